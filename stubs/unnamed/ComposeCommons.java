package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeCommons; compile only, not run. */
public class ComposeCommons {
    public static VectorIcon blockIcon() {
        return null;
    }

    public static Object composableLambda(int a0, ContentSlot a1, Composer a2) {
        return null;
    }

    public static Object blockedIcon() {
        return null;
    }
}
