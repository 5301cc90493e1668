package unnamed;

/** Stand-in for a Compose toolkit type the tree names FrameSink; compile only, not run. */
public class FrameSink {
}
