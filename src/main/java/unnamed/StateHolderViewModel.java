/*
 * Holds two independent StateCell instances, primary and secondary, created with the view model.
 */
package unnamed;

public final class StateHolderViewModel extends CoroutineUtils {
    public final StateCell primary;
    public final StateCell secondary;

    public StateHolderViewModel() {
        this.primary = new StateCell();
        this.secondary = new StateCell();
    }
}
