package unnamed;

/** Stand-in for a Compose toolkit type the tree names SemanticsProps; compile only, not run. */
public class SemanticsProps {
    public static void setValue(SemanticsConfig a0, Object a1) {
    }
}
