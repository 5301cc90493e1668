package unnamed;

/** Stand-in for a Compose toolkit type the tree names ActionHost; compile only, not run. */
public interface ActionHost {
}
