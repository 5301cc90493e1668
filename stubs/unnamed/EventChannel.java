package unnamed;

/** Stand-in for a Compose toolkit type the tree names EventChannel; compile only, not run. */
public class EventChannel {
}
