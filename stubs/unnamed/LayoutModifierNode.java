/*
 * Every intrinsic size is 0 and measure gives null. Compose's node returns a measure result.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutModifierNode {
    public int P(DelegatingNode a0, LookaheadDelegate a1, int a2) {
        return 0;
    }

    public int f(DelegatingNode a0, LookaheadDelegate a1, int a2) {
        return 0;
    }

    public int B(DelegatingNode a0, LookaheadDelegate a1, int a2) {
        return 0;
    }

    public Object measure(DelegatingNode scope, LookaheadDelegate measurable, long constraints) {
        return null;
    }

    public int o(DelegatingNode a0, LookaheadDelegate a1, int a2) {
        return 0;
    }
}
