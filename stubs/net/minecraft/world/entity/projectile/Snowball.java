// Stand-in for Minecraft's snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class Snowball extends Entity {
    private final Entity owner;

    public Snowball(Level level, Entity owner) {
        this.level = level;
        this.owner = owner;
    }

    public Entity m_19749_() { return owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        this.xRot = xRot;
        this.yRot = yRot;
        motion = m_20154_().m_82490_(speed);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    public void tick() {
        super.tick();
        // Any living non-owner entity anywhere in the level is hit at once; Minecraft only hits
        // entities along the path.
        for (Entity entity : level.m_45933_(this, m_20191_().m_82369_(motion)))
            if (entity instanceof LivingEntity && entity != owner) {
                m_5790_(new EntityHitResult(entity));
                level.entities().remove(this);
                return;
            }
        position = position.m_82549_(motion);
    }
}
