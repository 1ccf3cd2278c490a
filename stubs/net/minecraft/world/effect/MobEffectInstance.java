// Stand-in for Minecraft's effect.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {
    /**
     * Ambient and visible flags are dropped; Minecraft keeps them.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier);
    }
}
