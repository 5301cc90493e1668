/*
 * Builds the app's navigation UI from routes. invoke reads the consent flag, remembers a Navigator
 * seeded with the start route and hosts it. For each route, screen strips the query, and the
 * returned composable switches on the bare name. It pulls view models through model, reads query
 * values through argument, and navigates through go, replace and NavigationAction. The dashboard
 * drives protection: startProtection asks for the system VPN consent when needed, and
 * DispatchFunction kind 29 starts or stops the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's root composable (kind 0, MainActivity's content): a navigation host over the app's
 * routes. It starts at the dashboard, or at the consent dialog while privacy_prefs/granted is not
 * set. Each route opens its screen (see screen); a screen's own file may take its route's case.
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The flag is read on every call, but it only matters when remember builds the Navigator,
        // where it picks the start route.
        boolean granted = this.activity.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).getBoolean("granted", false);
        Navigator navigator = (Navigator) c.remember(() -> new Navigator(granted ? "dashboard" : "consent"));
        // The host asks screen for each route's composable; activity and navigator are captured so
        // every screen shares the same back stack.
        Navigator.host(navigator, route -> screen(this.activity, navigator, (String) route), c);
        return Unit.INSTANCE;
    }

    /** The value of name in a route's query ("apps?tab=live" gives "live" for tab), or null. */
    public static String argument(String route, String name) {
        // Example "apps?tab=live": q is 4, the pairs are ["tab=live"], "tab=" matches and
        // substring(4) gives "live". A route without '?' gives null.
        int q = route.indexOf('?');
        if (q < 0) {
            return null;
        }
        for (String pair : route.substring(q + 1).split("&")) {
            // Matching on the "name=" prefix keeps "tab" from matching a "tabs=" pair. When a name
            // repeats, the first pair wins.
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** The screen of a route, as a composable taking the composer and its flags. */
    public static Function2 screen(MainActivity activity, Navigator navigator, String route) {
        int q = route.indexOf('?');
        // "module?id=7" gives the name "module". The full route stays captured so argument can
        // still read the query.
        String name = q < 0 ? route : route.substring(0, q);
        return (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            switch (name) {
                case "dashboard":
                    dashboard(activity, navigator, c);
                    break;
                case "consent":
                    // Accepting consent uses replace, not go, so going back from the dashboard
                    // does not return to the consent route.
                    ConsentDialog.show(() -> {
                        replace(navigator, "dashboard");
                        return Unit.INSTANCE;
                    }, c);
                    break;
                case "about":
                    // Most routes draw a back button first. Dashboard, consent, premium and
                    // user-rules do not; premium and user-rules get NavigationAction actions
                    // instead.
                    back(navigator, c);
                    new ScreenLabelLambda((byte) 1).invoke(StandInScope.INSTANCE, c, 0);
                    new ScreenLabelLambda((byte) 2).invoke(StandInScope.INSTANCE, c, 0);
                    break;
                case "settings":
                    back(navigator, c);
                    SettingsScreen.show(navigator, model(activity, PowerSettingsModel.class), c);
                    break;
                case "modules":
                    back(navigator, c);
                    // Picking a module navigates to "module?id=<id>", which the "module" case
                    // reads back with argument.
                    ModulesScreenKt.ModulesScreen((Function1) id -> go(navigator, "module?id=" + id), (Function0) () -> go(navigator, "user-rules"),
                            (Function0) new NavigationAction(navigator, (byte) 6)::invoke, (Function0) new NavigationAction(navigator, (byte) 7)::invoke,
                            model(activity, ImportViewModel.class), (Composer) c, 1);
                    break;
                case "module":
                    back(navigator, c);
                    // Without an id in the query, ModuleDetails receives null.
                    ModulesScreenKt.ModuleDetails(argument(route, "id"), model(activity, ImportViewModel.class), (Composer) c, 0);
                    break;
                case "dns":
                    back(navigator, c);
                    DnsScreen.show(model(activity, DnsViewModel.class), c);
                    break;
                case "capture":
                    back(navigator, c);
                    CaptureScreen.show(model(activity, CaptureSettingsViewModel.class), navigator, c);
                    break;
                case "deep-inspection":
                    back(navigator, c);
                    DeepInspectionScreen.show(model(activity, DeepInspectionViewModel.class),
                            model(activity, CaptureSettingsViewModel.class), navigator, c);
                    break;
                case "premium":
                    PremiumScreenKt.PremiumScreen(new NavigationAction(navigator, (byte) 0), c, 0);
                    break;
                case "apps":
                    back(navigator, c);
                    // The tab is null when the route has no tab query. Choosing an entry pushes
                    // "detail?key=<key>".
                    AppsScreen.content(model(activity, StatsController.class), argument(route, "tab"), (Function1) key -> {
                        Navigator.navigate(navigator, "detail?key=" + key);
                        return Unit.INSTANCE;
                    }, c, 0);
                    break;
                case "stats":
                    back(navigator, c);
                    StatsScreen.content(model(activity, StatsController.class), c, 0);
                    break;
                case "user-rules":
                    RuleViewerScreen.MainPanel(StringResources.stringResource(R.string.stats_user_rules, c), new NavigationAction(navigator, (byte) 5)::invoke,
                            new NavigationAction(navigator, (byte) 0)::invoke, model(activity, MainViewModel.class), c, 0);
                    UserRulesViewModel userRules = model(activity, UserRulesViewModel.class);
                    new ComposeSectionLambda(userRules, StandInViews.collectAsState(c, userRules.rules, EmptyList.INSTANCE), (byte) 0)
                            .invoke(StandInScope.INSTANCE, c, 0);
                    break;
                case "detail":
                    back(navigator, c);
                    // The detail view model is built through c.remember with the key taken from
                    // this route's query.
                    DetailScreen.content((AppDetailViewModel) c.remember(() -> new AppDetailViewModel(argument(route, "key"))), c, 0);
                    break;
                default:
                    // An unknown route name shows only a back button.
                    back(navigator, c);
                    break;
            }
            return Unit.INSTANCE;
        };
    }

    /** A screen's view model, kept by the activity. */
    static <T extends ViewModel> T model(MainActivity activity, Class<T> type) {
        // The provider is scoped to the activity, so every route asking for the same class gets
        // one shared instance. For example, capture and deep-inspection share a
        // CaptureSettingsViewModel.
        return new ViewModelProvider(activity).get(type);
    }

    /** The dashboard: the app's title, the protection button and the ways to the other screens. */
    static void dashboard(MainActivity activity, Navigator navigator, Composer c) {
        text(StringResources.stringResource(R.string.app_name, c), c);
        ProtectionController keeper = AppContainer.keeper;
        // The button label follows the collected state: 24 while running, 25 while starting, 26
        // otherwise.
        ProtectionState state = (ProtectionState) StandInViews.collectAsState(c, keeper.getState(), null).getValue();
        byte labelKind = state.getRunning() ? (byte) 24 : state.getStarting() ? (byte) 25 : (byte) 26;
        ToggleViewModel toggle = (ToggleViewModel) c.remember(() -> new ToggleViewModel(activity));
        ComposeTextField.textButton(() -> {
            // A click while running stops protection. A click while starting does nothing, so a
            // second start cannot be queued. Any other click goes to startProtection.
            if (state.getRunning()) {
                new DispatchFunction(toggle, (byte) 29).invoke(false);
            } else if (!state.getStarting()) {
                startProtection(toggle);
            }
            return Unit.INSTANCE;
        }, null, false, null, null, new ScreenLabelLambda(labelKind), c, 0, 62);
        link(() -> go(navigator, "modules"), label(R.string.modules_title), c);
        link(new NavigationAction(navigator, (byte) 5), icon("Outlined.Rule"), c);
        link(() -> go(navigator, "stats"), icon("Outlined.BarChart"), c);
        link(new NavigationAction(navigator, (byte) 11), label(R.string.apps_tab_live), c);
        link(new NavigationAction(navigator, (byte) 12), label(R.string.apps_tab_history), c);
        link(() -> go(navigator, "dns"), label(R.string.dns_edit_title), c);
        link(new NavigationAction(navigator, (byte) 1), label(R.string.deep_cert_title), c);
        link(new NavigationAction(navigator, (byte) 8), label(R.string.capture_records), c);
        link(new NavigationAction(navigator, (byte) 4), label(R.string.premium_hero_title), c);
        link(() -> go(navigator, "settings"), icon("Outlined.Settings"), c);
    }

    /**
     * The protection button's start: the system's VPN consent first when it is still missing (its
     * answer comes back to VpnConsentCallback), else the toggle (DispatchFunction's default kind)
     * starts the service at once. Its stop goes through the toggle too.
     */
    static void startProtection(ToggleViewModel toggle) {
        // VpnService.prepare returns null once the user has granted VPN consent; a non-null intent
        // means the system dialog must be shown first.
        Intent consent = VpnService.prepare(toggle.activity);
        if (consent != null) {
            toggle.activity.vpnConsentLauncher.launch(consent);
        } else {
            new DispatchFunction(toggle, (byte) 29).invoke(true);
        }
    }

    static Unit go(Navigator navigator, String route) {
        Navigator.navigate(navigator, route);
        return Unit.INSTANCE;
    }

    /** navigate(route) { popUpTo(current) { inclusive = true } }: route takes the current one's place. */
    static void replace(Navigator navigator, String route) {
        // This expects at least one entry on the back stack, the current route, which it drops
        // before pushing the new one. From consent, the stack is left holding dashboard alone.
        navigator.tree.items.remove(navigator.tree.items.size() - 1);
        Navigator.navigate(navigator, route);
    }

    static void back(Navigator navigator, Composer c) {
        // The back button's click is NavigationAction kind 0, the same action premium receives and
        // user-rules passes to MainPanel.
        ComposeTextField.iconButton(new NavigationAction(navigator, (byte) 0), null, false, null, null, icon("AutoMirrored.Filled.ArrowBack"), c, 0, 62);
    }

    static void text(String text, Composer c) {
        // Only the text is given; the zeros, nulls and the trailing mask leave every other
        // parameter at its default.
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }

    static void link(Function0 onClick, Function2 content, Composer c) {
        ComposeTextField.textButton(onClick, null, false, null, null, content, c, 0, 62);
    }

    /** A button's content: the text of a string resource. */
    static Function2 label(int id) {
        return (composer, changed) -> {
            text(StringResources.stringResource(id, (Composer) composer), (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    /** A button's content: an icon, which shows its word. */
    static Function2 icon(String name) {
        return (composer, changed) -> {
            // The icon is looked up by its name string, and no content description is passed.
            ComposeScaffold.Icon(VectorIcon.named(name), null, null, 0L, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
