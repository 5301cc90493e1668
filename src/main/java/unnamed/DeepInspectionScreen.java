/*
 * Composes the deep-inspection screen from two view models: installer supplies the policy and
 * certificate state, and captureModel supplies the capture options, selection and trust. Each
 * composition rebuilds a key-to-option map and lays out the four sections in order. A one-time
 * effect rechecks the certificate and scans the apps. While the picking flag is set, a searchable
 * dialog lists the options, and picking one goes to captureModel.select.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * The deep-inspection screen ("deep-inspection"): the head (DeepInspectionSections 0), the certificate card
 * (ComposeSectionLambda mode 4), the capture-settings box (DnsEditContent mode 0) with its app
 * picker, and the tail (DeepInspectionSections 1). The certificate is checked again and the apps one can
 * capture are scanned when the screen shows.
 */
public final class DeepInspectionScreen {
    private DeepInspectionScreen() {
    }

    public static void show(DeepInspectionViewModel installer, CaptureSettingsViewModel captureModel, Navigator navigator, Composer composer) {
        Context context = StandInViews.context(composer);
        MutableStateHolder policy = StandInViews.collectAsState(composer, installer.policy, null);
        // Read so that an export or a new check shows at once.
        StandInViews.collectAsState(composer, installer.exportedPath, null).getValue();
        StandInViews.collectAsState(composer, installer.showMissingNote, null).getValue();
        MutableStateHolder selection = StandInViews.collectAsState(composer, captureModel.selection, null);
        MutableStateHolder options = StandInViews.collectAsState(composer, captureModel.options, null);
        MutableStateHolder trusted = StandInViews.collectAsState(composer, captureModel.trusted, null);
        // Whether the app picker dialog is open. It is remembered under the key "picking" so it
        // survives recomposition, and it starts false.
        MutableStateHolder picking = (MutableStateHolder) composer.remember(new Object[]{"picking"}, () -> new MutableStateHolder(false));
        // The picker's search text. It starts empty, so the list starts unfiltered.
        MutableStateHolder search = (MutableStateHolder) composer.remember(new Object[]{"search"}, () -> new MutableStateHolder(""));
        // Rebuilt on each composition from the options list. The LinkedHashMap keeps list order,
        // and if two options share a key, the later one replaces the earlier one but keeps the
        // earlier one's position.
        Map<String, CaptureOption> byKey = new LinkedHashMap<>();
        for (Object option : (List) options.getValue()) {
            byKey.put(((CaptureOption) option).key, (CaptureOption) option);
        }
        MutableStateHolder optionMap = new MutableStateHolder(byKey);
        // Keyed on captureModel, so it runs once per model rather than on every recomposition. It
        // rechecks certificate trust, then launches the app scan in the model's viewModelScope,
        // which ties the scan to the model rather than to the composition.
        StandInViews.launchedEffect(composer, new Object[]{captureModel}, (scope, continuation) -> {
            installer.refresh();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(captureModel), null, new AppListCoroutine(captureModel, null, (byte) 0), 1);
            return Unit.INSTANCE;
        });
        StandInViews.container(composer, false, null, () -> {
            new DeepInspectionSections(installer, policy, (byte) 0).invoke(StandInScope.INSTANCE, composer, 0);
            StandInViews.container(composer, false, null,
                    () -> new ComposeSectionLambda(installer, context, (byte) 4).invoke(StandInScope.INSTANCE, composer, 0));
            // Receives the same picking holder and option map that the picker dialog below reads.
            new DnsEditContent(false, captureModel, new NavigationAction(navigator, (byte) 8), selection, options, optionMap, trusted,
                    picking).invoke(StandInScope.INSTANCE, composer, 0);
            new DeepInspectionSections(installer, policy, (byte) 1).invoke(StandInScope.INSTANCE, composer, 0);
        });
        // The picker shows only while picking is true, and dismissing it sets picking back to
        // false.
        if ((Boolean) picking.getValue()) {
            StandInViews.dialog(composer, () -> {
                picking.setValue(false);
                return Unit.INSTANCE;
            }, () -> {
                ComposeTriple.textField((String) search.getValue(), value -> {
                    search.setValue(value);
                    return Unit.INSTANCE;
                }, null, true, null, null, new LambdaDispatcher((byte) 25), null, false, null, null, null, true, 1, 1, null, null,
                        composer, 0, 0, 0);
                // The query is trimmed and lowercased. Labels are lowercased too, but keys are
                // matched as they are. For " Mail " the query is "mail", which matches a label
                // "Gmail". An empty query matches every option.
                String query = ((String) search.getValue()).trim().toLowerCase();
                List<CaptureOption> shown = new ArrayList<>();
                for (CaptureOption option : byKey.values()) {
                    if (option.label.toLowerCase().contains(query) || option.key.contains(query)) {
                        shown.add(option);
                    }
                }
                // The option whose key is the current selection. If no option has that key, this
                // is null and no row shows as chosen.
                CaptureOption current = byKey.get(((CaptureSelection) selection.getValue()).selectedKey);
                for (CaptureOption option : shown) {
                    // Shared by the row click and the radio button: it selects the option and
                    // closes the picker.
                    kotlin.jvm.functions.Function0 choose = () -> {
                        captureModel.select(option.key);
                        picking.setValue(false);
                        return Unit.INSTANCE;
                    };
                    StandInViews.container(composer, true, ModulesComposables.clickable(null, true, null, choose, 0), () -> {
                        ChoiceControls.choice(option.equals(current), choose, null, null, true, null, null, null, null, composer, 0);
                        Texts.text(option.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    });
                }
            });
        }
    }
}
