/*
 * Checks the host procedures that the hooks change, each on a server player wearing a given
 * helmet: the mangekyo check, special jutsu 4, the susanoo upgrade, eating white zetsu flesh and
 * the clothed susanoo's collisions. The last test registers its own container at runtime. Target
 * loads only when it is first constructed, after that registration, so the transformer still
 * injects into it.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvevik.entity.EntitySusanooClothed;
import net.fenvevik.entity.EntitySusanooWinged;
import net.fenvevik.item.ItemKagutsuchiSwordRanged;
import net.fenvevik.item.ItemMangekyoSharingan;
import net.fenvevik.item.ItemRinneganTomoe;
import net.fenvevik.potion.PotionAmaterasuFlame;
import net.fenvevik.procedure.ProcedureGenjutsu;
import net.fenvevik.procedure.ProcedureSpecialJutsu4OnKeyPressed;
import net.fenvevik.procedure.ProcedureSusanoo;
import net.fenvevik.procedure.ProcedureUtils;
import net.fenvevik.procedure.ProcedureWhiteZetsuFleshFoodEaten;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.symenia.rinneganaddon.InGame;
import net.symenia.rinneganaddon.hooklib.asm.At;
import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.minecraft.HookLoader;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Each hook as the transformer injected it into the host's classes; special jutsu 1 is in
 * AmenotejikaraTest.
 */
@RunWith(InGame.class)
public class HooksTest {
    private final World world = new World(false);
    private final EntityPlayerMP player = new EntityPlayerMP(world);

    private void wear(Item helmet) {
        // Each call replaces whatever was in the head slot.
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(helmet));
    }

    /**
     * Holds only the entity and world keys, with no key state.
     */
    private Map<String, Object> dependencies() {
        Map<String, Object> dependencies = new HashMap<>();
        dependencies.put("entity", player);
        dependencies.put("world", world);
        return dependencies;
    }

    @Test
    public void tomoeHelmetCountsAsMangekyoAndOtherHelmetsKeepTheirAnswer() {
        wear(ItemRinneganTomoe.helmet);
        assertTrue(ProcedureUtils.isWearingMangekyo(player));
        wear(ItemMangekyoSharingan.helmet);
        assertTrue(ProcedureUtils.isWearingMangekyo(player));
        // The sword block item is not a helmet, and it must answer false.
        wear(ItemKagutsuchiSwordRanged.block);
        assertFalse(ProcedureUtils.isWearingMangekyo(player));
    }

    @Test
    public void specialJutsu4CastsGenjutsuWithTheTomoeHelmetOnly() {
        // The counter is static, so casts are counted from its current value. Only the tomoe call
        // must add one.
        int casts = ProcedureGenjutsu.casts;
        wear(ItemMangekyoSharingan.helmet);
        ProcedureSpecialJutsu4OnKeyPressed.executeProcedure(dependencies());
        wear(ItemRinneganTomoe.helmet);
        ProcedureSpecialJutsu4OnKeyPressed.executeProcedure(dependencies());
        assertEquals(casts + 1, ProcedureGenjutsu.casts);
    }

    @Test
    public void susanooUpgradeGivesTheKagutsuchiSwordOnce() {
        wear(ItemRinneganTomoe.helmet);
        player.field_184239_as = new EntitySusanooWinged.EntityCustom(world);
        // Two upgrades leave exactly one item, the sword.
        ProcedureSusanoo.upgrade(player);
        ProcedureSusanoo.upgrade(player);
        assertEquals(1, player.field_71071_by.field_70462_a.size());
        assertSame(ItemKagutsuchiSwordRanged.block, player.field_71071_by.field_70462_a.get(0).func_77973_b());
    }

    @Test
    public void whiteZetsuFleshSwapsTheMangekyoForATomoeHelmetOwnedByThePlayer() {
        wear(ItemMangekyoSharingan.helmet);
        ProcedureWhiteZetsuFleshFoodEaten.executeProcedure(dependencies());
        // The head slot ends up holding the empty stack's item.
        assertSame(ItemStack.field_190927_a.func_77973_b(), player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        ItemStack given = player.field_71071_by.field_70462_a.get(0);
        assertSame(ItemRinneganTomoe.helmet, given.func_77973_b());
        // The given helmet carries the player's func_110124_au() as a string under "ownerId".
        assertEquals(player.func_110124_au().toString(), given.func_77978_p().func_74779_i("ownerId"));
    }

    @Test
    public void clothedSusanooBurnsWhatItTouchesByItsOwnersHelmet() {
        EntityLivingBase target = new EntityLivingBase(world);
        wear(ItemRinneganTomoe.helmet);
        // The owner's own susanoo touching the owner gives no flame.
        new EntitySusanooClothed.EntityCustom(world, player, true).collideWithEntity(target);
        new EntitySusanooClothed.EntityCustom(world, player, true).collideWithEntity(player);
        // The flame amplifier on the target reads 0, then 1 after the mangekyo collision, then 2.
        assertEquals(0, target.func_70660_b(PotionAmaterasuFlame.potion).func_76458_c());
        assertNull(player.func_70660_b(PotionAmaterasuFlame.potion));
        wear(ItemMangekyoSharingan.helmet);
        new EntitySusanooClothed.EntityCustom(world, player, false).collideWithEntity(target);
        assertEquals(1, target.func_70660_b(PotionAmaterasuFlame.potion).func_76458_c());
        new EntitySusanooClothed.EntityCustom(world, player, true).collideWithEntity(target);
        assertEquals(2, target.func_70660_b(PotionAmaterasuFlame.potion).func_76458_c());
    }

    /**
     * Public and static because the injected code inside Target calls Hooks.run, which writes
     * here.
     */
    public static final List<String> log = new ArrayList<>();

    public static class Target {
        /**
         * Two returns, one on each branch, so the hook is injected twice.
         */
        public void run(boolean early) {
            if (early) {
                log.add("early");
                return;
            }
            log.add("late");
        }
    }

    public static class Hooks {
        /**
         * NEVER is the default here. The hook returns void, so there is nothing to pop.
         */
        @Hook(at = @At(point = InjectionPoint.RETURN))
        public static void run(Target target, boolean early) {
            // run is an instance method, so this is passed and the check is true.
            log.add("hook " + (target != null));
        }
    }

    @Test
    public void returnHookRunsBeforeEachReturnAndLoadingGoesOnPastAMissingContainer() {
        // Only injectData is called, which runs registerHooks, so the transformer class name is
        // never read.
        new HookLoader() {
            @Override
            public String[] getASMTransformerClass() {
                return null;
            }

            @Override
            protected void registerHooks() {
                // No class file exists under this name. ASM's ClassReader throws IOException on
                // the null stream, so the name is reported and loading goes on to the next
                // container.
                registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.NoSuchHooks");
                registerHookContainer(Hooks.class.getName());
            }
        }.injectData(null);
        new Target().run(true);
        new Target().run(false);
        // Trace: the early call logs "early" and then hits the hook before its return; the late
        // call does the same after "late".
        assertEquals(Arrays.asList("early", "hook true", "late", "hook true"), log);
    }
}
