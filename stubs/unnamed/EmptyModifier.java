package unnamed;

/** Stand-in for a Compose toolkit type the tree names EmptyModifier; compile only, not run. */
public class EmptyModifier {
    public static final Modifier instance = Modifier.EMPTY;
}
