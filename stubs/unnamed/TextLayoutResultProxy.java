package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextLayoutResultProxy; compile only, not run. */
public class TextLayoutResultProxy {
    public Object a;
}
