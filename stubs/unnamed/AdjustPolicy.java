package unnamed;

/** Stand-in for a Compose toolkit type the tree names AdjustPolicy; compile only, not run. */
public class AdjustPolicy {
}
