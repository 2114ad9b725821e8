// Stand-in for Forge's mod loader.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fenvevik.ElementsFenvevikMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Loader {
    public static void load(List<String> classNames) throws Exception {
        List<ElementsFenvevikMod.ModElement> elements = new ArrayList<>();
        Class<?> modClass = null;
        for (String name : classNames) {
            Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) modClass = type;
            if (type.isAnnotationPresent(ElementsFenvevikMod.ModElement.Tag.class))
                elements.add((ElementsFenvevikMod.ModElement) type.getConstructor(ElementsFenvevikMod.class).newInstance(new ElementsFenvevikMod()));
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
                System.out.println("Event subscriber " + name);
            }
        }
        System.out.println("Mod " + modClass.getAnnotation(Mod.class).modid() + " " + modClass.getAnnotation(Mod.class).version());
        Object instance = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // A single-player game: the client side's proxy.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                System.out.println("Proxy " + field.get(null).getClass().getName());
            }
        }
        elements.sort(Comparator.comparingInt(element -> element.sortid));
        for (ElementsFenvevikMod.ModElement element : elements) {
            element.initElements();
            System.out.println("Element " + element.getClass().getName() + " " + element.sortid);
        }
        // Server starting fires right after post-init here; Forge fires it only when a server
        // starts.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(instance, event);
    }
}
