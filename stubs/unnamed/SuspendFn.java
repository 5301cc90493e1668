package unnamed;

/** Stand-in for a Compose toolkit type the tree names SuspendFn; compile only, not run. */
public interface SuspendFn extends kotlin.jvm.functions.Function2 {
}
