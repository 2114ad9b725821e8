// Stand-in for LaunchWrapper's LaunchClassLoader: it defines the game's classes itself, through the registered transformers.
package net.minecraft.launchwrapper;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final List<String> classLoaderExceptions = new ArrayList<>(Arrays.asList("java.", "javax.", "sun.", "jdk.", "org.objectweb.asm.",
            "net.minecraft.launchwrapper.", "net.minecraftforge.fml.relauncher."));
    private final List<String> transformerExceptions = new ArrayList<>();

    /**
     * LaunchWrapper gives no parent here and sends excluded names to the loader that loaded it;
     * this one keeps that loader as parent and bypasses it in loadClass.
     */
    public LaunchClassLoader(URL[] sources) { super(sources, LaunchClassLoader.class.getClassLoader()); }

    public void registerTransformer(String name) throws ReflectiveOperationException {
        // The transformer's package is loaded here but not transformed.
        transformerExceptions.add(name.substring(0, name.lastIndexOf('.') + 1));
        transformers.add((IClassTransformer) loadClass(name).newInstance());
    }

    public void addClassLoaderExclusion(String prefix) { classLoaderExceptions.add(prefix); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (classLoaderExceptions.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            return loaded != null ? loaded : findClass(name);
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) throw new ClassNotFoundException(name);
        try {
            URLConnection connection = url.openConnection();
            byte[] bytes = new byte[connection.getContentLength()];
            try (DataInputStream in = new DataInputStream(connection.getInputStream())) { in.readFully(bytes); }
            if (transformerExceptions.stream().noneMatch(name::startsWith))
                for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
