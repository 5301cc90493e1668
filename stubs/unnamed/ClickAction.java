package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface ClickAction extends kotlin.jvm.functions.Function0 {
}
