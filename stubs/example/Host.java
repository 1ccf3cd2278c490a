// Stand-in host: loads the mod as Forge does; an operator and a mob 5 blocks ahead.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.calrevex.academy.UmbrellaAcademy;
import java.util.ArrayList;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;

public class Host {
    static final Commands.Node DISPATCHER = Commands.m_82127_("");
    public final Level level = new Level(false, new ArrayList<>());
    public final Player player = new Player("Operator");
    public final LivingEntity mob = new LivingEntity();

    static {
        new UmbrellaAcademy();
        EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    public Host() {
        mob.m_6021_(0, 0, 5);
        level.m_7967_(player);
        level.m_7967_(mob);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void run(String line, int permission) { DISPATCHER.execute(line, new Commands.CommandSourceStack(player, permission)); }

    public void play(String... lines) {
        player.xRot = 10;
        for (String line : lines)
            try {
                run(line, 4);
            } catch (IllegalArgumentException e) {
                player.chat.add("§c" + e.getMessage());
            }
        EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level));
        EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, level));
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
            // Only the END phase on the server side is posted; Forge fires both START and END on
            // every player tick.
            EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new TickEvent.LogicalSide(false), player));
        }
    }

    public static void main(String[] args) {
        Host host = new Host();
        host.play(args);
        System.out.println(String.join("\n", host.player.chat) + "\nPlayer at " + host.player.position + ", mob health " + host.mob.health);
    }
}
