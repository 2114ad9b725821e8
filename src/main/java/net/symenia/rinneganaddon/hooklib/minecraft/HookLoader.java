package net.symenia.rinneganaddon.hooklib.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.symenia.rinneganaddon.hooklib.asm.Hook;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Coremod that hands the @Hook methods of its containers to PrimaryClassTransformer. Containers are
 * read as bytes, not loaded, so no class they name loads before the transformer.
 */
public abstract class HookLoader implements IFMLLoadingPlugin {

    protected abstract void registerHooks();

    @Override
    public void injectData(Map<String, Object> data) {
        registerHooks();
    }

    /**
     * A name with no class behind it is reported and skipped.
     */
    protected void registerHookContainer(String className) {
        ClassNode container = new ClassNode();
        try (InputStream in = HookLoader.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(container, 0);
        } catch (IOException e) {
            System.err.println("Failed to load hook container " + className + "!");
            return;
        }
        for (MethodNode method : container.methods) {
            if (method.visibleAnnotations == null) continue;
            for (AnnotationNode annotation : method.visibleAnnotations) {
                if (annotation.desc.equals(Type.getDescriptor(Hook.class))) {
                    PrimaryClassTransformer.registerHook(container.name, method, annotation);
                }
            }
        }
    }
}
