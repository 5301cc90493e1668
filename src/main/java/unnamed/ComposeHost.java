package unnamed;

import java.util.Collection;

import android.content.Context;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CollectionToArray;

/** Kotlin stdlib's toArray for collections implemented in Java, and the modules screen's views. */
public final class ComposeHost {
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // The modules screen's own composables and the labels its dialogs and rows show.

    /** A text line. */
    static void label(Composer composer, String text) {
        StandInViews.text(composer, text, null, null);
    }

    /** A text button labelled text. */
    static void labelButton(Composer composer, String text, Function0 onClick) {
        StandInViews.button(composer, onClick, null, true, (Function2) (c, changed) -> {
            label((Composer) c, text);
            return Unit.INSTANCE;
        });
    }

    /** A composable showing one string resource. */
    static ComposableFunction stringContent(int key, int res) {
        return new ComposableFunction(key, true, (Function3) (scope, c, changed) -> {
            label((Composer) c, StandInViews.context((Composer) c).getString(res));
            return Unit.INSTANCE;
        });
    }

    /** The modules screen's header card: what modules do. */
    public static final ComposableFunction headerCardContent = stringContent(-1137210570, R.string.modules_header);

    /** The disable prompt's text. */
    public static final ComposableFunction modifiedDialogText = stringContent(-1289035043, R.string.modules_disable_text);

    /** The deep-inspection prompt's title. */
    public static final ComposableFunction renamingDialogTitle = stringContent(1991542403, R.string.modules_deep_title);

    /**
     * The import row: a URL field whose text goes to onUrl (the field is then emptied), and a
     * button that opens the document picker (onPickFile).
     */
    public static void UrlInput(int changed, Function0 onPickFile, Function1 onUrl, Composer composer) {
        MutableStateHolder url = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(""));
        Context context = StandInViews.context(composer);
        StandInViews.container(composer, false, null, () -> {
            StandInViews.textField(composer, (String) url.getValue(), (Function1) value -> {
                url.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, stringContent(0, R.string.modules_url_hint));
            StandInViews.container(composer, true, null, () -> {
                labelButton(composer, context.getString(R.string.modules_import_url), () -> {
                    String text = (String) url.getValue();
                    url.setValue("");
                    onUrl.invoke(text);
                    return Unit.INSTANCE;
                });
                labelButton(composer, context.getString(R.string.modules_import_file), onPickFile);
            });
        });
    }

    /**
     * The import dialog: for a ruleset read, its name and entry count with Block, Allow (each
     * hands its action to onAction) and Cancel; for a refused file, why, with Close. Other states
     * show nothing.
     */
    public static void ImportDialog(Object state, Function1 onAction, Function0 onCancel, Composer composer, int changed) {
        Context context = StandInViews.context(composer);
        if (state instanceof ImportState.Confirm) {
            LoadedRuleset ruleset = ((ImportState.Confirm) state).ruleset;
            StandInViews.dialog(composer, onCancel, () -> {
                label(composer, ruleset.name);
                label(composer, context.getString(R.string.import_entries, ruleset.count));
                StandInViews.container(composer, true, null, () -> {
                    labelButton(composer, context.getString(R.string.modules_cancel), onCancel);
                    labelButton(composer, context.getString(R.string.modules_allow), () -> onAction.invoke(RuleAction.ALLOW));
                    labelButton(composer, context.getString(R.string.modules_block), () -> onAction.invoke(RuleAction.BLOCK));
                });
            });
        } else if (state instanceof ImportState.Failed) {
            int message = ((ImportState.Failed) state).message;
            StandInViews.dialog(composer, onCancel, () -> {
                label(composer, context.getString(message));
                labelButton(composer, context.getString(R.string.modules_close), onCancel);
            });
        }
    }

    /** The purchase panel PanelRestartLambda's kind 10 calls (nothing builds a PanelRestartLambda, so it emits nothing). */
    public static void IapPanel(Object uiState, String label, Object onAction, Object modifier, Object composer, int changed) {
    }
}
