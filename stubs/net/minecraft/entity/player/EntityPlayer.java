// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public TextComponentTranslation statusMessage;
    public EntityPlayer(World world) { super(world); }
    public boolean func_175149_v() { return false; }
    public void func_146105_b(TextComponentTranslation message, boolean actionBar) { statusMessage = message; }
    /**
     * Ignores the slot and always gives armour index 3, the game's head slot, whatever is asked.
     */
    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return field_71071_by.field_70460_b.get(3); }
    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { field_71071_by.field_70460_b.set(3, stack); }
}
