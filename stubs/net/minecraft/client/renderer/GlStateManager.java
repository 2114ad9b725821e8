// Stand-in for Minecraft's GlStateManager (no renderer: calls are logged).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static final List<String> log = new ArrayList<>();
    /**
     * Only two of Minecraft's many logic operations exist here.
     */
    public enum LogicOp { COPY, INVERT }
    public static void func_179141_d() { log.add("enableAlpha"); }
    public static void func_179115_u() { log.add("enableColorLogic"); }
    public static void func_187422_a(LogicOp op) { log.add("logicOp " + op); }
    public static void func_179134_v() { log.add("disableColorLogic"); }
    public static void func_179118_c() { log.add("disableAlpha"); }
}
