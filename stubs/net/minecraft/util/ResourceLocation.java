// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;
    /**
     * The string is kept whole; Minecraft splits it, adds the default minecraft namespace and
     * lowercases it.
     */
    public ResourceLocation(String name) { this.name = name; }
    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation && ((ResourceLocation) other).name.equals(name); }
    @Override
    public int hashCode() { return name.hashCode(); }
}
