package unnamed;

/** Stand-in for a Compose toolkit type the tree names Keys; compile only, not run. */
public class Keys {
    public static Object pointerIconService = new Object();

    public static void render(ComposeHostView a0, Object a1, ComposableFunction a2, Composer a3, int a4) {
    }
}
