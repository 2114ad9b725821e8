/*
 * Builds a server world with a caster and a target ten blocks apart, sets the world time to 1000,
 * and equips the caster with the tomoe helmet and 150 chakra. Tests release or press the special
 * jutsu 1 key through the hooked host procedure, then post tick and overlay events. They check
 * chakra, cooldown, jutsu flags, the shared entity list, sound, positions and the draw log.
 */
package net.fenvevik.procedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.fenvevik.item.ItemRinneganTomoe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.symenia.jutsuaddon.manager.JutsuManager;
import net.symenia.rinneganaddon.InGame;
import net.symenia.rinneganaddon.util.JutsuId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(InGame.class)
public class AmenotejikaraTest {
    private final World world = new World(false);
    private final EntityPlayerMP caster = new EntityPlayerMP(world);
    private final EntityLivingBase target = new EntityLivingBase(world);

    @Before
    public void setUp() {
        // The list is static and shared, so casts from earlier tests are cleared away.
        ProcedureAmenotejikara.amenotejikaraEntities.clear();
        world.func_72838_d(caster);
        world.func_72838_d(target);
        // Cooldowns count from this time: the first test expects 1000 plus settings.getCooldown().
        world.func_82738_a(1000L);
        // The caster looks along +z at the target, 10 blocks away.
        caster.func_70634_a(0.5D, 64.0D, 0.5D);
        target.func_70634_a(0.5D, 64.0D, 10.5D);
        caster.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRinneganTomoe.helmet));
        caster.getEntityData().func_74780_a("chakra", 150.0D);
        // The swap turns this client player, and the overlay test activates the jutsu on it.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(new World(true));
    }

    /**
     * The special jutsu 1 key, as the host's key procedure gets it.
     */
    private void key(boolean pressed) {
        Map<String, Object> dependencies = new HashMap<>();
        // Release (false) casts, as the first test shows, while a press does not.
        dependencies.put("is_pressed", pressed);
        dependencies.put("entity", caster);
        dependencies.put("world", world);
        ProcedureSpecialJutsu1OnKeyPressed.executeProcedure(dependencies);
    }

    /**
     * Game ticks with a second server dimension loaded, which ends its own tick too.
     */
    private void serverTicks(int ticks) {
        // Each tick posts END for this world and for a fresh one. A swap on the tenth tick, not
        // after five ticks of two worlds, shows that only the caster's world counts.
        for (int tick = 0; tick < ticks; tick++)
            for (World each : new World[]{world, new World(false)}) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, each));
    }

    @Test
    public void keyReleaseWithTheTomoeHelmetCastsOnTheTargetInSight() {
        key(false);
        // Chakra must drop from 150 by exactly the cost.
        assertEquals(150.0D - ProcedureAmenotejikara.settings.getChakraCost(caster), caster.getEntityData().func_74769_h("chakra"), 0.0D);
        assertEquals(1000L + ProcedureAmenotejikara.settings.getCooldown(), caster.getEntityData().func_74763_f(ProcedureAmenotejikara.COOLDOWN_KEY));
        assertTrue(JutsuManager.isJutsuActive(target, JutsuId.AMENOTEJIKARA) && JutsuManager.isJutsuActive(caster, JutsuId.AMENOTEJIKARA_BUFF));
        // One entry for the one cast.
        assertEquals(1, ProcedureAmenotejikara.amenotejikaraEntities.size());
        assertEquals(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fenvevik:amenotejikara")), world.lastSound);
    }

    @Test
    public void noCastOnPressWithoutTargetDuringCooldownOrWithoutChakra() {
        key(true);
        // The target is moved behind the caster, out of sight.
        target.func_70634_a(0.5D, 64.0D, -10.5D);
        key(false);
        target.func_70634_a(0.5D, 64.0D, 10.5D);
        // World time is 1000, so 45 ticks remain.
        caster.getEntityData().func_74780_a(ProcedureAmenotejikara.COOLDOWN_KEY, 1045.0D);
        key(false);
        // 45 ticks at 20 per second is 2.25 seconds, shown as 2.
        assertEquals("45 ticks left show as 2 seconds", 2L, caster.statusMessage.func_150271_j()[0]);
        caster.getEntityData().func_74780_a(ProcedureAmenotejikara.COOLDOWN_KEY, 0.0D);
        // 99 chakra is expected to be too little. Across the press, the hidden target, the
        // cooldown and this case, nothing is cast, charged or played.
        caster.getEntityData().func_74780_a("chakra", 99.0D);
        key(false);
        assertTrue(ProcedureAmenotejikara.amenotejikaraEntities.isEmpty());
        assertEquals(99.0D, caster.getEntityData().func_74769_h("chakra"), 0.0D);
        assertNull(world.lastSound);
    }

    @Test
    public void tenthTickSwapsThePinnedTargetAndTurnsThePlayer() {
        key(false);
        target.field_70159_w = 1.0D;
        target.field_70181_x = 1.0D;
        // After nine ticks the given velocity is gone: field_70159_w is 0, field_70181_x is -0.05,
        // and the caster hasn't moved.
        serverTicks(9);
        assertEquals(0.0D, target.field_70159_w, 0.0D);
        assertEquals(-0.05D, target.field_70181_x, 0.0D);
        assertEquals(0.5D, caster.field_70161_v, 0.0D);
        // The tenth tick moves the caster to the target's z of 10.5 and sets the client player's
        // field_70177_z to 180.
        serverTicks(1);
        assertEquals(10.5D, caster.field_70161_v, 0.0D);
        // The target lands on the caster's old block corner.
        assertEquals(0.0D, target.field_70161_v, 0.0D);
        assertEquals(180.0F, Minecraft.func_71410_x().field_71439_g.field_70177_z, 0.0F);
    }

    @Test
    public void sneakingCasterLandsTwoBlocksPastTheTarget() {
        // With func_70095_a(true) the caster lands at 10.5 + 2 = 12.5, and the target stays at
        // 10.5.
        caster.func_70095_a(true);
        key(false);
        serverTicks(10);
        // The tolerance allows for floating-point arithmetic in the computed landing point.
        assertEquals(12.5D, caster.field_70161_v, 1.0E-9D);
        assertEquals(10.5D, target.field_70161_v, 0.0D);
    }

    @Test
    public void overlayInvertsTheScreenOnThePostPassOnly() {
        JutsuManager.activateJutsu(Minecraft.func_71410_x().field_71439_g, JutsuId.AMENOTEJIKARA, ProcedureAmenotejikara.DURATION);
        ScaledResolution screen = new ScaledResolution(320, 240);
        // Cleared so the log holds only this test's draws.
        GlStateManager.log.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(screen, RenderGameOverlayEvent.ElementType.HELMET, true));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(screen, RenderGameOverlayEvent.ElementType.HELMET, false));
        // One sequence for the two posts. The full 320×240 screen is filled with inverting logic,
        // then two rects form a cross at 160,120, half the screen size, 5 pixels each way:
        // 155..165 and 115..125.
        assertEquals(Arrays.asList("push", "enableAlpha", "enableColorLogic", "logicOp INVERT", "rect 0 0 320 240 452984831", "logicOp COPY",
                "disableColorLogic", "disableAlpha", "rect 155 120 165 121 -1", "rect 160 115 161 125 -1", "pop"), GlStateManager.log);
    }
}
