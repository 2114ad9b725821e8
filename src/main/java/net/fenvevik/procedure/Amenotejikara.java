/*
 * Holds one pending teleport between a caster and a target. ProcedureAmenotejikara creates it and
 * ticks it once per server tick from a shared list. The constructor applies a brief effect to both
 * entities. tick() counts down, calls teleport() when the count reaches zero and then removes the
 * caster's move from the list, while keeping the target still for as long as its jutsu is active.
 * teleport() either swaps the two or puts the caster beside the target, then tells a player caster
 * to turn around.
 */
package net.fenvevik.procedure;

import net.symenia.jutsuaddon.manager.JutsuManager;
import net.symenia.rinneganaddon.RinneganAddon;
import net.symenia.rinneganaddon.network.C0RotatePlayer;
import net.symenia.rinneganaddon.util.JutsuId;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

class Amenotejikara {

    private EntityLivingBase entity;
    private EntityLivingBase target;
    private boolean switchPositions;

    /**
     * Drops by one each tick until it reaches -1. Starting from 10, the tenth tick brings it to 0
     * and fires the teleport exactly once.
     */
    private long ticksToTeleport = 10;

    public Amenotejikara(EntityLivingBase entity, EntityLivingBase target, boolean switchPositions) {
        this.entity = entity;
        this.target = target;
        this.switchPositions = switchPositions;

        this.effect();
    }

    public void tick() {
        if (ticksToTeleport > -1) --ticksToTeleport;

        if (ticksToTeleport == 0) {
            teleport();
            ProcedureAmenotejikara.removeAmenotejikara(entity);
        }

        // Runs every tick, whatever the countdown says: it zeroes horizontal motion and turns
        // upward motion into a slight fall, so the target cannot move away.
        if (target != null && JutsuManager.isJutsuActive(target, JutsuId.AMENOTEJIKARA)) {
            target.field_70159_w = 0.0D;

            if (target.field_70181_x > 0.0D)
                target.field_70181_x = -0.05D;

            target.field_70179_y = 0.0D;
        }
    }

    public void effect() {
        entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3, 20, false, false));
        target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3, 20, false, false));
    }

    public void teleport() {
        // Read before anything moves, because the swap branch sends the target to where the caster
        // stood.
        BlockPos entityPos = entity.func_180425_c();

        if (!switchPositions) {
            // The look vector is scaled to length 2 and only its x and z parts are used. For a
            // caster looking along +z, this lands the caster 2 blocks past the target in z, at the
            // target's height.
            Vec3d entityLook = entity.func_70040_Z().func_186678_a(2.0D);
            entity.func_70634_a(target.field_70165_t + entityLook.field_72450_a, target.field_70163_u,
                    target.field_70161_v + entityLook.field_72449_c);
        } else {
            entity.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            // Uses whole block coordinates, so the target lands on the corner of the caster's old
            // block rather than the exact spot.
            target.func_70634_a(entityPos.func_177958_n(), entityPos.func_177956_o(), entityPos.func_177952_p());
        }

        // Only a server-side player has a client to receive the packet; it turns the player 180
        // degrees to face back toward where they came from.
        if (entity instanceof EntityPlayerMP) {
            RinneganAddon.NETWORK.sendTo(new C0RotatePlayer(this.entity.field_70177_z + 180.0F),
                    (EntityPlayerMP) this.entity);
        }
    }

    public EntityLivingBase getEntity() {
        return entity;
    }

    public EntityLivingBase getTarget() {
        return target;
    }
}
