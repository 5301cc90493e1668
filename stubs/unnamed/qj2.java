package unnamed;

/** Stand-in for a Compose toolkit type the tree names qj2; compile only, not run. */
public class qj2 {
    public l13 o;
    public boolean p;
}
