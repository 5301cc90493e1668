package unnamed;

/** Stand-in for a Compose toolkit type the tree names ErrorContext; compile only, not run. */
public class ErrorContext {
}
