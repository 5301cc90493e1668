package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class wo1 {
    public boolean c(DerivedState a0) {
        return false;
    }

    public void l(Object a0) {
    }
}
