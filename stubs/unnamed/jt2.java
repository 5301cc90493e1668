package unnamed;

/** Stand-in for a Compose toolkit type the tree names jt2; compile only, not run. */
public class jt2 {
    public jt2(xu1 a0) {
    }
}
