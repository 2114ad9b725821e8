// Stand-in for Forge's RenderGameOverlayEvent: the pre pass is cancelable, the post pass is not.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Pre and post share one class with a flag; Forge uses Pre and Post subclasses.
 */
public class RenderGameOverlayEvent extends Event {
    public enum ElementType { HELMET }
    private final ScaledResolution resolution;
    private final ElementType type;
    private final boolean pre;
    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type, boolean pre) { this.resolution = resolution; this.type = type; this.pre = pre; }
    public ScaledResolution getResolution() { return resolution; }
    public ElementType getType() { return type; }
    @Override
    public boolean isCancelable() { return pre; }
}
