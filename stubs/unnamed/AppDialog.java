package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AppDialog extends android.app.Dialog {
    public AppDialog(android.content.Context context) {
        super(context);
    }
}
