// Stand-in for Minecraft's effects.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * Minecraft's effect fields are not plain strings.
     */
    public static final String f_19606_ = "resistance", f_19600_ = "strength", f_19597_ = "slowness", f_19603_ = "jump_boost";
}
