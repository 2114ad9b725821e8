package net.symenia.rinneganaddon;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class in the game stand-in, started once on target/classes, so that the classes the
 * test names load through the hook transformer as in the game.
 */
public class InGame extends BlockJUnit4ClassRunner {
    public InGame(Class<?> test) throws Exception {
        super(inGame(test));
    }

    private static Class<?> inGame(Class<?> test) throws Exception {
        if (Launch.classLoader == null) {
            System.setProperty("fml.coreMods.load", "net.symenia.rinneganaddon.hooklib.hooks.NarutoAddonHookLoader");
            Launch.main(new String[]{"target/classes"});
            Launch.classLoader.addClassLoaderExclusion("org.junit.");
            Launch.classLoader.addClassLoaderExclusion("org.hamcrest.");
        }
        return Class.forName(test.getName(), true, Launch.classLoader);
    }
}
