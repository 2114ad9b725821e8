package net.symenia.rinneganaddon.hooklib.asm;

/**
 * Position to inject hook method.
 */
public enum InjectionPoint
{
    /**
     * Insert hook method at the beginning of method
     */
    HEAD,
    /**
     * Insert hook method before each return instruction
     */
    RETURN,
    /**
     * Insert hook method before or after call to another method or field
     * initializer method.
     */
    METHOD_CALL;
}
