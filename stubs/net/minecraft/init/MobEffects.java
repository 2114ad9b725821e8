// Stand-in for Minecraft's MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = new Potion(false); // speed
    public static final Potion field_76421_d = new Potion(true); // slowness
    public static final Potion field_76420_g = new Potion(false); // strength
    public static final Potion field_76439_r = new Potion(false); // night vision
    public static final Potion field_76443_y = new Potion(false); // saturation
}
