/*
 * Draws the deep-inspection head and tail from an InspectionPolicy. Each control builds a changed
 * copy of the policy and hands it to installer.save, which sets the policy flow. The screen
 * collects that flow, so the next composition shows the new value.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;

/** The deep-inspection screen's head and tail (DeepInspectionSections). */
public final class DeepInspectionViews {
    /** The head: deep inspection on or off, and whether it runs only on Wi-Fi; each change is saved. */
    public static void renderHead(InspectionPolicy policy, DeepInspectionViewModel installer, Composer composer, int changed) {
        Texts.text(ThemeColors2.stringResource(R.string.deep_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, ThemeAccess.typography(composer).titleMedium, composer, 0, 0, 131070);
        switchRow(R.string.deep_enabled, policy.enabled, checked -> {
            // The mask 14 (binary 1110) follows Kotlin's default-argument scheme: arguments two to
            // four keep policy's values, so only enabled takes checked.
            installer.save(InspectionPolicy.copy(policy, (Boolean) checked, false, 0, "", 14));
            return Unit.INSTANCE;
        }, true, composer);
        switchRow(R.string.deep_wifi_only, policy.wifiOnly, checked -> {
            // Mask 13 (binary 1101) keeps every argument but the second, so only wifiOnly changes.
            installer.save(InspectionPolicy.copy(policy, false, (Boolean) checked, 0, "", 13));
            return Unit.INSTANCE;
        }, policy.enabled, composer);
    }

    /** The tail: which apps deep inspection covers, all of them ("ALL") or the chosen ones ("SELECTED"). */
    public static void renderTail(InspectionPolicy policy, DeepInspectionViewModel installer, Composer composer, int changed) {
        Texts.text(ThemeColors2.stringResource(R.string.deep_scope_title, composer), null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, ThemeAccess.typography(composer).titleSmall, composer, 0, 0, 131070);
        // modes and labels are parallel arrays: index 0 is ALL with its label, and index 1 is
        // SELECTED with its label.
        String[] modes = {"ALL", "SELECTED"};
        int[] labels = {R.string.deep_scope_all, R.string.deep_scope_selected};
        for (int i = 0; i < modes.length; i++) {
            String mode = modes[i];
            int label = labels[i];
            StandInViews.container(composer, true, null, () -> {
                // A choice is marked when its mode equals policy.hostMode. Both choices are
                // disabled while deep inspection is off.
                ChoiceControls.choice(mode.equals(policy.hostMode), () -> {
                    // StatementRunner, built with this mode as kind 21, turns policy into the
                    // InspectionPolicy that is saved.
                    installer.save((InspectionPolicy) new StatementRunner(mode, (byte) 21).invoke(policy));
                    return Unit.INSTANCE;
                }, null, null, policy.enabled, null, null, null, null, composer, 0);
                Texts.text(ThemeColors2.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070);
            });
        }
    }

    /** A label with a switch after it. */
    private static void switchRow(int label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled,
                                  Composer composer) {
        // One row: the label text first, then the switch, whose onCheckedChange gets the new
        // checked Boolean.
        StandInViews.container(composer, true, null, () -> {
            Texts.text(ThemeColors2.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            SwitchComposables.Switch(checked, onCheckedChange, null, enabled, null, composer, 0, 0);
        });
    }
}
