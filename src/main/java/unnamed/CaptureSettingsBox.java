package unnamed;

import com.belmeno.cleardeck.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The capture-settings box (DnsEditContent mode 0): the app being captured, the button that opens
 * the app picker, Stop while an app is captured, the way to the records, and the missing-certificate
 * note while the certificate is not trusted.
 */
public final class CaptureSettingsBox {
    private CaptureSettingsBox() {
    }

    public static void show(String selectedKey, CaptureOption selectedOption, Map options, boolean locked, boolean trusted,
            Function0 onSelect, Function0 onStop, Function0 onRecords, Composer composer, int changed) {
        StandInViews.container(composer, false, null, () -> {
            if (!selectedKey.isEmpty()) {
                String label = selectedOption != null ? selectedOption.label : selectedKey;
                Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            ComposeTextField.textButton(onSelect, null, !locked, null, null, (Function2) (c, flags) -> {
                Texts.text(ThemeColors2.stringResource(R.string.deep_scope_apps_search_hint, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            if (!selectedKey.isEmpty()) {
                ComposeTextField.textButton(onStop, null, true, null, null, new ScreenLabelLambda((byte) 16), composer, 0, 0);
            }
            ComposeTextField.textButton(onRecords, null, true, null, null, new ScreenLabelLambda((byte) 14), composer, 0, 0);
            if (!trusted) {
                Texts.text(ThemeColors2.stringResource(R.string.deep_cert_missing_note, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        });
    }
}
