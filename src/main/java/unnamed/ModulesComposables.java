package unnamed;

import android.content.Context;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The modules screen's composables, and the AlertDialog and clickable that other screens call too. */
public final class ModulesComposables {

    /** Material3 AlertDialog: shown inside the host (see StandInViews.alertDialog). */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                         Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
                         long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
                         int changed1) {
        StandInViews.alertDialog(composer, onDismissRequest, confirmButton, dismissButton, icon, title, text);
    }

    /** Modifier.clickable(onClick): a tap on the view runs onClick. */
    public static Modifier clickable(ComposeState modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return Modifier.with(modifier, new Modifier.Click(onClick, (defaults & 1) != 0 || enabled));
    }

    // The modules screen's composables.

    /**
     * A module row: a tap on it runs onClick. It shows the name, the entry count with the version,
     * "Premium" on a module the entitlement doesn't cover, and the switch: a change goes to
     * onToggle, or to onLocked while the module is locked. An imported module also offers Refresh
     * (first, when it has a URL) and Delete (second).
     */
    public static void moduleRow(ModuleItem module, boolean urlSourcesAllowed, boolean expired, Function1 onToggle, Function0 onClick,
                         Function0 first, Function0 second, Function0 onLocked, Composer composer, int changed) {
        Context context = StandInViews.context(composer);
        StandInViews.container(composer, false, Modifier.with(null, new Modifier.Click(onClick, true)), () -> {
            StandInViews.container(composer, true, null, () -> {
                ComposeHost.label(composer, module.name);
                StandInViews.switchView(composer, module.enabled, (Function1) on -> {
                    if (module.blocked) {
                        onLocked.invoke();
                    } else {
                        onToggle.invoke(on);
                    }
                    return Unit.INSTANCE;
                }, null, true);
            });
            String version = module.version == null ? null : ModulesScreenKt.formatTimestamp(module.version);
            ComposeHost.label(composer, version == null ? context.getString(R.string.import_entries, module.count)
                    : context.getString(R.string.modules_entries_version, module.count, version));
            if (module.blocked) {
                ComposeHost.label(composer, context.getString(R.string.modules_premium));
            }
            if (!module.bundled) {
                StandInViews.container(composer, true, null, () -> {
                    if (module.url.length() > 0) {
                        ComposeHost.labelButton(composer, context.getString(R.string.modules_refresh), first);
                    }
                    ComposeHost.labelButton(composer, context.getString(R.string.modules_delete), second);
                });
            }
        });
    }

    /** The premium dialog of a locked module: Start trial (onStartTrial), Upgrade (onUpgrade); back closes it. */
    public static void lockedModuleDialog(Function0 onStartTrial, Function0 onUpgrade, Function0 onClose, Composer composer, int changed) {
        Context context = StandInViews.context(composer);
        StandInViews.dialog(composer, onClose, () -> {
            ComposeHost.label(composer, context.getString(R.string.premium_locked_title));
            ComposeHost.label(composer, context.getString(R.string.premium_locked_body));
            StandInViews.container(composer, true, null, () -> {
                ComposeHost.labelButton(composer, context.getString(R.string.premium_trial_banner_action), onUpgrade);
                ComposeHost.labelButton(composer, context.getString(R.string.premium_start_prompt_confirm), onStartTrial);
            });
        });
    }

    /** The trial banner: the days left, Upgrade (onUpgrade) and Dismiss (onDismiss). */
    public static void trialBanner(int daysLeft, Function0 onUpgrade, Function0 onDismiss, Object modifier, Composer composer, int changed) {
        Context context = StandInViews.context(composer);
        StandInViews.container(composer, false, modifier, () -> {
            ComposeHost.label(composer, context.getString(R.string.modules_trial_banner, daysLeft));
            StandInViews.container(composer, true, null, () -> {
                ComposeHost.labelButton(composer, context.getString(R.string.modules_dismiss), onDismiss);
                ComposeHost.labelButton(composer, context.getString(R.string.premium_trial_banner_action), onUpgrade);
            });
        });
    }

    /** Says that the trial could not start and the module stays locked; Close hides it. */
    public static void trialFailedDialog(Function0 onClose, Composer composer, int changed) {
        Context context = StandInViews.context(composer);
        StandInViews.dialog(composer, onClose, () -> {
            ComposeHost.label(composer, context.getString(R.string.premium_locked_body));
            ComposeHost.labelButton(composer, context.getString(R.string.modules_close), onClose);
        });
    }
}
