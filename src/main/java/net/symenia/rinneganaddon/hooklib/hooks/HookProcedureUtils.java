/*
 * Hook run at the head of ProcedureUtils.isWearingMangekyo. It returns true exactly when the
 * entity's HEAD slot item is ItemRinneganTomoe.helmet, and false for anything else, including an
 * empty slot. That boolean feeds the ON_TRUE return condition.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.procedure.ProcedureUtils;

public class HookProcedureUtils {
    @Hook(returnCondition = ReturnCondition.ON_TRUE, at= @At(point = InjectionPoint.HEAD))
    public static boolean isWearingMangekyo(ProcedureUtils procedureUtils, EntityLivingBase entity) {
        Item itemHead = entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
        return itemHead == ItemRinneganTomoe.helmet;
    }
}
