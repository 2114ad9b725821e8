// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Concrete here, unlike Minecraft's abstract Entity, so tests can construct it directly.
 */
public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70143_R;
    public int field_70173_aa;
    public Entity field_184239_as;
    private boolean sneaking;
    private final UUID uniqueId = UUID.randomUUID();
    private final NBTTagCompound entityData = new NBTTagCompound();
    public Entity(World world) { field_70170_p = world; }
    public NBTTagCompound getEntityData() { return entityData; }
    public UUID func_110124_au() { return uniqueId; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public Entity func_184187_bx() { return field_184239_as; }
}
