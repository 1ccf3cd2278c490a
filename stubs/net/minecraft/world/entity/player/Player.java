// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final List<String> chat = new ArrayList<>();
    private final String name;

    /**
     * Minecraft's Player needs a level and a game profile, not just a name.
     */
    public Player(String name) { this.name = name; }

    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) { chat.add(message.getString()); }
}
