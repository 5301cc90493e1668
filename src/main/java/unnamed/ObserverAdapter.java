/*
 * Turns several kinds of targets into one LifecycleEventObserver, with the kind byte choosing how
 * onStateChanged reacts and what target and handler hold. Kind 0 calls a DefaultLifecycleObserver
 * for start, resume and stop, then forwards the event to an optional wrapped observer. Kind 1
 * waits for ON_START, unregisters itself and enables auto recreate. Kind 2 toggles an
 * ActiveStateTracker and cleans up on destroy. Any other kind, including 3 from the
 * single-observer constructor, runs the reflective callbacks recorded in ObserverCallbackInfo.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;
    public final Object handler;

    public ObserverAdapter(LifecycleObserver target) {
        kind = 3;
        this.target = target;
        ObserverInfoCache registry = ObserverInfoCache.instance;
        Class cls = target.getClass();
        // Reuses cached callback info for the target's class and builds it with createInfo only
        // when absent, passing null instead of a method array.
        ObserverCallbackInfo info = (ObserverCallbackInfo) registry.callbackMap.get(cls);
        if (info == null) {
            info = registry.createInfo(cls, null);
        }
        handler = info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind;
        Object target = this.target;
        Object handler = this.handler;

        switch (kind) {
            case 0: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) target;
                switch (event) {
                    case ON_CREATE:
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        break;
                    case ON_ANY:
                        // ON_ANY is not a real dispatched event, so receiving it is treated as an
                        // error, and nothing is forwarded.
                        Check.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Check.noWhenBranchMatched();
                        return;
                }
                // Forward the event to the wrapped observer, if any.
                LifecycleEventObserver wrapped = (LifecycleEventObserver) handler;
                if (wrapped != null) {
                    wrapped.onStateChanged(source, event);
                }
                break;
            }
            case 1: {
                // One-shot: once the adapter removes itself from the Lifecycle in target, later
                // ON_START events never reach it.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) target).removeObserver(this);
                    ((VariantHolder) handler).enableAutoRecreate();
                }
                break;
            }
            case 2: {
                ActiveStateTracker observer = (ActiveStateTracker) target;
                // Other events are ignored. On destroy, the tracker is disposed before the adapter
                // leaves the Lifecycle held in handler.
                switch (event) {
                    case ON_START:
                        observer.setActive(true);
                        break;
                    case ON_STOP:
                        observer.setActive(false);
                        break;
                    case ON_DESTROY:
                        observer.dispose();
                        ((Lifecycle) handler).removeObserver(this);
                        break;
                }
                break;
            }
            default: {
                ObserverCallbackInfo info = (ObserverCallbackInfo) handler;
                LifecycleObserver host = (LifecycleObserver) target;
                HashMap handlers = info.handlersByEvent;
                // Handlers registered for the exact event run first, then the ON_ANY handlers, and
                // both receive the actual event.
                ObserverCallbackInfo.invokeCallbacks((List) handlers.get(event), source, event, host);
                ObserverCallbackInfo.invokeCallbacks((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, host);
                break;
            }
        }
    }

    /**
     * Generic constructor whose arguments depend on kind. For example, kind 1 expects a Lifecycle
     * and a VariantHolder, and kind 0 expects a DefaultLifecycleObserver and an optional
     * LifecycleEventObserver.
     */
    public ObserverAdapter(Object lifecycle, Object wrapped, byte kind) {
        this.kind = kind;
        target = lifecycle;
        handler = wrapped;
    }

    /**
     * Kind-2 adapter: the tracker is switched by start and stop, and lifecycle is the one the
     * adapter leaves on destroy.
     */
    public ObserverAdapter(ActiveStateTracker callback, ActiveStateSource stateSource, Lifecycle lifecycle) {
        kind = 2;
        target = callback;
        handler = lifecycle;
    }
}
