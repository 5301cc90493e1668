package unnamed;

/** Stand-in for a Compose toolkit type the tree names Binding; compile only, not run. */
public class Binding {
    public Binding(Easing a0, Easing a1) {
    }
}
