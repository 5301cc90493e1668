package unnamed;

/** Stand-in for Compose's LayoutModifierNodeCoordinator; compile only, not run. */
public class LayoutModifierNodeCoordinator {
    public LayoutModifierNode layoutModifierNode;
    public Session wrapped;
}
