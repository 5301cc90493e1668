package unnamed;

/** Stand-in for a Compose toolkit type the tree names h00; compile only, not run. */
public class h00 {
}
