package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class InteractionCollector implements SuspendFn {
    public InteractionCollector(Object a0, Object a1, Object a2, int a3) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
