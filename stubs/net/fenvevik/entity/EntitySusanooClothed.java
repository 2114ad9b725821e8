// Stand-in for fenvevik's clothed Susanoo.
package net.fenvevik.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntitySusanooClothed {
    public static class EntityCustom extends Entity {
        private final EntityPlayer owner;
        private final boolean legs;
        public EntityCustom(World world, EntityPlayer owner, boolean legs) { super(world); this.owner = owner; this.legs = legs; }
        public EntityPlayer getOwnerPlayer() { return owner; }
        public boolean hasLegs() { return legs; }
        public void collideWithEntity(Entity entity) { }
    }
}
