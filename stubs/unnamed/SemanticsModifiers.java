package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SemanticsModifiers {
    public static Modifier semantics(ComposeState modifier, boolean mergeDescendants, Object properties) {
        return Modifier.of(modifier);
    }
}
