/*
 * Base class for callbacks held by a registration with a dispatcher. Subclasses implement
 * notifyChanged and may override the change, update and detach hooks. Both unsubscribe and
 * setEnabled finish by asking the dispatcher to refresh.
 */
package unnamed;

import java.util.List;

public abstract class Subscriber {
    public CallbackRegistration registration;
    public ComposeTextField owner;
    public List items;
    public List pending;
    public boolean enabled;

    public Subscriber(ComposeTextField owner, boolean enabled) {
        this.owner = owner;
        // items and pending both start as the same empty list.
        pending = items = EmptyList.INSTANCE;
        this.enabled = enabled;
    }

    public abstract void notifyChanged();

    public void onChange(ProgressEvent value) {
        value.getClass();
    }

    public void onDetach() {
    }

    public void onUpdate(ProgressEvent value) {
    }

    /**
     * Does nothing when unregistered or when the registration's set no longer contains this
     * callback. If this is the dispatcher's active callback with state -1, onDetach runs before
     * the active fields are cleared. The callback is then removed from both dispatcher lists.
     */
    public final void unsubscribe() {
        CallbackRegistration registration = this.registration;
        if (registration == null) {
            return;
        }
        if (((CallbackSet) registration.callbacks).remove(this)) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) registration.dispatcher;
            if (equals(dispatcher.activeCallback)) {
                if (dispatcher.activeState == -1) {
                    onDetach();
                }
                dispatcher.activeCallback = null;
                dispatcher.activeState = 0;
                dispatcher.activeEvent = null;
            }
            dispatcher.callbacks.remove(this);
            dispatcher.orderedCallbacks.remove(this);
            this.registration = null;
            dispatcher.refresh();
        }
    }

    public final void setEnabled(boolean value) {
        // Refreshes the dispatcher only when the value actually changes and a registration exists.
        if (this.enabled != value) {
            this.enabled = value;
            CallbackRegistration registration = this.registration;
            if (registration != null) {
                ((CallbackDispatcher) registration.dispatcher).refresh();
            }
        }
    }
}
