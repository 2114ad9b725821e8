// Stand-in for fenvevik's Kagutsuchi sword.
package net.fenvevik.item;

import net.minecraft.item.Item;

public class ItemKagutsuchiSwordRanged {
    public static final Item block = new Item();
}
