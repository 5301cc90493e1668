package unnamed;

/** Stand-in for the transition controller TransitionMapper hands to ControllerAction (a ViewController under another name); compile only, not run. */
public class Controller extends ViewController {
}
