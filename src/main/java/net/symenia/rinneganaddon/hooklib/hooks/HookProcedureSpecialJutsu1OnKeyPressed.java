/*
 * Adds Amenotejikara to the special jutsu 1 key. The transformer injects this method before each
 * return of the host's ProcedureSpecialJutsu1OnKeyPressed.executeProcedure and passes it the
 * procedure's own map. When world.field_72995_K and the player's func_175149_v() are both false
 * and the head slot holds the tomoe helmet, it runs ProcedureAmenotejikara with that same map, key
 * state included.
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
import net.fenvevik.procedure.ProcedureAmenotejikara;
import net.fenvevik.procedure.ProcedureSpecialJutsu1OnKeyPressed;

public class HookProcedureSpecialJutsu1OnKeyPressed {
    /**
     * The twin of HookProcedureSpecialJutsu4OnKeyPressed: with the tomoe helmet the key casts
     * Amenotejikara, on press and on release alike, and the procedure tells them apart.
     */
    @Hook(returnCondition = ReturnCondition.ON_TRUE, at= @At(point = InjectionPoint.RETURN))
    public static boolean executeProcedure(ProcedureSpecialJutsu1OnKeyPressed procedureSpecialJutsu1OnKeyPressed, Map<String, Object> dependencies) {
        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");
        if (!world.field_72995_K) {
            if (!((EntityPlayer) entity).func_175149_v()) {
                // Index 3 of field_70460_b is the slot that the tests fill through
                // EntityEquipmentSlot.HEAD.
                ItemStack helmet = ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3);
                // Items are compared by identity, and the new stack only serves to read the
                // helmet's item.
                if (helmet.func_77973_b() == new ItemStack(ItemRinneganTomoe.helmet, 1).func_77973_b()) {
                    ProcedureAmenotejikara.executeProcedure(dependencies);
                    // Under ON_TRUE, true makes the target return at once, while false lets the
                    // target's own return run.
                    return true;
                }
                return false;
            }
        }
        return true;
    }
}
