// Stand-in for Minecraft's EntityEquipmentSlot.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    HEAD
}
