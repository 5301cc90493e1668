package unnamed;

/** Stand-in for a Compose toolkit type the tree names ClickAction; compile only, not run. */
public interface ClickAction extends kotlin.jvm.functions.Function0 {
}
