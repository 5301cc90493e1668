package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class EmptyModifier {
    public static final Modifier instance = Modifier.EMPTY;
}
