// Stand-in for fenvevik's flight effect.
package net.fenvevik.potion;

import net.minecraft.potion.Potion;

public class PotionFlight {
    public static final Potion potion = new Potion(false);
}
