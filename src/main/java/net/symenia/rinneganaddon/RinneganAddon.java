/*
 * Forge mod entry point that passes each loading phase first to the side-specific proxy and then
 * to Registry, in that order, for preInit, init and postInit. Pre-initialization also registers
 * the network packet. Each server start runs the server registries and then registers two jutsu
 * ids with JutsuManager. The @Mod dependencies string makes Forge require the three listed mods
 * and load this one after them.
 */
package net.symenia.rinneganaddon;

import net.symenia.jutsuaddon.manager.JutsuManager;
import net.symenia.rinneganaddon.network.C0RotatePlayer;
import net.symenia.rinneganaddon.proxy.CommonProxy;
import net.symenia.rinneganaddon.registry.Registry;
import net.symenia.rinneganaddon.util.Constants;
import net.symenia.rinneganaddon.util.JutsuId;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Constants.MOD_ID, name = "FenveVik Sharingan Add-on by examplemodder", version = Constants.VERSION, dependencies = "required-after:fenvevik;required-after:sealsaddon;required-after:jutsuaddon")
public class RinneganAddon {
    @Mod.Instance
    public static RinneganAddon instance;
    @SidedProxy(clientSide = Constants.CLIENT_PROXY, serverSide = Constants.COMMON_PROXY)
    public static CommonProxy proxy;

    /**
     * Shared channel for this mod's packets. Messages must be registered on it during preInit,
     * before any of them are sent.
     */
    public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper("rinneganaddon_mod");

    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        Registry.preInitRegistries();
        registerModPackets();
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {
        proxy.init(event);
        Registry.initRegistries();
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
        Registry.postInitRegistries();
    }

    @Mod.EventHandler
    public static void serverInit(FMLServerStartingEvent event) {
        Registry.serverRegistries(event);
        // This runs on every server start, after Registry.serverRegistries. The jutsu ids are
        // therefore registered once per server that starts, not once per game launch.
        registerJutsu();
    }

    private static void registerModPackets() {
        // Discriminator 1 identifies C0RotatePlayer on this channel, and Side.CLIENT means the
        // client receives and handles it. Any further message needs a different discriminator.
        NETWORK.registerMessage(C0RotatePlayer.Handler.class, C0RotatePlayer.class, 1, Side.CLIENT);
    }

    private static void registerJutsu() {
        JutsuManager.registerJutsu(JutsuId.AMENOTEJIKARA, (entity, id) -> {}, (entity, id) -> {}, (entity, id) -> {});
        JutsuManager.registerJutsu(JutsuId.AMENOTEJIKARA_BUFF, (entity, id) -> {}, (entity, id) -> {}, (entity, id) -> {});
    }
}
