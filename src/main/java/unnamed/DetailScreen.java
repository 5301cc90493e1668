/*
 * Composes an app's detail screen. It collects the detail view model's flows into state holders
 * and remembers the section open/closed and filter flags. It passes all of these to a
 * DetailSectionsBuilder, which a lazy column renders. A row's icon hands a host-and-action pair to
 * choose, which stores it in pending. While pending is set, a dialog offers APP, GLOBAL or Cancel,
 * and either scope calls addRule after clearing pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The detail screen of an app (route "detail"): DetailSectionsBuilder's list over the detail view
 * model's flows, and the scope dialog (App, Global, Cancel) that a row's allow or block icon opens;
 * App or Global writes the rule through the view model.
 */
public final class DetailScreen {
    private DetailScreen() {
    }

    public static void content(AppDetailViewModel detail, Composer composer, int changed) {
        // Each flow gets an initial value, a zero traffic sum, zero or an empty list, so the
        // screen renders before the first emission.
        MutableStateHolder traffic = StandInViews.collectAsState(composer, detail.getTraffic(), new AppTrafficSum(0L, 0L));
        MutableStateHolder destinationBytes = StandInViews.collectAsState(composer, detail.getDestinationBytes(), 0L);
        MutableStateHolder destinations = StandInViews.collectAsState(composer, detail.getDestinations(), Collections.emptyList());
        MutableStateHolder blocked = StandInViews.collectAsState(composer, detail.getBlocked(), Collections.emptyList());
        MutableStateHolder access = StandInViews.collectAsState(composer, detail.getAccessList(), Collections.emptyList());
        MutableStateHolder rules = StandInViews.collectAsState(composer, detail.getRules(), Collections.emptyList());
        MutableStateHolder connections = StandInViews.collectAsState(composer, detail.getConnections(), Collections.emptyList());
        // Remembered without keys, these flags keep their values across recompositions. rulesOpen,
        // byTime, accessOpen and connectionsOpen start true, while filters, details and headerFlag
        // start false.
        MutableStateHolder rulesOpen = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(true));
        MutableStateHolder byTime = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(true));
        MutableStateHolder accessOpen = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(true));
        MutableStateHolder filters = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(false));
        MutableStateHolder connectionsOpen = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(true));
        MutableStateHolder details = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(false));
        MutableStateHolder headerFlag = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(false));
        // The host and action a row's icon chose, until a scope is picked or the dialog is dismissed.
        MutableStateHolder pending = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(null));
        // Recomputed each composition from the size of the destinations list, widened to long:
        // three destinations give 3L.
        MutableStateHolder destinationCount = new MutableStateHolder((long) ((List) destinations.getValue()).size());
        List accessRows = (List) access.getValue();
        String packageName = (String) detail.keyState.getValue();
        // Storing a non-null pair here is what opens the scope dialog below.
        Function1 choose = choice -> {
            pending.setValue(choice);
            return Unit.INSTANCE;
        };
        // The current connections list is copied into a new ArrayList before it goes to the
        // builder.
        DetailSectionsBuilder sections = new DetailSectionsBuilder(accessRows, accessRows, Collections.emptyList(),
                new ArrayList((List) connections.getValue()), traffic, destinationBytes, detail, headerFlag, traffic,
                destinationCount, packageName, destinations, blocked, blocked, rules, rulesOpen, access, access,
                new MutableStateHolder(Collections.emptyList()), byTime, accessOpen, access, filters, choose, details,
                connectionsOpen);
        DatabaseHolder.lazyColumn(0, 0, null, null, null, null, sections, composer, null, null, null, true);
        Pair choice = (Pair) pending.getValue();
        if (choice != null) {
            // Used both for dismissing the dialog and for its Cancel button, so either path clears
            // pending.
            kotlin.jvm.functions.Function0 dismiss = () -> {
                pending.setValue(null);
                return Unit.INSTANCE;
            };
            StandInViews.dialog(composer, dismiss, () -> {
                new LambdaDispatcher((byte) 19).invoke(composer, 0);
                // APP and GLOBAL are the scope strings written with the rule, and 3 and 4 pick
                // their button labels.
                scopeButton(detail, choice, "APP", (byte) 3, pending, composer);
                scopeButton(detail, choice, "GLOBAL", (byte) 4, pending, composer);
                ComposeTextField.textButton(dismiss, null, true, null, null, new ScreenLabelLambda((byte) 19), composer, 0, 0);
            });
        }
    }

    /** A scope button of the dialog: writes the chosen host's rule with that scope and closes the dialog. */
    static void scopeButton(AppDetailViewModel detail, Pair choice, String scope, byte label, MutableStateHolder pending, Composer composer) {
        ComposeTextField.textButton(() -> {
            // pending is cleared first, which closes the dialog. choice was already captured, so
            // addRule still gets the pair's host (first) and action (second).
            pending.setValue(null);
            detail.addRule((String) choice.getFirst(), (String) choice.getSecond(), scope);
            return Unit.INSTANCE;
        }, null, true, null, null, new ScreenLabelLambda(label), composer, 0, 0);
    }
}
