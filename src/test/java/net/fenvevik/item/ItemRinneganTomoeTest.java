/*
 * Ticks the worn tomoe helmet on a server player and checks the effects. A plain helmet at tick 22
 * resets fall distance and adds two effects. A helmet with the activation flag at tick 2 removes
 * an effect, adds flight and more, and heals. On a client player, entity data alone brings flight.
 */
package net.fenvevik.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import net.fenvevik.potion.PotionFlight;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.symenia.rinneganaddon.InGame;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(InGame.class)
public class ItemRinneganTomoeTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh player.
     */
    private final EntityPlayer player = new EntityPlayerMP(new World(false));

    /**
     * One tick of the helmet on the player's head, as the game ticks each armour piece.
     */
    private static void wornTick(EntityPlayer player, ItemStack helmet, int ticksExisted) {
        // The count is set before the tick, so each test chooses which field_70173_aa the
        // procedure sees.
        player.field_70173_aa = ticksExisted;
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        // The stack is read back from the head slot, so the tick gets what is equipped.
        helmet.func_77973_b().onArmorTick(player.field_70170_p, player, player.func_184582_a(EntityEquipmentSlot.HEAD));
    }

    @Test
    public void wornHelmetClearsFallDistanceAndGivesSpeedAndNightVision() {
        player.field_70143_R = 4.0F;
        wornTick(player, new ItemStack(ItemRinneganTomoe.helmet), 22);
        // The fall distance of 4.0 must be back at 0 after one tick.
        assertEquals(0.0F, player.field_70143_R, 0.0F);
        assertNotNull(player.func_70660_b(MobEffects.field_76424_c));
        assertNotNull(player.func_70660_b(MobEffects.field_76439_r));
    }

    @Test
    public void activatedHelmetPurgesEmpowersAndHealsAndChibakuTenseiGivesFlight() {
        ItemStack helmet = new ItemStack(ItemRinneganTomoe.helmet);
        helmet.func_77982_d(new NBTTagCompound());
        // This NBT flag on the stack is what selects the activated path.
        helmet.func_77978_p().func_74757_a("RinneganTomoeActivated", true);
        player.func_70606_j(10.0F);
        // The effect is added for 100 ticks at amplifier 0 and must be gone after the tick.
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 0, false, false));
        wornTick(player, helmet, 2);
        assertNull(player.func_70660_b(MobEffects.field_76421_d));
        assertNotNull(player.func_70660_b(PotionFlight.potion));
        assertNotNull(player.func_70660_b(MobEffects.field_76443_y));
        assertEquals(9, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
        assertNull(player.func_70660_b(MobEffects.field_76424_c));
        // Health goes from 10 to 11, so one activated tick heals 1.0.
        assertEquals(11.0F, player.func_110143_aJ(), 0.0F);

        // On the client, only chibaku tensei's flight is given.
        EntityPlayer client = new EntityPlayerSP(new World(true));
        // Set on the client player's entity data, with an unflagged helmet.
        client.getEntityData().func_74757_a("chibakutensei_active", true);
        wornTick(client, new ItemStack(ItemRinneganTomoe.helmet), 2);
        assertNotNull(client.func_70660_b(PotionFlight.potion));
    }
}
