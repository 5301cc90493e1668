/*
 * Draws the update indicator's labels into a Composer from three captured values. While
 * state.running is set it shows only the checking label. Otherwise it shows an optional last-check
 * time and a check button wired to onCheck. In either case, a count of waiting modules follows
 * when state.rules is non-empty. The three-argument invoke ignores its scope and delegates, so
 * both entry points render the same.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * The update indicator's content: while a check runs, that it runs; otherwise when the last one
 * finished and the check button (onCheck). Modules waiting for an unmetered network are counted.
 */
public final class UpdateIndicatorContent implements Function3, Function2 {
    public final long lastCheck;
    public final UpdateCheckState state;
    public final Function0 onCheck;

    public UpdateIndicatorContent(long lastCheck, UpdateCheckState state, Function0 onCheck) {
        this.lastCheck = lastCheck;
        this.state = state;
        this.onCheck = onCheck;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        android.content.Context context = StandInViews.context(c);
        if (this.state.running) {
            ComposeHost.label(c, context.getString(R.string.modules_checking));
        } else {
            // lastCheck is in epoch milliseconds; 0 or less means no check has finished, so no
            // time label is shown. The time uses the device's locale and default time zone.
            if (this.lastCheck > 0L) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(this.lastCheck));
                ComposeHost.label(c, context.getString(R.string.modules_last_check, time));
            }
            ComposeHost.labelButton(c, context.getString(R.string.modules_check), this.onCheck);
        }
        if (!this.state.rules.isEmpty()) {
            ComposeHost.label(c, context.getString(R.string.modules_update_waiting, this.state.rules.size()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
