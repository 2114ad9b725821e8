// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Only a stored Boolean reads true; the game stores booleans as bytes, so any nonzero number
     * counts.
     */
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public long func_74763_f(String key) { Object value = values.get(key); return value instanceof Number ? ((Number) value).longValue() : 0L; }
    public double func_74769_h(String key) { Object value = values.get(key); return value instanceof Number ? ((Number) value).doubleValue() : 0.0D; }
    public void func_74780_a(String key, double value) { values.put(key, value); }
    public String func_74779_i(String key) { Object value = values.get(key); return value instanceof String ? (String) value : ""; }
    public void func_74778_a(String key, String value) { values.put(key, value); }
}
