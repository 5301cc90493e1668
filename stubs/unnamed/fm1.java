package unnamed;

/** Stand-in for a Compose toolkit type the tree names fm1; compile only, not run. */
public class fm1 {
    public fm1(int a0) {
    }
}
