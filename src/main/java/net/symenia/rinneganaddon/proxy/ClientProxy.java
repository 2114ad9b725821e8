package net.symenia.rinneganaddon.proxy;

import net.minecraft.client.Minecraft;

public class ClientProxy extends CommonProxy {
    /**
     * Sets the local player's yaw to the absolute value that C0RotatePlayer carries.
     */
    @Override
    public void rotatePlayer(float yaw) {
        Minecraft.func_71410_x().field_71439_g.field_70177_z = yaw;
    }
}
