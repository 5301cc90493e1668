package unnamed;

/** Stand-in for a Compose toolkit type the tree names SimpleFn; compile only, not run. */
public interface SimpleFn extends kotlin.jvm.functions.Function1 {
}
