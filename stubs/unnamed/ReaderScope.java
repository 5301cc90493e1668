package unnamed;

/** Stand-in for kotlin's DeepRecursiveScope as JsonElementReadLambda keeps it; compile only, not run. */
public class ReaderScope {
}
