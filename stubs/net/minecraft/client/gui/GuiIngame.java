// Stand-in for Minecraft's GuiIngame (no renderer: calls are logged).
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class GuiIngame {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GlStateManager.log.add("rect " + left + " " + top + " " + right + " " + bottom + " " + color);
    }
}
