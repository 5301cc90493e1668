/*
 * Action that calls prepare on its controller and then apply on that controller's view; each
 * variant value leads to these same two calls in this order.
 */
package unnamed;

public final class ControllerAction implements Action {
    public final byte variant;
    public final ViewController controller;

    public ControllerAction(ViewController controller, byte variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.variant == 0) {
            ViewController controller = this.controller;
            controller.prepare();
            controller.view.apply();
            return;
        }
        ViewController controller2 = this.controller;
        controller2.prepare();
        controller2.view.apply();
    }
}
