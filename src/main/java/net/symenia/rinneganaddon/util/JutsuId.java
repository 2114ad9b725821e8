package net.symenia.rinneganaddon.util;

/**
 * String keys passed to JutsuManager; the buff marks the caster.
 */
public class JutsuId {
    // Amenotejikara Jutsu
    public static final String AMENOTEJIKARA = "amenotejikara";
    public static final String AMENOTEJIKARA_BUFF = "amenotejikara_buff";
}
