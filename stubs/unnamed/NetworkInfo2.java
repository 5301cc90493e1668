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

    // The app's own member of this bag (ServerListLoader kind 0).

    /** The device's region code, as the DNS list picks its public resolvers by (DnsResolvers.regionOf). */
    public static String detectRegion(android.app.Application application) {
        return DnsResolvers.regionOf(application);
    }
}
