// Stand-in for Minecraft's TextComponentTranslation.
package net.minecraft.util.text;

public class TextComponentTranslation {
    private final Object[] args;
    /**
     * The key is dropped; Minecraft keeps it.
     */
    public TextComponentTranslation(String key, Object... args) { this.args = args; }
    public Object[] func_150271_j() { return args; }
}
