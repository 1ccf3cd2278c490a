// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
    /**
     * Minecraft keeps health in synced entity data, not in a public field.
     */
    public float health = 20;
    public final Map<String, MobEffectInstance> effects = new TreeMap<>();

    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void m_6469_(DamageSource source, float amount) { health -= amount; }
}
