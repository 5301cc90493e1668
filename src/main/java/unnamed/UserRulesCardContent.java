/*
 * Shows one label, modules_user_rules formatted with the stored rule count; the three-argument
 * invoke ignores its scope and renders the same label.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** The modules screen's user-rules card content: how many rules the user has. */
public final class UserRulesCardContent implements Function3, Function2 {
    public final int count;

    public UserRulesCardContent(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The count is passed as a format argument, so the string resource decides how it reads.
        ComposeHost.label((Composer) composer, StandInViews.context((Composer) composer).getString(R.string.modules_user_rules, this.count));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
