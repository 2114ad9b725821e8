// Stand-in for jutsuaddon's JutsuSettings, at its defaults.
package net.symenia.jutsuaddon.util;

import net.minecraft.entity.EntityLivingBase;

public class JutsuSettings {
    public double getChakraCost(EntityLivingBase entity) { return 100.0D; }
    public int getCooldown() { return 200; }
}
