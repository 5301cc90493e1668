/*
 * Provides two composable bodies through one Function3 object, picked by the mode byte that the
 * chosen constructor sets. Mode 0 finds the selected capture option in the suggestions list and
 * hands it to the capture-settings box, along with remembered select and stop callbacks. Mode 1
 * emits a scrolling column with a title, a hint, a switch row, one row per entry with an optional
 * remove button, an input row with an add button, status messages, a restore action,
 * recommendation and privacy texts, and a save button. Each callback lives in a remembered slot
 * and is recreated when the values it captures change or when the slot is empty.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * One class with two screens. mode 0 is the capture-settings box and mode 1 is the DNS edit
 * column. The shared fields hold different types per mode: entries is a NavigationAction or a
 * List, and callback is a state holder or a Function2.
 */
public final class DnsEditContent implements Function3 {
    /**
     * Set to 0 by the capture-settings constructor and 1 by the DNS constructor; invoke runs the
     * DNS body for any value other than 0.
     */
    public final byte mode;
    /**
     * Holds a CaptureSettingsViewModel in mode 0 and a PublicDnsSettings in mode 1, and is cast to
     * match in invoke.
     */
    public final Object viewModel;
    public final Object entries;
    /**
     * Mode 1 uses it to disable the input field and add button and to show the limit notice; mode
     * 0 passes it straight to the capture-settings box.
     */
    public final boolean limitReached;
    /**
     * Mode 1 uses it as the state of the list being edited: the remove, add, restore and save
     * actions capture it, and its emptiness decides the remove buttons and the empty-list note.
     * Mode 0 only hands it to the select callback.
     */
    public final ComposeCallback entriesState;
    public final Object callback;
    /**
     * In mode 0 it holds the list of CaptureOption searched for the selected key. In mode 1 it is
     * cast to ComposeCallback and holds the Boolean switch state.
     */
    public final ComposeStateHolder suggestionsState;
    /**
     * In mode 0 it holds the option map given to the box; in mode 1 it holds the text typed into
     * the input field.
     */
    public final ComposeStateHolder mapState;
    /**
     * In mode 0 it holds the Boolean enabled flag; in mode 1 it holds a Boolean that is passed to
     * the text field and, when true, shows the invalid-input message.
     */
    public final ComposeStateHolder enabledState;

    /**
     * Builds the mode 1 instance; the Function2 becomes callback and later receives the save
     * action's values.
     */
    public DnsEditContent(PublicDnsSettings publicDnsSettings, List list, boolean z, ComposeCallback composeCallback, Function2 biFunction, ComposeCallback composeStateHolder, ComposeCallback composeStateHolder2, ComposeCallback composeStateHolder3) {
        this.mode = (byte) 1;
        this.viewModel = publicDnsSettings;
        this.entries = list;
        this.limitReached = z;
        this.entriesState = composeCallback;
        this.callback = biFunction;
        this.suggestionsState = composeStateHolder;
        this.mapState = composeStateHolder2;
        this.enabledState = composeStateHolder3;
    }

    /**
     * Builds the mode 0 instance. Its parameter order differs from the mode 1 constructor: the
     * first state holder becomes callback and holds a CaptureSelection.
     */
    public DnsEditContent(boolean z, CaptureSettingsViewModel captureSettingsViewModel, NavigationAction navigationAction, ComposeStateHolder composeStateHolder, ComposeStateHolder composeStateHolder2, ComposeStateHolder composeStateHolder3, ComposeStateHolder composeStateHolder4, ComposeCallback composeCallback) {
        this.mode = (byte) 0;
        this.limitReached = z;
        this.viewModel = captureSettingsViewModel;
        this.entries = navigationAction;
        this.callback = composeStateHolder;
        this.suggestionsState = composeStateHolder2;
        this.mapState = composeStateHolder3;
        this.enabledState = composeStateHolder4;
        this.entriesState = composeCallback;
    }

    /**
     * Called with a layout scope, the Composer and an Integer of changed flags; both branches
     * return Unit.
     */
    @Override
    public final Object invoke(Object composable, Object c, Object i) {
        byte b = this.mode;
        EmptyMarker composerEmpty = ComposerState.EMPTY;
        ComposeStateHolder composeStateHolder = this.enabledState;
        ComposeStateHolder composeStateHolder2 = this.mapState;
        ComposeStateHolder composeStateHolder3 = this.suggestionsState;
        Object obj = this.callback;
        Updater modifierUpdater = LayoutConstants.SET_MODIFIER;
        Updater localsUpdater = LayoutConstants.SET_LOCALS;
        Updater policyUpdater = LayoutConstants.SET_POLICY;
        Updater compoundHashUpdater = LayoutConstants.SET_HASH;
        switch (b) {
            case 0:
                CaptureSettingsViewModel captureSettingsViewModel = (CaptureSettingsViewModel) this.viewModel;
                NavigationAction navigationAction = (NavigationAction) this.entries;
                ComposeStateHolder composeStateHolder4 = (ComposeStateHolder) obj;
                BoxContentScope boxScope = (BoxContentScope) composable;
                Composer composer = (Composer) c;
                int intValue = ((Integer) i).intValue();
                boxScope.getClass();
                // The group runs when the flags ask for it. Example: flags 16 give bit 0 clear and
                // 16 & 0x11 equal to 16, so both arguments say nothing changed; flags 17 give
                // 0x11, which differs from 16. When the group does not run, skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String selectedKey = ((CaptureSelection) composeStateHolder4.getValue()).selectedKey;
                    Iterator iterator = ((List) composeStateHolder3.getValue()).iterator();
                    Object selected;
                    // Linear search that stops at the first option whose key equals the selected
                    // key. Example: keys [a, b] with b selected returns the second option, and an
                    // empty list or no match leaves selected null. The loop condition reads the
                    // selection state again on every pass.
                    do {
                        if (!iterator.hasNext()) {
                            selected = null;
                            break;
                        }
                        selected = iterator.next();
                    } while (!Checks.areEqual(((CaptureOption) selected).key, ((CaptureSelection) composeStateHolder4.getValue()).selectedKey));
                    CaptureOption selectedOption = (CaptureOption) selected;
                    Map optionMap = (Map) composeStateHolder2.getValue();
                    boolean enabled = ((Boolean) composeStateHolder.getValue()).booleanValue();
                    Object rememberedBlock = composer.rememberedValue();
                    // The select callback captures only entriesState. It is built only while the
                    // slot is empty, so later changes to that field do not replace it.
                    if (rememberedBlock == composerEmpty) {
                        rememberedBlock = new AppPickerOpener(this.entriesState, (byte) 15);
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    Function0 onSelect = (Function0) rememberedBlock;
                    boolean viewModelChanged = composer.changedInstance(captureSettingsViewModel);
                    Object rememberedStop = composer.rememberedValue();
                    // A bound reference to the view model's stop(). It is rebuilt when a different
                    // view model instance arrives, so a replaced instance is not kept in the
                    // callback.
                    if (viewModelChanged || rememberedStop == composerEmpty) {
                        BoundMethodRef stopRef = new BoundMethodRef(0, captureSettingsViewModel, CaptureSettingsViewModel.class, "stop", "stop()V", 0, (byte) 1);
                        composer.updateRememberedValue(stopRef);
                        rememberedStop = stopRef;
                    }
                    Function0 onStop = (Function0) rememberedStop;
                    CaptureSettingsBox.show(selectedKey, selectedOption, optionMap, this.limitReached, enabled, onSelect, onStop, navigationAction, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PublicDnsSettings publicDnsSettings = (PublicDnsSettings) this.viewModel;
                List list = (List) this.entries;
                Function2 biFunction = (Function2) obj;
                ComposeCallback composeCallback2 = this.entriesState;
                ComposeCallback composeCallback3 = (ComposeCallback) composeStateHolder3;
                ComposeCallback composeCallback4 = (ComposeCallback) composeStateHolder2;
                ComposeCallback composeCallback5 = (ComposeCallback) composeStateHolder;
                ColumnContentScope columnScope = (ColumnContentScope) composable;
                Composer composer2 = (Composer) c;
                int intValue2 = ((Integer) i).intValue();
                RowArrangement rowArrangement = DatabaseHolder.START;
                VerticalAlignment rowAlignment = LayoutConstants.ROW_ALIGNMENT;
                columnScope.getClass();
                // Uses the same changed-flags rule as mode 0; if the group does not run, the whole
                // column is skipped.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                    // The column modifier stacks full width, vertical scrolling with a scroll
                    // state remembered in this composition, and two padding layers.
                    ComposeState columnModifier = ComposeGroups.padding(ComposeGroups.paddingSymmetric(TextIo.verticalScroll(SizeModifiers.fillMaxWidth(noOpModifier, 1.0f), TextIo.rememberScroll(composer2), true), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // The column's children are spaced 10 apart.
                    LayoutPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(10.0f, new Check((byte) 2)), LayoutConstants.COLUMN_ALIGNMENT, composer2, 6);
                    int iHashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer2.currentLocals();
                    ComposeState columnState = ComposeGroups.materialize(composer2, columnModifier);
                    LayoutNodeInfo.COMPANION.getClass();
                    // Each layout node follows the same order. Policy, hash, locals and the
                    // materialized modifier are computed first. The node is created while
                    // inserting and reused otherwise. Policy, locals, hash and modifier are then
                    // applied, and a matching end(true) closes the node. Changing this order would
                    // misalign the node with its slot data.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor nodeFactory = NodeFactories.LAYOUT;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    DatabaseHolder.applyUpdate(policyUpdater, composer2, columnPolicy);
                    DatabaseHolder.applyUpdate(localsUpdater, composer2, compositionLocals);
                    HashUpdater.setCompoundHash(iHashCode, composer2, compoundHashUpdater, composer2);
                    DatabaseHolder.applyUpdate(modifierUpdater, composer2, columnState);
                    String titleText = ThemeColors2.stringResource(R.string.dns_edit_title, composer2);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL;
                    Texts.text(titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(typographyKey)).titleStyle, composer2, 0, 0, 131070);
                    String hintText = ThemeColors2.stringResource(R.string.dns_edit_hint, composer2);
                    TextStyle hintStyle = ((Typography) composer2.consume(typographyKey)).bodyStyle;
                    CompositionLocalKey colorsKey = ColorUtil.LOCAL;
                    Texts.text(hintText, null, ((ThemeColorSet) composer2.consume(colorsKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer2, 0, 0, 131066);
                    // Switch row: a label that takes the spare width through weight 1, then the
                    // switch.
                    LayoutPolicy togglePolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer2, 48);
                    int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocals2 = composer2.currentLocals();
                    ComposeState toggleState = ComposeGroups.materialize(composer2, noOpModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    DatabaseHolder.applyUpdate(policyUpdater, composer2, togglePolicy);
                    DatabaseHolder.applyUpdate(localsUpdater, composer2, compositionLocals2);
                    HashUpdater.setCompoundHash(iHashCode2, composer2, compoundHashUpdater, composer2);
                    DatabaseHolder.applyUpdate(modifierUpdater, composer2, toggleState);
                    Texts.text(ThemeColors2.stringResource(R.string.dns_edit_toggle, composer2), new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(typographyKey)).labelStyle, composer2, 0, 0, 131068);
                    boolean toggleValue = ((Boolean) composeCallback3.getValue()).booleanValue();
                    boolean toggleChanged = composer2.changed(composeCallback3);
                    Object rememberedToggle = composer2.rememberedValue();
                    // The switch setter is rebuilt only when the switch state object changes.
                    if (toggleChanged || rememberedToggle == composerEmpty) {
                        rememberedToggle = new SetStateAction(composeCallback3, (byte) 8);
                        composer2.updateRememberedValue(rememberedToggle);
                    }
                    SwitchControl.show(toggleValue, (Function1) rememberedToggle, null, false, null, composer2, 0, 124);
                    // Closes the switch row node.
                    composer2.end(true);
                    // Each branch opens a replace group with its own key, even the empty one, so
                    // the slot layout stays consistent when the encrypted note appears or
                    // disappears.
                    if (publicDnsSettings.encrypted) {
                        composer2.startReplaceGroup(-120814796);
                        String noteText = ThemeColors2.stringResource(R.string.dns_edit_encrypted_note, composer2);
                        TextStyle noteStyle = ((Typography) composer2.consume(typographyKey)).bodyStyle;
                        Texts.text(noteText, null, ((ThemeColorSet) composer2.consume(colorsKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-120580839);
                        composer2.end(false);
                    }
                    // One group holds all entry rows. The rows come from the list passed to the
                    // constructor, but whether a row gets a remove button depends on the
                    // entriesState list being non-empty.
                    composer2.startReplaceGroup(1658679764);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        LayoutPolicy entryPolicy = Rows.measurePolicy(rowArrangement, rowAlignment, composer2, 48);
                        int iHashCode3 = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap compositionLocals3 = composer2.currentLocals();
                        ComposeState entryState = ComposeGroups.materialize(composer2, noOpModifier);
                        LayoutNodeInfo.COMPANION.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        DatabaseHolder.applyUpdate(policyUpdater, composer2, entryPolicy);
                        DatabaseHolder.applyUpdate(localsUpdater, composer2, compositionLocals3);
                        HashUpdater.setCompoundHash(iHashCode3, composer2, compoundHashUpdater, composer2);
                        DatabaseHolder.applyUpdate(modifierUpdater, composer2, entryState);
                        Texts.text(str2, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyLocals.LOCAL)).labelStyle, composer2, 0, 0, 131068);
                        if (!((List) composeCallback2.getValue()).isEmpty()) {
                            composer2.startReplaceGroup(-980192649);
                            // The remover is rebuilt when either the state object or this row's
                            // string changes, so each button removes its own entry.
                            boolean entryChanged = composer2.changed(composeCallback2) | composer2.changed(str2);
                            Object rememberedEntry = composer2.rememberedValue();
                            if (entryChanged || rememberedEntry == composerEmpty) {
                                rememberedEntry = new DnsEntryRemover(str2, composeCallback2, (byte) 1);
                                composer2.updateRememberedValue(rememberedEntry);
                            }
                            ComposeTextField.iconButton((Function0) rememberedEntry, null, false, null, null, ScreenComposeHelpers.ENTRY_ICON, composer2, 1572864, 62);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(-979863987);
                            composer2.end(false);
                        }
                        // Closes this entry's row node before the next entry starts.
                        composer2.end(true);
                    }
                    composer2.end(false);
                    // When the edited list is empty, a muted note appears in place of the remove
                    // buttons.
                    if (((List) composeCallback2.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(-119786402);
                        String autoText = ThemeColors2.stringResource(R.string.dns_edit_auto, composer2);
                        TextStyle autoStyle = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyStyle;
                        Texts.text(autoText, null, ((ThemeColorSet) composer2.consume(ColorUtil.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, autoStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-119562055);
                        composer2.end(false);
                    }
                    // Input row: children spaced 8 apart, with the text field taking the spare
                    // width.
                    LayoutPolicy inputPolicy = Rows.measurePolicy(new SpacedArrangement(8.0f, new Check((byte) 2)), rowAlignment, composer2, 54);
                    int iHashCode4 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocals4 = composer2.currentLocals();
                    ComposeState inputState = ComposeGroups.materialize(composer2, noOpModifier);
                    LayoutNodeInfo.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    DatabaseHolder.applyUpdate(policyUpdater, composer2, inputPolicy);
                    DatabaseHolder.applyUpdate(localsUpdater, composer2, compositionLocals4);
                    HashUpdater.setCompoundHash(iHashCode4, composer2, compoundHashUpdater, composer2);
                    DatabaseHolder.applyUpdate(modifierUpdater, composer2, inputState);
                    String str3 = (String) composeCallback4.getValue();
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    boolean zBooleanValue = ((Boolean) composeCallback5.getValue()).booleanValue();
                    boolean zBooleanValue2 = ((Boolean) composeCallback3.getValue()).booleanValue();
                    boolean z3 = this.limitReached;
                    // The field is enabled only when the switch is on and the limit is not
                    // reached. Example: switch on with the limit reached gives false.
                    boolean z4 = zBooleanValue2 && !z3;
                    InputOptions inputOptions = new InputOptions(5, 123);
                    Object rememberedInput = composer2.rememberedValue();
                    // The input handler is built once and captures the text state and the invalid
                    // flag state.
                    if (rememberedInput == composerEmpty) {
                        rememberedInput = new DnsInputHandler(composeCallback4, composeCallback5, (byte) 11);
                        composer2.updateRememberedValue(rememberedInput);
                    }
                    ComposeTriple.textField(str3, (Function1) rememberedInput, weightModifier, z4, null, ScreenComposeHelpers.FIELD_LABEL, null, null, zBooleanValue, null, inputOptions, null, true, 0, 0, null, null, composer2, 1572912, 12779520, 8216496);
                    // The adder is rebuilt when the list instance, the limit flag or the entries
                    // state changes.
                    boolean addChanged = composer2.changedInstance(list) | composer2.changedFlag(z3) | composer2.changed(composeCallback2);
                    Object rememberedAdd = composer2.rememberedValue();
                    if (addChanged || rememberedAdd == composerEmpty) {
                        rememberedAdd = new DnsEntryAdder(list, z3, composeCallback4, composeCallback5, composeCallback2);
                        composer2.updateRememberedValue(rememberedAdd);
                    }
                    // The add button is enabled only when the switch is on, the typed text is not
                    // blank and the limit is not reached. Example: switch on, text "  ", limit not
                    // reached gives a disabled button because the text is blank.
                    VpnUtils.composeCard((Function0) rememberedAdd, null, ((Boolean) composeCallback3.getValue()).booleanValue() && !TextSearch.isBlank((String) composeCallback4.getValue()) && !z3, null, null, null, null, null, ScreenComposeHelpers.ADD_CONTENT, composer2, 805306368, 506);
                    composer2.end(true);
                    // The invalid message takes precedence over the limit notice, so at most one
                    // of them shows.
                    if (((Boolean) composeCallback5.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-118586330);
                        String invalidText = ThemeColors2.stringResource(R.string.dns_edit_invalid, composer2);
                        TextStyle invalidStyle = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyStyle;
                        Texts.text(invalidText, null, ((ThemeColorSet) composer2.consume(ColorUtil.LOCAL)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, invalidStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else if (z3) {
                        composer2.startReplaceGroup(-118329123);
                        String limitText = ThemeColors2.stringResource(R.string.dns_edit_limit, composer2);
                        TextStyle limitStyle = ((Typography) composer2.consume(TypographyLocals.LOCAL)).bodyStyle;
                        Texts.text(limitText, null, ((ThemeColorSet) composer2.consume(ColorUtil.LOCAL)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, limitStyle, composer2, 0, 0, 131066);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-118103815);
                        composer2.end(false);
                    }
                    boolean resetChanged = composer2.changed(composeCallback2);
                    Object rememberedReset = composer2.rememberedValue();
                    // The restore action is rebuilt when the entries state object changes.
                    if (resetChanged || rememberedReset == composerEmpty) {
                        rememberedReset = new DnsRestoreAction(composeCallback2, (byte) 19);
                        composer2.updateRememberedValue(rememberedReset);
                    }
                    VpnUtils.composeNavCard((Function0) rememberedReset, null, false, null, null, null, ScreenComposeHelpers.SECONDARY_CONTENT, composer2, 805306368, 510);
                    // The recommended servers are joined with " / " as the format argument; for
                    // example, [a, b] becomes "a / b".
                    String recommendText = ThemeColors2.formattedString(R.string.dns_edit_recommend, new Object[]{CollectionUtils.joinToString(publicDnsSettings.recommended, " / ", null, null, null, 62)}, composer2);
                    CompositionLocalKey typographyKey2 = TypographyLocals.LOCAL;
                    TextStyle recommendStyle = ((Typography) composer2.consume(typographyKey2)).bodyStyle;
                    CompositionLocalKey colorsKey2 = ColorUtil.LOCAL;
                    Texts.text(recommendText, null, ((ThemeColorSet) composer2.consume(colorsKey2)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, recommendStyle, composer2, 0, 0, 131066);
                    String privacyText = ThemeColors2.stringResource(R.string.dns_edit_privacy, composer2);
                    TextStyle privacyStyle = ((Typography) composer2.consume(typographyKey2)).bodyStyle;
                    Texts.text(privacyText, null, ((ThemeColorSet) composer2.consume(colorsKey2)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, privacyStyle, composer2, 0, 0, 131066);
                    // The save action captures the save function, the switch state and the entries
                    // state, and is rebuilt when any of them changes.
                    boolean saveChanged = composer2.changed(biFunction) | composer2.changed(composeCallback3) | composer2.changed(composeCallback2);
                    Object rememberedSave = composer2.rememberedValue();
                    if (saveChanged || rememberedSave == composerEmpty) {
                        rememberedSave = new DnsSaveAction(biFunction, composeCallback3, composeCallback2, (byte) 15);
                        composer2.updateRememberedValue(rememberedSave);
                    }
                    VpnUtils.composeCard((Function0) rememberedSave, SizeModifiers.fillMaxWidth(noOpModifier, 1.0f), false, null, null, null, null, null, ScreenComposeHelpers.CONFIRM_CONTENT, composer2, 805306416, 508);
                    // Closes the outer column node that was opened before the title.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
