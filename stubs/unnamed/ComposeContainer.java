package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeContainer {
    public int getChildCount() {
        return 0;
    }

    public android.view.View getChildAt(int a0) {
        return null;
    }

    public void removeAllViews() {
    }

    public android.content.Context getContext() {
        return null;
    }

    public Object getComposeViewContext$ui() {
        return null;
    }

    public void addView(Object a0, android.view.ViewGroup.LayoutParams a1) {
    }
}
