package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AccessibilityActionValue {
    public AccessibilityActionValue(Object a0, Object a1) {
    }
}
