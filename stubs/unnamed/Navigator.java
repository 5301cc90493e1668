package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * Compose Navigation's NavHostController as the screens use it: a back stack of routes.
 * navigate pushes a route, clear pops the top one (popBackStack), and host shows the current
 * route's screen and lets the activity's back button pop while more than one route is stacked.
 */
public class Navigator {
    /** The graph holding the back stack: tree.items, one Item per route, oldest first. */
    public final Destination tree = new Destination();
    /** The back callback's enabled state (set from the back stack, see NavigationAction). */
    public final ToggleState toggle = new ToggleState();
    public boolean enabled = true;
    private final MutableStateHolder current;

    public Navigator(String startRoute) {
        tree.items = new ItemList();
        tree.items.add(entry(startRoute));
        current = new MutableStateHolder(startRoute);
    }

    private static Item entry(String route) {
        Item item = new Item();
        item.node = route;
        return item;
    }

    /** navigate(route): pushes route and shows it. */
    public static void navigate(Navigator navigator, String route) {
        navigator.tree.items.add(entry(route));
        navigator.show();
    }

    /** popBackStack: drops the top route unless it is the only one. */
    public void clear() {
        if (tree.items.size() > 1) {
            tree.items.remove(tree.items.size() - 1);
            show();
        }
    }

    public String currentRoute() {
        return (String) ((Item) tree.items.get(tree.items.size() - 1)).node;
    }

    private void show() {
        toggle.setValue(tree.items.size() > 1);
        current.setValue(currentRoute());
    }

    /**
     * NavHost: composes the screen screenForRoute gives for the current route (a composable
     * lambda taking the composer and flags), in a group of the route's own.
     */
    public static void host(Navigator navigator, Function1 screenForRoute, Composer composer) {
        String route = (String) navigator.current.getValue();
        navigator.toggle.attach(composer.host.getContext(), navigator);
        composer.group("route:" + route, () -> StandInViews.invokeContent(composer, screenForRoute.invoke(route), null));
    }

    /** The back callback: pops while it is enabled. */
    static final class BackCallback extends OnBackPressedCallback {
        private final Navigator navigator;

        BackCallback(Navigator navigator) {
            super(false);
            this.navigator = navigator;
        }

        @Override
        public void handleOnBackPressed() {
            navigator.clear();
        }
    }

    static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
