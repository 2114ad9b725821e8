/*
 * Hook run at the head of EntitySusanooClothed.EntityCustom.collideWithEntity. When
 * susanoo.field_70170_p.field_72995_K is false and the owner's HEAD slot holds
 * ItemRinneganTomoe.helmet, it gives any living target other than the owner Amaterasu flame for
 * 200 ticks (10 seconds) at amplifier 0, with the ambient and particle flags off.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.fenvevik.entity.EntitySusanooClothed;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.potion.PotionAmaterasuFlame;

public class HookEntitySusanooClothed {
    @Hook(returnCondition = ReturnCondition.NEVER, at= @At(point = InjectionPoint.HEAD))
    public static void collideWithEntity(EntitySusanooClothed.EntityCustom susanoo, Entity targetEntity) {
        if (!susanoo.field_70170_p.field_72995_K) {
            // getOwnerPlayer() is checked for null before its head slot is read, so a susanoo with
            // no owner applies nothing.
            if (susanoo.getOwnerPlayer() != null && susanoo.getOwnerPlayer().func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b()== ItemRinneganTomoe.helmet && targetEntity instanceof EntityLivingBase && !targetEntity.equals(susanoo.getOwnerPlayer())) {
                ((EntityLivingBase) targetEntity).func_70690_d(new PotionEffect(PotionAmaterasuFlame.potion,200,0,false,false));
            }
        }
    }
}
