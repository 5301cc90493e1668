/*
 * Inverts a map of handler to event into lists of handlers per event, and keeps the original map
 * so subclasses can inherit it through ObserverInfoCache. invokeCallbacks runs one such list, and
 * each MethodReference reflectively calls one observer method with as many of (owner, event) as
 * its callType says.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** androidx.lifecycle's ClassesInfoCache.CallbackInfo: an observer class's annotated methods by event. */
public final class ObserverCallbackInfo {
    public final HashMap handlersByEvent = new HashMap();
    public final HashMap handlerToEvent;

    public ObserverCallbackInfo(HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        // Each handler is appended to its event's list, and a list is created the first time that
        // event appears. An event with no handlers has no key, so get returns null, which
        // invokeCallbacks accepts.
        for (Object entry : handlerToEvent.entrySet()) {
            Map.Entry handler = (Map.Entry) entry;
            List list = (List) this.handlersByEvent.get(handler.getValue());
            if (list == null) {
                list = new ArrayList();
                this.handlersByEvent.put(handler.getValue(), list);
            }
            list.add(handler.getKey());
        }
    }

    /** Calls each handler, last first. */
    public static void invokeCallbacks(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (handlers != null) {
            // The list runs from the highest index down. With three handlers, indices 2, 1 and 0
            // are called in that order.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((MethodReference) handlers.get(i)).invokeCallback(source, event, target);
            }
        }
    }

    /** One annotated method and how many of (owner, event) it takes. */
    public static final class MethodReference {
        public final int callType;
        public final Method method;

        public MethodReference(int callType, Method method) {
            this.callType = callType;
            this.method = method;
            // Access is forced so that private or package-private annotated methods can still be
            // invoked.
            method.setAccessible(true);
        }

        public final void invokeCallback(LifecycleOwner source, Lifecycle.Event event, Object target) {
            try {
                // A callType outside 0 to 2 falls through every case and calls nothing.
                switch (this.callType) {
                    case 0:
                        this.method.invoke(target);
                        break;
                    case 1:
                        this.method.invoke(target, source);
                        break;
                    case 2:
                        this.method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // The reflection wrapper is unwrapped, so the observer method's own exception
                // becomes the cause.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MethodReference)) {
                return false;
            }
            MethodReference that = (MethodReference) other;
            // The declaring class and the parameter types are ignored. An overriding method in a
            // subclass therefore equals its superclass method with the same callType, and replaces
            // it as the same map key.
            return this.callType == that.callType && this.method.getName().equals(that.method.getName());
        }

        @Override
        public final int hashCode() {
            // The hash uses the same two parts as equals, so equal references hash alike.
            return 31 * this.callType + this.method.getName().hashCode();
        }
    }
}
