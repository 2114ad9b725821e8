/*
 * Client-only hook container with no hooks, registered by NarutoAddonHookLoader.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HookWorld {
}
