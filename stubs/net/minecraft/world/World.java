// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public SoundEvent lastSound;
    private long totalTime;
    public World(boolean remote) { field_72995_K = remote; }
    public long func_82737_E() { return totalTime; }
    public void func_82738_a(long time) { totalTime = time; }
    /**
     * Always adds and returns true here; Minecraft can refuse, for instance when the chunk isn't
     * loaded.
     */
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
    public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        lastSound = sound;
    }
}
