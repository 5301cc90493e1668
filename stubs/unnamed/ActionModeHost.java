package unnamed;

/** Stand-in for Compose's AndroidTextToolbar as ActionModeOrEmojiLoadTask starts its action mode; compile only, not run. */
public class ActionModeHost {
    public android.view.ActionMode actionMode;
    public android.view.View view;
}
