package unnamed;

/** Stand-in for a Compose toolkit type the tree names SlideEdge; compile only, not run. */
public class SlideEdge {
}
