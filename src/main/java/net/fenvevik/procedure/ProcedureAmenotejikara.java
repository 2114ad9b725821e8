/*
 * Runs the Amenotejikara jutsu. When the key is released, executeProcedure checks the caster's
 * cooldown, ray-traces up to 30 blocks for a living target and spends chakra; on success it sets
 * the cooldown, marks both entities' jutsu state and queues an Amenotejikara move in the shared
 * list. onTick advances each queued move once per server tick, and each move removes itself from
 * the list after teleporting. On the client, eventHandler draws an inverted-colour screen with a
 * crosshair while the local player has either jutsu state and no slowness effect.
 */
package net.fenvevik.procedure;

import java.util.Map;

import net.symenia.jutsuaddon.config.JutsuConfig;
import net.symenia.jutsuaddon.manager.JutsuManager;
import net.symenia.jutsuaddon.util.JutsuSettings;
import net.symenia.rinneganaddon.util.ConcurrentList;
import net.symenia.rinneganaddon.util.Constants;
import net.symenia.rinneganaddon.util.JutsuId;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.fenvevik.Chakra;
import net.fenvevik.ElementsFenvevikMod;

import org.lwjgl.opengl.GL11;

@ElementsFenvevikMod.ModElement.Tag
@Mod.EventBusSubscriber(modid = Constants.MOD_ID)
public class ProcedureAmenotejikara extends ElementsFenvevikMod.ModElement {

    /**
     * NBT key in the entity's persistent data that holds the world tick at which the jutsu may be
     * used again.
     */
    public static String COOLDOWN_KEY = "amenotejikara_cd";
    public static int DURATION = 15;

    /**
     * Loaded on the first call to executeProcedure and then reused.
     */
    public static JutsuSettings settings;

    /**
     * Shared by the server tick handler, which iterates over it, and by each move's own tick,
     * which removes the move during that iteration.
     */
    public static final ConcurrentList<Amenotejikara> amenotejikaraEntities = new ConcurrentList<>();

    public ProcedureAmenotejikara(ElementsFenvevikMod instance) {
            super(instance, 78880);
        }

        public static void executeProcedure(Map<String, Object> dependencies) {
            if (settings == null) {
                settings = JutsuConfig.getInstance().getJutsuSettings(JutsuId.AMENOTEJIKARA);
            }

            if (dependencies.get("is_pressed") == null) {
                System.err.println("Failed to load dependency is_pressed for procedure Genjutsu!");
                return;
            }
            if (dependencies.get("entity") == null) {
                System.err.println("Failed to load dependency entity for procedure Genjutsu!");
                return;
            }
            if (dependencies.get("world") == null) {
                System.err.println("Failed to load dependency world for procedure Genjutsu!");
                return;
            }
            boolean is_pressed = (Boolean) dependencies.get("is_pressed");
            Entity entity = (Entity) dependencies.get("entity");
            World world = (World) dependencies.get("world");
            // Fires only on release, so holding the key does nothing.
            if (!is_pressed) {
                if (!(entity instanceof EntityLivingBase)) return;
                EntityLivingBase livingEntity = (EntityLivingBase) entity;

                if (entity instanceof EntityPlayer) {
                    // The cooldown check applies only to players. The message shows the remaining
                    // seconds: with 100 ticks left, 100 / 20 gives 5.
                    if (world.func_82737_E() < entity.getEntityData().func_74763_f(COOLDOWN_KEY)) {
                        ((EntityPlayer) entity).func_146105_b(
                                new TextComponentTranslation("chattext.cooldown.formatted",
                                        new Object[]{(entity.getEntityData().func_74763_f(COOLDOWN_KEY) - world.func_82737_E()) / 20}),
                                true);
                        return;
                    }
                }

                RayTraceResult trace = ProcedureUtils.objectEntityLookingAt(entity, 30d);
                EntityLivingBase target = null;

                if (trace.field_72308_g instanceof EntityLivingBase
                        && trace.field_72313_a == RayTraceResult.Type.ENTITY) {
                    target = (EntityLivingBase) trace.field_72308_g;
                }

                // Returns if the trace found no entity or the entity is not living.
                if (target == null) return;

                // The cooldown, the move and the sound all depend on chakra being spent; if
                // consume fails, nothing happens and no cooldown starts.
                if (Chakra.pathway(livingEntity).consume(settings.getChakraCost(livingEntity))) {
                    entity.getEntityData().func_74780_a(COOLDOWN_KEY, world.func_82737_E() + settings.getCooldown());
                    addAmenotejikara(livingEntity, target);
                    entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u,
                            entity.field_70161_v,
                            SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("fenvevik:amenotejikara")),
                            SoundCategory.NEUTRAL, 1f, 1f);
                }
            }
        }

    @SubscribeEvent
    public static void onTick(TickEvent.WorldTickEvent event) {
        // Runs at the end of the tick for every loaded server world, and ticks the moves whose
        // caster is in that world, so each move ticks once per game tick.
        if (!event.world.field_72995_K && event.phase == TickEvent.Phase.END) {
            // Matching on the caster's world means a move whose caster sits in another world waits
            // until that world ticks.
            amenotejikaraEntities.forEach(move -> { if (move.getEntity().field_70170_p == event.world) move.tick(); });
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGameOverlayEvent event) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        // Draws only in the non-cancelable pass of the helmet overlay.
        if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
            // Skips drawing while the player has slowness, the same effect effect() applies for 3
            // ticks, so the overlay appears only once it has worn off.
            if (player.func_70660_b(MobEffects.field_76421_d) == null) {
                if (JutsuManager.isJutsuActive(player, JutsuId.AMENOTEJIKARA_BUFF)
                        || JutsuManager.isJutsuActive(player, JutsuId.AMENOTEJIKARA)) {

                    GL11.glPushMatrix();

                    int sWidth = event.getResolution().func_78326_a();
                    int sHeight = event.getResolution().func_78328_b();

                    int color = 452984831;

                    GlStateManager.func_179141_d();
                    GlStateManager.func_179115_u();
                    // The INVERT logic op makes the full-screen rectangle flip the colours already
                    // on screen rather than paint over them; switching back to COPY restores
                    // normal drawing for the crosshair.
                    GlStateManager.func_187422_a(GlStateManager.LogicOp.INVERT);
                    GuiIngame.func_73734_a(0, 0, sWidth, sHeight, color);
                    GlStateManager.func_187422_a(GlStateManager.LogicOp.COPY);
                    GlStateManager.func_179134_v();
                    GlStateManager.func_179118_c();

                    // The crosshair is two opaque white bars, 10 pixels by 1, crossing at the
                    // screen centre. For a width of 480, the horizontal bar spans x 235 to 245.
                    GuiIngame.func_73734_a(sWidth / 2 - 5, sHeight / 2, (sWidth / 2) + 5, (sHeight / 2) + 1, -1);
                    GuiIngame.func_73734_a(sWidth / 2, (sHeight / 2) - 5, (sWidth / 2) + 1, (sHeight / 2) + 5, -1);

                    GL11.glPopMatrix();
                }
            }
        }
    }

    public static void addAmenotejikara(EntityLivingBase entity, EntityLivingBase target) {
        // The target gets the main state, which Amenotejikara.tick uses to freeze it, and the
        // caster gets the buff state.
        JutsuManager.activateJutsu(target, JutsuId.AMENOTEJIKARA, DURATION);
        JutsuManager.activateJutsu(entity, JutsuId.AMENOTEJIKARA_BUFF, DURATION);
        // A sneaking caster lands beside the target; a caster who is not sneaking swaps places
        // with it.
        amenotejikaraEntities.add(new Amenotejikara(entity, target, !entity.func_70093_af()));
    }

    public static void removeAmenotejikara(EntityLivingBase entity) {
        // Removes only the first move whose caster equals the given entity.
        for (int index = 0; index < amenotejikaraEntities.size(); index++) {
            if (amenotejikaraEntities.get(index).getEntity().equals(entity)) {
                amenotejikaraEntities.remove(amenotejikaraEntities.get(index));
                break;
            }
        }
    }
}
