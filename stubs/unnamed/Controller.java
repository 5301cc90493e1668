package unnamed;

/** Stand-in for the transition controller TransitionMapper hands to ControllerAction (a ViewController under another name); compile only, not run. */
public class Controller extends ViewController {
    // As RulesetLoader's kind 1 body (the dialog host's transition effect, which nothing builds)
    // names it: navigation's DialogNavigator, whose state holds the back stack.
    public NavigatorState getState() {
        return null;
    }
}
