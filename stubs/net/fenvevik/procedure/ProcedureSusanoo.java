// Stand-in for fenvevik's Susanoo procedure.
package net.fenvevik.procedure;

import net.minecraft.entity.player.EntityPlayer;

public class ProcedureSusanoo {
    public static void upgrade(EntityPlayer player) { }
}
