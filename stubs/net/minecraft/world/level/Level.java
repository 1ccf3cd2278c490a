// Stand-in for Minecraft's level: flat, solid below y = 0.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public record Level(boolean m_5776_, List<Entity> entities) {
    public void m_7967_(Entity entity) {
        entity.level = this;
        entities.add(entity);
    }

    public List<Entity> m_45933_(Entity except, Entity.Box box) {
        return entities.stream().filter(entity -> entity != except).toList();
    }

    public BlockHitResult m_45547_(ClipContext ray) {
        Vec3 from = ray.from(), to = ray.to();
        // Only the ground plane y = 0 can stop a ray here; Minecraft tests each block the ray
        // crosses.
        if (to.f_82480_ >= 0) return new BlockHitResult(HitResult.Type.MISS, to, null);
        Vec3 hit = from.m_82549_(to.m_82549_(from.m_82490_(-1)).m_82490_(from.f_82480_ / (from.f_82480_ - to.f_82480_)));
        return new BlockHitResult(HitResult.Type.BLOCK, hit, new BlockHitResult.Face(0, 1, 0));
    }

    public void tick() { List.copyOf(entities).forEach(Entity::tick); }
}
