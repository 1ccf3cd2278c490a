// Stand-in for Minecraft's NBT tag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Minecraft's CompoundTag wraps a map rather than being one.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return (Integer) getOrDefault(key, 0); }
    public void m_128359_(String key, String value) { put(key, value); }
}
