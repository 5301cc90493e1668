package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface SimpleFn extends kotlin.jvm.functions.Function1 {
}
