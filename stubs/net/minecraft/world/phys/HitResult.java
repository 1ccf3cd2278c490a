// Stand-in for Minecraft's hit.
package net.minecraft.world.phys;

public interface HitResult {
    enum Type { MISS, BLOCK }
}
