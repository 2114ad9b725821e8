package net.symenia.rinneganaddon.util;

/**
 * Order values passed to each mod element's base constructor.
 */
public class SortId {
    public static final int PROCEDURE_RINNEGAN_TOMOE_HELMET_TICK_EVENT = 39999;
    public static final int ITEM_RINNEGAN_TOMOE = 20000;
}
