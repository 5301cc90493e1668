package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ScrollerPosition {
    public IntState positionState;

    public IntState update(Object orientation, FloatRect cursorRect, int containerSize, Object textFieldSize) {
        return null;
    }
}
