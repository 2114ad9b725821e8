/*
 * Runs on each call for an entity wearing the tomoe helmet and always resets its fall distance. On
 * the server, when the item's NBT flag RinneganTomoeActivated is set, it clears harmful effects,
 * heals 1 point per call and refreshes a set of effects; without the flag it refreshes a different
 * pair of effects instead. On both sides, it refreshes flight while the entity's
 * chibakutensei_active flag is set.
 */
package net.fenvevik.procedure;

import java.util.Map;

import net.symenia.rinneganaddon.util.SortId;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.fenvevik.ElementsFenvevikMod;
import net.fenvevik.potion.PotionFlight;

@ElementsFenvevikMod.ModElement.Tag
public class ProcedureRinneganTomoeHelmetTickEvent extends ElementsFenvevikMod.ModElement {

	public ProcedureRinneganTomoeHelmetTickEvent(ElementsFenvevikMod instance) {
		super(instance, SortId.PROCEDURE_RINNEGAN_TOMOE_HELMET_TICK_EVENT);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RinneganTomoeHelmetTickEvent!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure RinneganTomoeHelmetTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RinneganTomoeHelmetTickEvent!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");

		boolean isRinneganTomoe = false;

		// Reset on every call, so the wearer never builds up fall distance.
		entity.field_70143_R = 0;

		// False when the stack has no NBT at all.
		isRinneganTomoe = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("RinneganTomoeActivated");


		if (!world.field_72995_K) {
			if (isRinneganTomoe) {
				ProcedureUtils.purgeHarmfulEffects((EntityLivingBase) entity);

				// True on one tick in every 20 (ticks 2, 22, 42 and so on). Each effect lasts 22
				// ticks, so it is renewed before it runs out.
				if (entity.field_70173_aa % 20 == 2) {
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionFlight.potion, 22, 1, false, false));
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76443_y, 22, 1, false, false));
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76420_g, 22, 9, false, false));
				}

				// Heals only while the entity is alive and below maximum health.
				if (((EntityLivingBase) entity).func_110143_aJ()
						< ((EntityLivingBase) entity).func_110138_aP() && ((EntityLivingBase) entity).func_110143_aJ() > 0.0F) {
					((EntityLivingBase) entity).func_70691_i(1.0F);
				}
			} else {
				// The refresh runs every 20 ticks, but this night-vision effect lasts 230 ticks,
				// so it stays well above its remaining time between refreshes.
				if (entity.field_70173_aa % 20 == 2 && entity instanceof EntityLivingBase) {

					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76424_c, 22, 4, false, false));
					((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 230, 0, false, false));
				}
			}
		}

		// Checked outside the server-only block, so it runs on both sides; the 200-tick flight is
		// renewed every 20 ticks.
		if (entity.getEntityData().func_74767_n("chibakutensei_active")
				&& entity.field_70173_aa % 20 == 2 && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionFlight.potion, 200, 1, false, false));
		}
	}
}
