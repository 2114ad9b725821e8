// Stand-in for Minecraft's Potion.
package net.minecraft.potion;

public class Potion {
    private final boolean bad;
    /**
     * Takes no colour, unlike the game's protected two-argument constructor.
     */
    public Potion(boolean bad) { this.bad = bad; }
    public boolean func_76398_f() { return bad; }
}
