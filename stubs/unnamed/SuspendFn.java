package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface SuspendFn extends kotlin.jvm.functions.Function2 {
}
