// Stand-in for fenvevik's chakra.
package net.fenvevik;

import net.minecraft.entity.EntityLivingBase;

public class Chakra {
    public static Pathway pathway(EntityLivingBase entity) { return new Pathway(entity); }
    public static class Pathway {
        private final EntityLivingBase entity;
        Pathway(EntityLivingBase entity) { this.entity = entity; }
        public boolean consume(double amount) {
            double chakra = entity.getEntityData().func_74769_h("chakra");
            if (chakra < amount) return false;
            entity.getEntityData().func_74780_a("chakra", chakra - amount);
            return true;
        }
    }
}
