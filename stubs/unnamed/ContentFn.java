package unnamed;

/** Stand-in for a Compose toolkit type the tree names ContentFn; compile only, not run. */
public interface ContentFn extends kotlin.jvm.functions.Function3 {
}
