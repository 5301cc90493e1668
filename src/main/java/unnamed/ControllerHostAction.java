/*
 * Runs one controller-host command, chosen by actionId, when invoked with no arguments. Ids 0 and
 * 4 finish the host, and 1 to 3 start, stop or restart its controller. Id 5 refreshes the
 * controller and 6 selects the current selection index. Any other id shows the notifier when the
 * session is unsupported, or otherwise dismisses the session's dialog if one is open.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerHostAction implements Function0 {
    public final byte actionId;
    public final ControllerHost host;

    public ControllerHostAction(ControllerHost host, byte actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // The finish cases return Unit; every other case returns true.
        switch (this.actionId) {
            case 0: {
                ControllerHost host = this.host;
                HostActions.finish(host);
                return Unit.INSTANCE;
            }
            case 1: {
                ControllerHost host = this.host;
                host.controller.start(true);
                return true;
            }
            case 2: {
                ControllerHost host = this.host;
                host.controller.stop(true);
                return true;
            }
            case 3: {
                ControllerHost host = this.host;
                host.controller.restart();
                return true;
            }
            case 4: {
                ControllerHost host = this.host;
                HostActions.finish(host);
                return Unit.INSTANCE;
            }
            case 5: {
                ControllerHost host = this.host;
                host.controller.refresh();
                return true;
            }
            case 6: {
                ControllerHost host = this.host;
                SessionState proxy = host.session;
                StateUpdateHandler update = proxy.updateHandler;

                int id = host.selection.index;

                // The selection goes through the owner of the session's update handler rather than
                // directly through host.controller.
                update.owner.controller.select(id);

                Unit unit = Unit.INSTANCE;
                return true;
            }
            default: {
                ControllerHost host = this.host;
                SessionState proxy = host.session;
                Notifier notifier = host.notifier;

                boolean supported = proxy.isSupported();
                if (!supported) {
                    Notifier.show(notifier);
                } else {
                    // A null dialog means nothing is open, so in that supported case the action
                    // only returns true.
                    Dismissible cb = proxy.dialog;
                    if (cb != null) {
                        DialogHandle dlg = (DialogHandle) cb;
                        dlg.dismiss();
                    }
                }
                return true;
            }
        }
    }
}
