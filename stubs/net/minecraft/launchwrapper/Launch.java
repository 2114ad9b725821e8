// Stand-in for LaunchWrapper's Launch, handing the mod to Forge's loader (a stand-in too).
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarFile;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class Launch {
    public static LaunchClassLoader classLoader;

    /**
     * args[0] is the mod, a jar or a classes folder; args[1], if given, names a class whose main runs in the game.
     */
    public static void main(String[] args) throws Exception {
        // LaunchWrapper reads tweak classes and game options from its arguments and builds its
        // loader from the classpath alone; here the mod path comes first.
        File mod = new File(args[0]);
        List<URL> sources = new ArrayList<>();
        for (String path : (args[0] + File.pathSeparator + System.getProperty("java.class.path")).split(File.pathSeparator))
            sources.add(new File(path).toURI().toURL());
        classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));
        List<String> files = new ArrayList<>();
        String coreMods;
        if (mod.isDirectory()) {
            coreMods = System.getProperty("fml.coreMods.load", "");
            Files.walk(mod.toPath()).forEach(file -> files.add(mod.toPath().relativize(file).toString().replace(File.separatorChar, '/')));
        } else try (JarFile jar = new JarFile(mod)) {
            coreMods = jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
            jar.stream().forEach(entry -> files.add(entry.getName()));
        }
        for (String name : coreMods.split(",")) {
            if (name.isEmpty()) continue;
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name, true, classLoader).newInstance();
            System.out.println("Coremod " + name);
            for (String transformer : plugin.getASMTransformerClass()) {
                classLoader.registerTransformer(transformer);
                System.out.println("Transformer " + transformer);
            }
            plugin.injectData(new HashMap<>());
        }
        List<String> classNames = new ArrayList<>();
        for (String file : files) if (file.endsWith(".class")) classNames.add(file.substring(0, file.length() - 6).replace('/', '.'));
        Class.forName("net.minecraftforge.fml.common.Loader", true, classLoader).getMethod("load", List.class).invoke(null, classNames);
        if (args.length > 1) Class.forName(args[1], true, classLoader).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }
}
