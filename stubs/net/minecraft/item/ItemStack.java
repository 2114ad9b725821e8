// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    /**
     * A private plain Item stands for air here, not the game's registered air item.
     */
    private static final Item AIR = new Item();
    public static final ItemStack field_190927_a = new ItemStack(AIR, 0);
    private final Item item;
    private int count;
    private NBTTagCompound tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item func_77973_b() { return count > 0 ? item : AIR; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    public void func_190918_g(int amount) { count -= amount; }
    public void func_190920_e(int count) { this.count = count; }
}
