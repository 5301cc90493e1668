package unnamed;

/** Stand-in for a Compose toolkit type the tree names ViewController; compile only, not run. */
public class ViewController {
    public kz1 pending;
    public kz1 target;
    public TransitionController source;

    public Object getStatus() {
        return null;
    }

    public DragOrientation getOrientation() {
        return null;
    }
}
