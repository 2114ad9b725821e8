/*
 * Hook placed before each return of ProcedureSusanoo.upgrade. When the player's func_184187_bx()
 * entity is an EntitySusanooWinged.EntityCustom and the HEAD slot holds ItemRinneganTomoe.helmet,
 * it hands the player one ItemKagutsuchiSwordRanged.block item.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.fenvevik.entity.EntitySusanooWinged;
import net.fenvevik.item.ItemKagutsuchiSwordRanged;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.procedure.ProcedureSusanoo;
import net.fenvevik.procedure.ProcedureUtils;

public class HookProcedureSusanoo {
    @Hook(returnCondition = ReturnCondition.NEVER, at= @At(point = InjectionPoint.RETURN))
    public static void upgrade(ProcedureSusanoo procedureSusanoo, EntityPlayer player) {
        Entity summon = player.func_184187_bx();
        if (summon instanceof EntitySusanooWinged.EntityCustom) {
            Item helmetType = player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
            // The give is skipped whenever ProcedureUtils.hasItemInInventory reports the item, so
            // this hook gives no second copy to a player who already holds one.
            if (helmetType == ItemRinneganTomoe.helmet && !ProcedureUtils.hasItemInInventory(player, ItemKagutsuchiSwordRanged.block)) {
                // giveItemToPlayer puts the stack into the inventory, or drops it at the player
                // when there is no room.
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ItemKagutsuchiSwordRanged.block));
            }
        }
    }
}
