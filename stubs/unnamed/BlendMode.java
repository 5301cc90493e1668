package unnamed;

/** Stand-in for a Compose toolkit type the tree names BlendMode; compile only, not run. */
public class BlendMode {
}
