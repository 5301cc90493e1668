package unnamed;

/** Stand-in for a Compose toolkit type the tree names CallbackBinding; compile only, not run. */
public class CallbackBinding {
}
