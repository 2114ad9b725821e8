/*
 * Holds the string identifiers for this add-on and the mods it refers to, plus the class names
 * used for its client and common proxies. MOD_ID is used to register event subscribers.
 */
package net.symenia.rinneganaddon.util;

public class Constants {

    public static final String NAME = "FenveVik Sharingan Add-on by addon_dev";
    public static final String MOD_ID = "rinneganaddon";
    public static final String NARUTO_MOD_ID = "fenvevik";
    public static final String SEALS_ADDON_ID = "sealsaddon";
    public static final String JUTSU_ADDON_ID = "jutsuaddon";
    public static final String VERSION = "1.2";
    public static final String CLIENT_PROXY = "net.symenia.rinneganaddon.proxy.ClientProxy";
    public static final String COMMON_PROXY = "net.symenia.rinneganaddon.proxy.CommonProxy";

}
