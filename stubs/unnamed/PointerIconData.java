package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerIconData; compile only, not run. */
public interface PointerIconData {
    Object icon = null;
}
