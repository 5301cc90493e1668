package unnamed;

/** Stand-in for Compose's FloatingTextActionModeCallback; compile only, not run. */
public class FloatingActionModeCallback extends android.view.ActionMode.Callback2 {
    public FloatingActionModeCallback(ActionModeCallbacks callbacks) {
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        // This stub always returns false, so no action mode starts; Compose's callback fills the
        // menu and returns true.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(android.view.ActionMode mode) {
    }
}
