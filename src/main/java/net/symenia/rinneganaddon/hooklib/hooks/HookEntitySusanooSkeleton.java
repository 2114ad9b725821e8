/*
 * Hook run at the head of EntitySusanooClothed.EntityCustom.collideWithEntity, keyed on
 * ItemMangekyoSharingan.helmet in the owner's HEAD slot. When field_70170_p.field_72995_K is
 * false, any living target other than the owner gets Amaterasu flame for 200 ticks.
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
import net.fenvevik.item.ItemMangekyoSharingan;
import net.fenvevik.potion.PotionAmaterasuFlame;

public class HookEntitySusanooSkeleton {
    @Hook(returnCondition = ReturnCondition.NEVER, at= @At(point = InjectionPoint.HEAD))
    public static void collideWithEntity(EntitySusanooClothed.EntityCustom susanoo, Entity targetEntity) {
        if (!susanoo.field_70170_p.field_72995_K) {
            if (targetEntity instanceof EntityLivingBase && !targetEntity.equals(susanoo.getOwnerPlayer()) && susanoo.getOwnerPlayer() != null && susanoo.getOwnerPlayer().func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b()== ItemMangekyoSharingan.helmet) {
                ((EntityLivingBase) targetEntity).func_70690_d(new PotionEffect(PotionAmaterasuFlame.potion,200,susanoo.hasLegs() ? 2 : 1,false,false));
            }
        }
    }
}
