/*
 * Hook placed before each return of ProcedureWhiteZetsuFleshFoodEaten.executeProcedure. It swaps
 * the head item of a player who passes ProcedureUtils.isWearingMangekyo for a fresh
 * ItemRinneganTomoe.helmet owned by that player. It acts only for a living entity and only where
 * world.field_72995_K is false. It is skipped when func_70431_c returns true for a one-item
 * Rinnegan helmet stack.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import java.util.Map;

import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.fenvevik.item.ItemDojutsu;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.procedure.ProcedureUtils;
import net.fenvevik.procedure.ProcedureWhiteZetsuFleshFoodEaten;

public class HookProcedureWhiteZetsuFleshFoodEaten {
    @Hook(returnCondition = ReturnCondition.NEVER, at= @At(point = InjectionPoint.RETURN))
    public static void executeProcedure(ProcedureWhiteZetsuFleshFoodEaten procedureWhiteZetsuFleshFoodEaten, Map<String, Object> dependencies) {
        if (dependencies.get("entity") instanceof EntityLivingBase) {
            // The casts below require the entity stored under "entity" to be an EntityPlayer, not
            // just any EntityLivingBase.
            Entity entity = (Entity) dependencies.get("entity");
            World world = (World) dependencies.get("world");
            if (!world.field_72995_K) {
                if (ProcedureUtils.isWearingMangekyo(((EntityLivingBase) entity))) {
                    if (!((EntityPlayer) entity).field_71071_by
                            .func_70431_c(new ItemStack(ItemRinneganTomoe.helmet, 1))) {
                        ((EntityPlayer) entity).func_184582_a(EntityEquipmentSlot.HEAD).func_190918_g(1);
                        // func_190918_g(1) has already been applied to the head-slot stack. The
                        // new stack's owner is set through ItemDojutsu.Base, so
                        // ItemRinneganTomoe.helmet must be of that type or the cast fails.
                        ItemStack _setstack = new ItemStack(ItemRinneganTomoe.helmet, 1);
                        ((ItemDojutsu.Base) _setstack.func_77973_b()).setOwner(_setstack, ((EntityLivingBase) entity));
                        _setstack.func_190920_e(1);
                        // giveItemToPlayer inserts the stack, or drops it at the player when the
                        // inventory is full.
                        ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                    }
                }
            }
        }

    }
}
