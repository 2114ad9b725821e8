/*
 * Checks that the game has loaded the mod: the client proxy is chosen, the helmet exists, both
 * jutsu ids activate on a server player, and a C0RotatePlayer sent to that player sets the local
 * client player's yaw to the carried value.
 */
package net.symenia.rinneganaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.fenvevik.item.ItemRinneganTomoe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.symenia.jutsuaddon.manager.JutsuManager;
import net.symenia.rinneganaddon.network.C0RotatePlayer;
import net.symenia.rinneganaddon.proxy.ClientProxy;
import net.symenia.rinneganaddon.util.JutsuId;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The subscriber's ticks are in AmenotejikaraTest.
 */
@RunWith(InGame.class)
public class StartTest {
    @Test
    public void gameLoadsTheMod() {
        // The proxy is the client one, so rotatePlayer acts instead of doing nothing.
        assertTrue(RinneganAddon.proxy instanceof ClientProxy);
        assertNotNull(ItemRinneganTomoe.helmet);
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        JutsuManager.activateJutsu(player, JutsuId.AMENOTEJIKARA, 1);
        JutsuManager.activateJutsu(player, JutsuId.AMENOTEJIKARA_BUFF, 1);
        assertTrue(JutsuManager.isJutsuActive(player, JutsuId.AMENOTEJIKARA) && JutsuManager.isJutsuActive(player, JutsuId.AMENOTEJIKARA_BUFF));
        // rotatePlayer writes to this field, so a client player must exist before the packet is
        // sent.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(new World(true));
        RinneganAddon.NETWORK.sendTo(new C0RotatePlayer(90.0F), player);
        // The 90 carried by the packet arrives unchanged as the yaw.
        assertEquals(90.0F, Minecraft.func_71410_x().field_71439_g.field_70177_z, 0.0F);
    }
}
