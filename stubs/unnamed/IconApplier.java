package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IconApplier {
    public static IconApplier INSTANCE = new IconApplier();

    public void apply(Object a0, HoverIcon a1) {
    }
}
