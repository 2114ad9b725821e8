// Stand-in for fenvevik's ItemDojutsu.
package net.fenvevik.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemDojutsu {
    public static class Base extends Item {
        public void setOwner(ItemStack stack, EntityLivingBase owner) {
            NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
            tag.func_74778_a("ownerId", owner.func_110124_au().toString());
            stack.func_77982_d(tag);
        }
    }
}
