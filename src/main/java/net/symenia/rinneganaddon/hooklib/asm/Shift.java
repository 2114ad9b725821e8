package net.symenia.rinneganaddon.hooklib.asm;

/**
 * Raw position to inject hook method relative to specified injection point.
 */
public enum Shift
{
    /**
     * Insert hook method before specified injection point
     */
    BEFORE,
    /**
     * Insert hook method after specified injection point. This is default
     */
    AFTER,
    /**
     * Insert hook method instead of specified injection point
     */
    INSTEAD;

    /**
     * A null name gives AFTER, the same default as At.shift. Any other unknown name makes valueOf
     * throw IllegalArgumentException.
     */
    public static Shift valueOfNullable(String shift)
    {
        return shift == null ? AFTER : valueOf(shift);
    }
}
