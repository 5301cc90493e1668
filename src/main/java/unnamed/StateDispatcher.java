/*
 * Runs an action chosen by the state byte. States 1, 2 and 5 call resume on the shared
 * UsageRecorder instance, and every other state does nothing.
 */
package unnamed;

public final class StateDispatcher implements Action {
    public final byte state;

    public StateDispatcher(byte state) {
        this.state = state;
    }

    private final void pause() {
    }

    private final void resume() {
    }

    private final void replay() {
    }

    private final void open() {
    }

    @Override
    public final void perform() {
        switch (state) {
            case 0:
                break;
            case 1:
                UsageRecorder.instance.resume();
                break;
            case 2:
                UsageRecorder.instance.resume();
                break;
            case 5:
                UsageRecorder.instance.resume();
                break;
            default:
                break;
        }
    }
}
