/*
 * Computes, once per observer class, which @OnLifecycleEvent methods it has and the event each one
 * takes, and caches the result. getInfo returns the cached entry or calls createInfo. createInfo
 * merges the superclass map first, then each interface's map, then the class's own annotated
 * methods. It reaches the supertypes through getInfo, so each ancestor is computed once and then
 * reused. putHandler keeps the first event recorded for a method and throws if the same method
 * appears again with a different event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * androidx.lifecycle's ClassesInfoCache (package-private there): per observer class, the methods
 * annotated with @OnLifecycleEvent and the events they take.
 */
public final class ObserverInfoCache {
    /**
     * All callers share this one instance, and with it both caches.
     */
    public static final ObserverInfoCache instance = new ObserverInfoCache();
    public final HashMap callbackMap = new HashMap();
    /**
     * The flag is true only when the class itself declares an annotated method. Inherited ones do
     * not count.
     */
    public final HashMap hasLifecycleMethods = new HashMap();

    public final ObserverCallbackInfo getInfo(Class klass) {
        ObserverCallbackInfo existing = (ObserverCallbackInfo) this.callbackMap.get(klass);
        return existing != null ? existing : createInfo(klass, null);
    }

    public final ObserverCallbackInfo createInfo(Class klass, Method[] declaredMethods) {
        Class superclass = klass.getSuperclass();
        HashMap handlerToEvent = new HashMap();
        if (superclass != null) {
            // Superclass entries are copied with putAll, which skips putHandler's conflict check.
            // Interface entries below go through that check.
            handlerToEvent.putAll(getInfo(superclass).handlerToEvent);
        }
        for (Class contract : klass.getInterfaces()) {
            for (Object entry : getInfo(contract).handlerToEvent.entrySet()) {
                Map.Entry handler = (Map.Entry) entry;
                putHandler(handlerToEvent, (ObserverCallbackInfo.MethodReference) handler.getKey(), (Lifecycle.Event) handler.getValue(), klass);
            }
        }
        // A caller may pass the methods in; with null, the class's own declared methods are read
        // by reflection.
        Method[] methods = declaredMethods != null ? declaredMethods : klass.getDeclaredMethods();
        boolean hasMethods = false;
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            hasMethods = true;
            Class[] params = method.getParameterTypes();
            int callType = 0;
            // callType is 0 for no parameters, 1 for (owner) and 2 for (owner, event). For
            // example, m(LifecycleOwner, Lifecycle.Event) annotated ON_ANY gets 2.
            if (params.length > 0) {
                callType = 1;
                if (!LifecycleOwner.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            Lifecycle.Event event = annotation.value();
            if (params.length > 1) {
                callType = 2;
                if (!Lifecycle.Event.class.isAssignableFrom(params[1])) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                if (event != Lifecycle.Event.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            // This runs after the first two parameter types are checked, so a three-parameter
            // method still fails at one of the earlier checks if those types are wrong.
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            putHandler(handlerToEvent, new ObserverCallbackInfo.MethodReference(callType, method), event, klass);
        }
        ObserverCallbackInfo info = new ObserverCallbackInfo(handlerToEvent);
        // Classes with no annotated methods are cached too, so the next getInfo for them finds the
        // entry.
        this.callbackMap.put(klass, info);
        this.hasLifecycleMethods.put(klass, hasMethods);
        return info;
    }

    private static void putHandler(HashMap handlers, ObserverCallbackInfo.MethodReference handler, Lifecycle.Event event, Class klass) {
        Lifecycle.Event previous = (Lifecycle.Event) handlers.get(handler);
        // A method counts as the same one if its name and callType match. The same event again is
        // ignored, while a different event throws.
        if (previous != null && event != previous) {
            throw new IllegalArgumentException("Method " + handler.method.getName() + " in " + klass.getName()
                    + " already declared with different @OnLifecycleEvent value: previous value " + previous + ", new value " + event);
        }
        // The first event recorded wins, and an existing entry is never overwritten.
        if (previous == null) {
            handlers.put(handler, event);
        }
    }
}
