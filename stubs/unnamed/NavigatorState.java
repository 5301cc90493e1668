// Stands in for navigation's NavigatorState (a navigator's back stack and transitions), as
// RulesetLoader's kind 1 body (the dialog host's effect, which nothing builds) names it; compile only.
package unnamed;

public class NavigatorState {
    public ReadonlyStateFlow backStack;

    public void markTransitionComplete(Item entry) {
    }
}
