package net.symenia.rinneganaddon.hooklib.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a hook method. Its first parameter is the target class, its name and other parameters
 * name the target method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Hook
{
    ReturnCondition returnCondition() default ReturnCondition.NEVER;

    At at();
}
