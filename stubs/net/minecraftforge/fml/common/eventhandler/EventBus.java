// Stand-in for Forge's event bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();
    /**
     * Takes only a Class and its static handlers; Forge also accepts an instance.
     */
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(method);
    }
    public void post(Event event) {
        for (Method method : handlers) {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }
    }
}
