// Stand-in for fenvevik's ProcedureUtils.
package net.fenvevik.procedure;

import net.fenvevik.item.ItemMangekyoSharingan;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class ProcedureUtils {
    /**
     * The nearest other entity of the world within a block of the look ray and within range.
     */
    public static RayTraceResult objectEntityLookingAt(Entity entity, double range) {
        Vec3d look = entity.func_70040_Z();
        Entity hit = null;
        for (Entity other : entity.field_70170_p.field_72996_f) {
            double dx = other.field_70165_t - entity.field_70165_t, dy = other.field_70163_u - entity.field_70163_u, dz = other.field_70161_v - entity.field_70161_v;
            double along = dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c;
            if (other != entity && along > 0.0D && along <= range && dx * dx + dy * dy + dz * dz - along * along <= 1.0D) {
                hit = other;
                range = along;
            }
        }
        return new RayTraceResult(hit);
    }
    public static boolean hasItemInInventory(EntityPlayer player, Item item) { return player.field_71071_by.func_70431_c(new ItemStack(item)); }
    public static void purgeHarmfulEffects(EntityLivingBase entity) {
        entity.func_70651_bq().removeIf(effect -> effect.func_188419_a().func_76398_f());
    }
    public static boolean isWearingMangekyo(EntityLivingBase entity) {
        return entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemMangekyoSharingan.helmet;
    }
}
