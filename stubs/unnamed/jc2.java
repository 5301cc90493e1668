package unnamed;

/** Stand-in for a Compose toolkit type the tree names jc2; compile only, not run. */
public class jc2 {
    public jc2(Throwable a0) {
    }
}
