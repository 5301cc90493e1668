/*
 * Wraps a Function0 as a Runnable so that it can run wherever a Runnable is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final byte opcode;
    public final Function0 action;

    /**
     * Takes the callback first and the opcode second, the reverse of the field order.
     */
    public InvokeRunnable(Function0 callback, byte b) {
        this.opcode = b;
        this.action = callback;
    }

    @Override
    public final void run() {
        // Every opcode, including unknown ones, reaches the same single invoke of action and
        // discards its result.
        switch (this.opcode) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
