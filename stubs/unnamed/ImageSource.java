package unnamed;

/** Stand-in for a Compose toolkit type the tree names ImageSource; compile only, not run. */
public class ImageSource {
}
