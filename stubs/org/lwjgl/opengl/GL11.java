// Stand-in for LWJGL's GL11 (no renderer: calls are logged).
package org.lwjgl.opengl;

import net.minecraft.client.renderer.GlStateManager;

public class GL11 {
    public static void glPushMatrix() { GlStateManager.log.add("push"); }
    public static void glPopMatrix() { GlStateManager.log.add("pop"); }
}
