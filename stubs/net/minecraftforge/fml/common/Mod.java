// Stand-in for Forge's @Mod and its nested annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no Target, so unlike Forge's it compiles on any element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String dependencies() default "";
    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
    }
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";
    }
}
