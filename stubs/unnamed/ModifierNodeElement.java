package unnamed;

/** Stand-in for Compose's ModifierNodeElement; compile only, not run. */
public class ModifierNodeElement {
    public ModifierNode create() {
        return null;
    }

    public void update(ModifierNode a0) {
    }

    public ModifierNode getTarget() {
        return null;
    }

    public void checkTarget(ModifierNode a0) {
    }
}
