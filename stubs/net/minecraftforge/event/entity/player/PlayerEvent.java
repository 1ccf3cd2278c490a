// Stand-in for a Forge event.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public record PlayerLoggedInEvent(Player getEntity) {
    }
}
