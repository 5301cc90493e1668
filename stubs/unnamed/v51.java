package unnamed;

/** Stand-in for a Compose toolkit type the tree names v51; compile only, not run. */
public class v51 {
}
