// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, ENTITY }
    public final Type field_72313_a;
    public final Entity field_72308_g;
    /**
     * A null entity gives MISS here; Minecraft's constructor reads the entity's position.
     */
    public RayTraceResult(Entity entityHit) { field_72313_a = entityHit == null ? Type.MISS : Type.ENTITY; field_72308_g = entityHit; }
}
