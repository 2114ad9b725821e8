// Stand-in for Minecraft's Item with Forge's armour tick.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) { }
}
