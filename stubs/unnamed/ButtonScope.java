package unnamed;

/** Stand-in for a Compose toolkit type the tree names ButtonScope; compile only, not run. */
public interface ButtonScope {
}
