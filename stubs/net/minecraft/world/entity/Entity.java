// Stand-in for Minecraft's entity; its box holds the whole level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float f_19789_, xRot, yRot;
    public int f_19797_;
    public boolean f_19812_;
    public Vec3 position = new Vec3(0, 0, 0), motion = position;
    public Level level;
    private final CompoundTag data = new CompoundTag();

    public CompoundTag getPersistentData() { return data; }
    public Level m_9236_() { return level; }

    public Box m_20191_() { return new Box(); }

    public Vec3 m_146892_() { return position.m_82520_(0, 1.62, 0); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public DamageSource m_269291_() { return new DamageSource(this); }
    public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    /**
     * Only counts ticks; Minecraft's Entity.tick also runs movement and other updates.
     */
    public void tick() { f_19797_++; }

    public record Box() {
        public Box m_82400_(double amount) { return this; }
        public Box m_82369_(Vec3 direction) { return this; }
    }

    public record DamageSource(Entity m_7639_) {
        public DamageSource m_269425_() { return new DamageSource(null); }
        public DamageSource m_269390_(Entity projectile, Entity thrower) { return new DamageSource(thrower); }
    }
}
