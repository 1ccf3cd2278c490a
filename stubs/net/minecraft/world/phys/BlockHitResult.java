// Stand-in for Minecraft's block hit.
package net.minecraft.world.phys;

public record BlockHitResult(HitResult.Type m_6662_, Vec3 m_82450_, Face m_82434_) {
    public record Face(int m_122429_, int m_122430_, int m_122431_) {
    }
}
