package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerInterop; compile only, not run. */
public class PointerInterop {
    public Object handler() {
        return null;
    }
}
