/*
 * Creates the tomoe helmet item when the mod element loads and keeps it in a static field that
 * other code compares worn items against. Its armour tick first runs the base dojutsu tick, then
 * hands the world, the wearer and the worn stack to ProcedureRinneganTomoeHelmetTickEvent.
 */
package net.fenvevik.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.fenvevik.ElementsFenvevikMod;
import net.fenvevik.procedure.ProcedureRinneganTomoeHelmetTickEvent;
import net.symenia.rinneganaddon.util.SortId;

@ElementsFenvevikMod.ModElement.Tag
public class ItemRinneganTomoe extends ElementsFenvevikMod.ModElement {
	/**
	 * Stays null until initElements runs.
	 */
	public static Item helmet;

	public ItemRinneganTomoe(ElementsFenvevikMod instance) {
		super(instance, SortId.ITEM_RINNEGAN_TOMOE);
	}

	@Override
	public void initElements() {
		helmet = new ItemDojutsu.Base() {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				{
					// A fresh map is built for each tick, and the procedure finds its inputs under
					// these three keys.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureRinneganTomoeHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		};
	}
}
