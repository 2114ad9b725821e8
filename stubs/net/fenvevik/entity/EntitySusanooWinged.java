// Stand-in for fenvevik's winged Susanoo.
package net.fenvevik.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntitySusanooWinged {
    public static class EntityCustom extends Entity {
        public EntityCustom(World world) { super(world); }
    }
}
