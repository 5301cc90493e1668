package unnamed;

/**
 * A type the tree declares the empty-slot marker as (see EmptyMarker); LinesDrawer also calls
 * Brush.verticalGradient through it (compile only: the stand-in draws nothing).
 */
public interface ComposerEmpty {
    static Object verticalGradient(java.util.List colors, float endY) {
        return null;
    }
}
