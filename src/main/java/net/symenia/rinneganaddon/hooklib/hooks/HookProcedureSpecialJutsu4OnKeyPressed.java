/*
 * Hook placed before each return of ProcedureSpecialJutsu4OnKeyPressed.executeProcedure. It runs
 * ProcedureGenjutsu with the same dependency map when the player's armor slot 3 holds
 * ItemRinneganTomoe.helmet, and its boolean result feeds the ON_TRUE return condition.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import java.util.Map;

import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.procedure.ProcedureGenjutsu;
import net.fenvevik.procedure.ProcedureSpecialJutsu4OnKeyPressed;

public class HookProcedureSpecialJutsu4OnKeyPressed {
    @Hook(returnCondition = ReturnCondition.ON_TRUE, at= @At(point = InjectionPoint.RETURN))
    public static boolean executeProcedure(ProcedureSpecialJutsu4OnKeyPressed procedureSpecialJutsu4OnKeyPressed, Map<String, Object> dependencies) {
        // The map must hold an EntityPlayer under "entity" and a World under "world", or these
        // casts fail.
        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");
        if (!world.field_72995_K) {
            if (!((EntityPlayer) entity).func_175149_v()) {
                // Example trace: when field_72995_K is false, func_175149_v is false and slot 3
                // holds the Rinnegan helmet, the genjutsu runs and true is returned. Any other
                // helmet returns false. If either flag check fails, true comes back without
                // running anything.
                ItemStack helmet = ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3);
                if (helmet.func_77973_b() == new ItemStack(ItemRinneganTomoe.helmet, 1).func_77973_b()) {
                    ProcedureGenjutsu.executeProcedure(dependencies);
                    return true;
                }
                return false;
            }
        }
        return true;
    }
}
