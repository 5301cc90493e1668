package unnamed;

/** Stands in for Compose's rect provider (a () -> Rect?) that bringIntoView reads; compile only, not run. */
public interface RectProvider extends kotlin.jvm.functions.Function0 {
}
