/*
 * Packs many no-argument callbacks into one Function0, choosing the behaviour by the state byte
 * fixed at construction. Each call either clears the navigator, navigates to a fixed route string,
 * or, for any state outside 0 to 19, updates the navigator's toggle. The toggle becomes true only
 * when the navigator is enabled and more than one non-placeholder item exists. Every branch
 * returns Unit.INSTANCE, so callers see only the effect on the shared Navigator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 19 map to fixed actions, and every other value maps to the
     * toggle update.
     */
    public final byte state;
    /**
     * Shared target of every branch; it is read at call time, so its current state decides the
     * outcome.
     */
    public final Navigator navigator;

    public NavigationAction(Navigator navigator, byte state) {
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Several states repeat one action; for example, 1, 6 and 14 all navigate to
        // deep-inspection.
        switch (state) {
            case 0: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator.navigate(navigator, "deep-inspection");
                return Unit.INSTANCE;
            }
            case 2: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 3: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 4: {
                Navigator.navigate(navigator, "premium");
                return Unit.INSTANCE;
            }
            case 5: {
                Navigator.navigate(navigator, "user-rules");
                return Unit.INSTANCE;
            }
            case 6: {
                Navigator.navigate(navigator, "deep-inspection");
                return Unit.INSTANCE;
            }
            case 7: {
                Navigator.navigate(navigator, "premium");
                return Unit.INSTANCE;
            }
            case 8: {
                Navigator.navigate(navigator, "capture");
                return Unit.INSTANCE;
            }
            case 9: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 10: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 11: {
                // The route carries a query parameter; states 11 and 12 reach the same apps route
                // with different tab values.
                Navigator.navigate(navigator, "apps?tab=live");
                return Unit.INSTANCE;
            }
            case 12: {
                Navigator.navigate(navigator, "apps?tab=history");
                return Unit.INSTANCE;
            }
            case 13: {
                Navigator.navigate(navigator, "about");
                return Unit.INSTANCE;
            }
            case 14: {
                Navigator.navigate(navigator, "deep-inspection");
                return Unit.INSTANCE;
            }
            case 15: {
                Navigator.navigate(navigator, "premium");
                return Unit.INSTANCE;
            }
            case 16: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 17: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 18: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            case 19: {
                navigator.clear();
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any state not listed above.
                ToggleState toggle = navigator.toggle;

                boolean enabled = navigator.enabled;
                // Stays false when the navigator is disabled, so the toggle is switched off in
                // that case.
                boolean who = false;
                if (enabled) {
                    ItemList items = navigator.tree.items;

                    // counts the items whose node is not a placeholder
                    int total = 0;
                    // A null or empty list leaves total at zero, which yields false.
                    if (items != null && !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (!(((Item) iterator.next()).node instanceof Placeholder)) {
                                // The count turns negative only if the int increment wraps around,
                                // which is reported as overflow.
                                if (++total < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    // Needs at least two counted items: three items with one placeholder give
                    // total 2, so true, while a single real item gives false.
                    who = total > 1;
                }
                toggle.setValue(who);
                return Unit.INSTANCE;
            }
        }
    }
}
