package unnamed;

/** Stand-in for the view a ViewController applies (ControllerAction's run); compile only, not run. */
public class ControllerView {
    public void apply() {
    }
}
