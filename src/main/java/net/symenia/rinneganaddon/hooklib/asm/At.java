/*
 * Runtime-retained annotation that picks a hook's spot: an InjectionPoint, a Shift defaulting to
 * AFTER, an optional target string and an ordinal defaulting to -1.
 */
package net.symenia.rinneganaddon.hooklib.asm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to configure injection point.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface At
{
    InjectionPoint point();

    Shift shift() default Shift.AFTER;

    String target() default "";

    int ordinal() default -1;
}
