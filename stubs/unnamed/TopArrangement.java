package unnamed;

/** Stand-in for Compose's Arrangement.Top; compile only, not run. */
public class TopArrangement {
}
