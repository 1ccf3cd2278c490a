// Stand-in for Forge events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * Forge's version also carries the hand and can be cancelled.
     */
    public record RightClickItem(Player getEntity, Level getLevel) {
    }

    public record RightClickBlock(Player getEntity, Level getLevel) {
    }
}
