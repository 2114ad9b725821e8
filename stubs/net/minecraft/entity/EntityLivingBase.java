// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private ItemStack head = ItemStack.field_190927_a;
    private float health = 20.0F;
    public EntityLivingBase(World world) { super(world); }
    /**
     * Replaces any effect of the same potion, where Minecraft combines the new effect into the
     * existing one.
     */
    public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }
    public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }
    public Collection<PotionEffect> func_70651_bq() { return effects.values(); }
    public void func_70634_a(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
    /**
     * The slot is ignored, so every slot gives the one head stack.
     */
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return head; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { head = stack; }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = Math.min(health, func_110138_aP()); }
    public float func_110138_aP() { return 20.0F; }
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
}
