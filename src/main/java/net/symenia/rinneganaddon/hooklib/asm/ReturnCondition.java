package net.symenia.rinneganaddon.hooklib.asm;

/**
 * When the hooked method returns right after the hook.
 */
public enum ReturnCondition
{
    /**
     * Never; the hook's result, if any, is dropped
     */
    NEVER,
    /**
     * When the hook returns true
     */
    ON_TRUE;
}
