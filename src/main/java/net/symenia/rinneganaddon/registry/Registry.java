/*
 * Holds the registration steps for each load phase. Only the pre-init step does anything: it adds
 * one sound event.
 */
package net.symenia.rinneganaddon.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Registry {
    /**
     * Registers the sound that ProcedureAmenotejikara looks up when the jutsu is cast.
     */
    public static void preInitRegistries() {
        ResourceLocation amenotejikara = new ResourceLocation("fenvevik:amenotejikara");
        // The event goes into SoundEvent.field_187505_a under fenvevik:amenotejikara, the key that
        // AmenotejikaraTest reads back.
        SoundEvent.field_187505_a.func_82595_a(amenotejikara, new SoundEvent(amenotejikara));
    }

    public static void initRegistries() {
    }

    public static void postInitRegistries() {
    }

    public static void serverRegistries(FMLServerStartingEvent event) {
    }
}
