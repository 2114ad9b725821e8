/*
 * Hook loader that names PrimaryClassTransformer as its ASM transformer and lists the hook
 * container classes to register. Containers are given as fully qualified name strings. Renaming or
 * moving a hook class needs the matching string updated, and a typo here is not caught by the
 * compiler.
 */
package net.symenia.rinneganaddon.hooklib.hooks;

import net.symenia.rinneganaddon.hooklib.minecraft.HookLoader;
import net.symenia.rinneganaddon.hooklib.minecraft.PrimaryClassTransformer;

public class NarutoAddonHookLoader extends HookLoader {
        public NarutoAddonHookLoader() {
    }

    public String[] getASMTransformerClass() {
        // The transformer name comes from Class.getName(), so this value follows the class if it
        // is renamed.
        return new String[]{PrimaryClassTransformer.class.getName()};
    }

    public void registerHooks() {
        // Each string must match a container's package and class name exactly, with one call per
        // container and thirteen in all.
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSpecialJutsu1OnKeyPressed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSpecialJutsu2OnKeyPressed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSpecialJutsu3OnKeyPressed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSpecialJutsu4OnKeyPressed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSpecialJutsu5OnKeyPressed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookWorld");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookRenderGlobal");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureUtils");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureWhiteZetsuFleshFoodEaten");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureAmaterasu");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookProcedureSusanoo");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookEntitySusanooClothed");
        this.registerHookContainer("net.symenia.rinneganaddon.hooklib.hooks.HookEntitySusanooSkeleton");
    }
}
