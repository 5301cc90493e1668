/*
 * One composable, show, reads the view model's entries, selection and trusted flows, keeps five
 * remembered screen states, and draws everything from them. Input either changes those states
 * (filter text, chip toggles, the confirm flag, the chosen row) or calls the model: reload, stop,
 * delete, block and rows. The two dialogs exist only while confirmDelete is true or chosen holds a
 * row, and each of their buttons resets that state. The private helpers give a remembered state
 * per key, text-button content to pass as a slot, and a clipboard copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The capture screen ("capture"): the captured app's records as rows (ComposeSectionLambda mode
 * 2), a filter field, the only-suspicious and show-blocked chips, the empty states, Delete (after
 * a confirm), Stop, the certificate action while the certificate is missing, and per row Copy,
 * Block all and Block this app.
 */
public final class CaptureScreen {
    private CaptureScreen() {
    }

    /**
     * The casts need entries to carry a List, selection a CaptureSelection and trusted a non-null
     * Boolean; a null trusted throws on unboxing.
     */
    public static void show(CaptureSettingsViewModel model, Navigator navigator, Composer composer) {
        List entries = (List) StandInViews.collectAsState(composer, model.entries, null).getValue();
        CaptureSelection selection = (CaptureSelection) StandInViews.collectAsState(composer, model.selection, null).getValue();
        boolean trusted = (Boolean) StandInViews.collectAsState(composer, model.trusted, null).getValue();
        // Initial values: no filter text, onlySuspicious off, showBlocked on, no confirm, no
        // chosen row.
        MutableStateHolder filter = state(composer, "filter", "");
        MutableStateHolder onlySuspicious = state(composer, "onlySuspicious", false);
        MutableStateHolder showBlocked = state(composer, "showBlocked", true);
        MutableStateHolder confirmDelete = state(composer, "confirmDelete", false);
        MutableStateHolder chosen = state(composer, "chosen", null);
        // The effect's block calls reload and returns at once; model is its only key.
        StandInViews.launchedEffect(composer, new Object[]{model}, (scope, continuation) -> {
            model.reload();
            return Unit.INSTANCE;
        });
        StandInViews.container(composer, false, null, () -> {
            StandInViews.container(composer, true, null, () -> {
                new ScreenLabelLambda((byte) 14).invoke(StandInScope.INSTANCE, composer, 0);
                // Delete only raises the confirm flag; the delete itself runs from the confirm
                // dialog.
                ComposeTextField.iconButton(() -> {
                    confirmDelete.setValue(true);
                    return Unit.INSTANCE;
                }, null, !entries.isEmpty(), null, null, new LambdaDispatcher((byte) 26), composer, 0, 0);
                // Stop appears only while selectedKey is non-empty, that is while an app is
                // captured.
                if (!selection.selectedKey.isEmpty()) {
                    ComposeTextField.textButton(() -> {
                        model.stop();
                        return Unit.INSTANCE;
                    }, null, true, null, null, new ScreenLabelLambda((byte) 16), composer, 0, 0);
                }
            });
            // Shown only while trusted is false; NavigationAction kind 14 handles the navigation.
            if (!trusted) {
                ComposeTextField.textButton(new NavigationAction(navigator, (byte) 14), null, true, null, null,
                        new ScreenLabelLambda((byte) 17), composer, 0, 0);
            }
            // Each edit goes straight into filter, which reaches model.rows on the next
            // composition.
            ComposeTriple.textField((String) filter.getValue(), value -> {
                filter.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, null, new LambdaDispatcher((byte) 27), null, false, null, null, null, true, 1, 1, null, null,
                    composer, 0, 0, 0);
            StandInViews.container(composer, true, null, () -> {
                // Each chip flips its own state; the new values only take effect through
                // model.rows below.
                StandInViews.chip(composer, (Boolean) onlySuspicious.getValue(), () -> {
                    onlySuspicious.setValue(!(Boolean) onlySuspicious.getValue());
                    return Unit.INSTANCE;
                }, new LambdaDispatcher((byte) 28), null);
                StandInViews.chip(composer, (Boolean) showBlocked.getValue(), () -> {
                    showBlocked.setValue(!(Boolean) showBlocked.getValue());
                    return Unit.INSTANCE;
                }, new LambdaDispatcher((byte) 29), null);
            });
            if (entries.isEmpty()) {
                // Ids 8 and 15: the empty state while an app is captured, and while none is.
                new ScreenLabelLambda(selection.selectedKey.isEmpty() ? (byte) 15 : (byte) 8).invoke(StandInScope.INSTANCE, composer, 0);
            } else {
                // rows is asked again on every composition of this branch, with the current filter
                // text and both chip states.
                List<Pair<CaptureRow, CaptureFlags>> rows = model.rows((String) filter.getValue(),
                        (Boolean) onlySuspicious.getValue(), (Boolean) showBlocked.getValue());
                DatabaseHolder.lazyColumn(0, 0, null, null, null, null, scope -> {
                    // One lazy item per row, in the order model.rows returns.
                    for (int i = 0; i < rows.size(); i++) {
                        Pair<CaptureRow, CaptureFlags> pair = rows.get(i);
                        ComposeSectionLambda content = new ComposeSectionLambda(pair.getFirst(), pair.getSecond(), (byte) 2);
                        // Keys are positional, for example "row0", "row1", so after rows changes a
                        // key may name a different record than before.
                        SectionListScope.item((SectionListScope) scope, "row" + i, (Function3) (itemScope, c, changed) -> {
                            // Tapping stores the row in chosen, which opens the action dialog
                            // below.
                            StandInViews.container(composer, false, ModulesComposables.clickable(null, true, null, () -> {
                                chosen.setValue(pair.getFirst());
                                return Unit.INSTANCE;
                            }, 0), () -> content.invoke(StandInScope.INSTANCE, composer, 0));
                            return Unit.INSTANCE;
                        }, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, null, null, null, true);
            }
        });
        // The dialog's first callback and the label 10 button only clear the flag; only the label
        // 9 button also calls model.delete.
        if ((Boolean) confirmDelete.getValue()) {
            ModulesComposables.alertDialog(() -> {
                confirmDelete.setValue(false);
                return Unit.INSTANCE;
            }, button(new ScreenLabelLambda((byte) 9), composer, () -> {
                // The flag is reset before delete runs.
                confirmDelete.setValue(false);
                model.delete();
            }), null, button(new ScreenLabelLambda((byte) 10), composer, () -> confirmDelete.setValue(false)), null, null,
                    null, null, 0L, 0L, 0L, 0L, null, (Composer) composer, 0, 0);
        }
        // A non-null chosen keeps the action dialog open; its first callback, the cancel button
        // and every action end in close.
        CaptureRow row = (CaptureRow) chosen.getValue();
        if (row != null) {
            // Shared by all exits so each one clears chosen the same way.
            Runnable close = () -> chosen.setValue(null);
            Function3 title = (scope, c, changed) -> {
                Texts.text(row.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            Function3 actions = (scope, c, changed) -> {
                StandInViews.container(composer, false, null, () -> {
                    button(new ScreenLabelLambda((byte) 11), composer, () -> {
                        // Copies the URL (subtitle), falling back to the host (title) when the URL
                        // is empty.
                        copy(StandInViews.context(composer), row.subtitle.isEmpty() ? row.title : row.subtitle);
                        close.run();
                    }).invoke(StandInScope.INSTANCE, composer, 0);
                    button(new ScreenLabelLambda((byte) 12), composer, () -> {
                        // Both block actions pass the host; label 12 passes false and label 13
                        // true, the only difference between them.
                        model.block(row.title, false);
                        close.run();
                    }).invoke(StandInScope.INSTANCE, composer, 0);
                    button(new ScreenLabelLambda((byte) 13), composer, () -> {
                        model.block(row.title, true);
                        close.run();
                    }).invoke(StandInScope.INSTANCE, composer, 0);
                });
                return Unit.INSTANCE;
            };
            ModulesComposables.alertDialog(() -> {
                close.run();
                return Unit.INSTANCE;
            }, null, null, button(new ScreenLabelLambda((byte) 10), composer, close), null, title, actions, null, 0L, 0L, 0L,
                    0L, null, (Composer) composer, 0, 0);
        }
    }

    /** A state kept across compositions under key. */
    private static MutableStateHolder state(Composer composer, String key, Object initial) {
        // The key array holds only the name, so each state call needs a distinct name; initial is
        // used only when the remember lambda builds a new holder.
        return (MutableStateHolder) composer.remember(new Object[]{key}, () -> new MutableStateHolder(initial));
    }

    /** A text button showing label, running onClick. */
    private static Function3 button(ScreenLabelLambda label, Composer composer, Runnable onClick) {
        // Returns content instead of drawing it, so the result serves as a dialog slot or is
        // invoked in place.
        return (scope, c, changed) -> {
            ComposeTextField.textButton(() -> {
                onClick.run();
                return Unit.INSTANCE;
            }, null, true, null, null, label, composer, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** Puts text on the clipboard. */
    private static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text doubles as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
