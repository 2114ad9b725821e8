// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>();
    public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
    /**
     * Only the item decides, empty stacks included; Minecraft also compares metadata and skips
     * empties.
     */
    public boolean func_70431_c(ItemStack stack) {
        List<ItemStack> all = new ArrayList<>(field_70462_a);
        all.addAll(field_70460_b);
        return all.stream().anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
    }
}
