// Stand-in for fenvevik's Amaterasu flame effect.
package net.fenvevik.potion;

import net.minecraft.potion.Potion;

public class PotionAmaterasuFlame {
    public static final Potion potion = new Potion(true);
}
