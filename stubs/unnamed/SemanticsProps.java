package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SemanticsProps {
    public static void setValue(SemanticsConfig a0, Object a1) {
    }
}
