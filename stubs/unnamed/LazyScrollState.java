/*
 * Both scroll checks always give false and currentResult gives null. Compose's lazy list state
 * reads these from its layout.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LazyScrollState {
    public float pendingScroll;
    public boolean hasScrolled;
    public boolean inLookahead;
    public MutableStateHolder layoutResultState;
    public LazyMeasureResult approachResult;
    public MutableStateHolder measureInvalidator;
    public ActiveNode remeasureNode;

    public boolean canScrollBackward() {
        return false;
    }

    public boolean canScrollForward() {
        return false;
    }

    public Object currentResult() {
        return null;
    }

    public void applyResult(LazyMeasureResult a0, boolean a1, boolean a2) {
    }

    public void notifyPrefetch(float a0, Object a1) {
    }
}
