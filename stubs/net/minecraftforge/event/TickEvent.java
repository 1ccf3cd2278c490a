// Stand-in for a Forge event.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * Forge's LogicalSide is an enum of CLIENT and SERVER, not a record.
     */
    public record LogicalSide(boolean isClient) {
    }

    public static class PlayerTickEvent {
        public final Phase phase;
        public final LogicalSide side;
        public final Player player;

        public PlayerTickEvent(Phase phase, LogicalSide side, Player player) {
            this.phase = phase;
            this.side = side;
            this.player = player;
        }
    }
}
