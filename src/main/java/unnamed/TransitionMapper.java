/*
 * Maps a Tracker to a ControllerAction for the captured controller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionMapper implements Function1 {
    public final byte kind;
    public final Controller controller;

    public TransitionMapper(Controller controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        byte classId = this.kind;
        Controller source = this.controller;
        Tracker tracker = (Tracker) obj;
        // Kind 0 yields action kind 1 and any other kind yields action kind 0. The argument must
        // be a Tracker, or the cast throws.
        switch (classId) {
            case 0:
                return new ControllerAction(source, (byte) 1);
            default:
                return new ControllerAction(source, (byte) 0);
        }
    }
}
