package net.symenia.rinneganaddon.hooklib.asm;

/**
 * Priority of hook.
 */
public enum HookPriority {
    // @formatter:off
	HIGHEST,
	/**
	 * Declared from highest to lowest, so ordinal() rises as priority falls.
	 */
	HIGH,
	NORMAL,
	LOW,
	LOWEST;
	//@formatter:on
}
