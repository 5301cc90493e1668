package unnamed;

/** Stand-in for a Compose toolkit type the tree names StoreHelper; compile only, not run. */
public class StoreHelper {
}
