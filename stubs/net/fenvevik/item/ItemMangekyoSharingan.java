// Stand-in for fenvevik's Mangekyo Sharingan helmet.
package net.fenvevik.item;

import net.minecraft.item.Item;

public class ItemMangekyoSharingan {
    public static final Item helmet = new ItemDojutsu.Base();
}
