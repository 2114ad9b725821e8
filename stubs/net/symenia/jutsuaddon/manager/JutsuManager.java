// Stand-in for jutsuaddon's JutsuManager.
package net.symenia.jutsuaddon.manager;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.entity.Entity;

/**
 * A registered jutsu activated on an entity stays active until its world's time passes the given ticks.
 */
public class JutsuManager {
    private static final Set<String> jutsus = new HashSet<>();
    public static void registerJutsu(String id, BiConsumer<Entity, String> onStart, BiConsumer<Entity, String> onTick, BiConsumer<Entity, String> onEnd) { jutsus.add(id); }
    public static void activateJutsu(Entity entity, String id, int ticks) {
        if (jutsus.contains(id)) entity.getEntityData().func_74780_a("jutsu." + id, entity.field_70170_p.func_82737_E() + ticks);
    }
    public static boolean isJutsuActive(Entity entity, String id) {
        return entity.field_70170_p.func_82737_E() < entity.getEntityData().func_74763_f("jutsu." + id);
    }
}
