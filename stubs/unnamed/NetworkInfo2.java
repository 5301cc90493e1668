package unnamed;

/** Compose helpers the tree calls through this bag: Spacer, and the AndroidView holder calls (compile only). */
public class NetworkInfo2 {
    public static AndroidViewHolder holderView(ActiveNode a0) {
        return null;
    }

    public static void refresh(ValueNode a0) {
    }

    public static void Spacer(Composer composer, ComposeState modifier) {
        StandInViews.spacer(composer, modifier);
    }
}
