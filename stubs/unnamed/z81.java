package unnamed;

/** Stand-in for a Compose toolkit type the tree names z81; compile only, not run. */
public class z81 {
    public MutableStateHolder a;
}
