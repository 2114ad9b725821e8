package net.symenia.rinneganaddon.hooklib.asm;

/**
 * Kinds of return value; VOID is for methods returning nothing.
 */
public enum ReturnValue {
    /** Method is void */
    VOID,
    /** {@link Integer}, {@link Boolean} or other primitive constant */
    PRIMITIVE_CONSTANT,
    /** Null constant */
    NULL,
    /** Result of hook method */
    HOOK_RETURN_VALUE,
    /** Result of some other method */
    ANOTHER_METHOD_RETURN_VALUE
}
