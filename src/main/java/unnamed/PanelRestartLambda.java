/*
 * One Function2 object serves as the restart lambda for several composable panels. Each
 * constructor stores its arguments in four Object slots and fixes kind; invoke casts the slots
 * back by kind and renders the matching panel with the Composer passed as its first argument.
 * Which slot an argument lands in differs per kind, so each constructor and its case in invoke
 * must agree on the mapping. Kinds 0, 5, 7 and 8, and any value that reaches the default case,
 * come only from the two constructors that take kind as an argument. Only kinds 1, 3 and 6 read
 * the second argument as change flags and can skip their group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelRestartLambda implements Function2 {

    /**
     * Picks the case in invoke; no constructor sets more than one value.
     */
    public final byte kind;
    /**
     * text holds a String only for some kinds; kind 3 keeps the modifier here, kind 2 the args and
     * the default case a Function0.
     */
    public final Object text;
    public final Object extraB;
    public final Object extraA;
    public final Object extraC;

    /**
     * Kind 10: uiState goes to extraB, label to text, onAction to extraC and modifier to extraA,
     * the same slots case 10 casts back.
     */
    public PanelRestartLambda(IapUiState uiState, String label, Function1 onAction,
                    ComposeState modifier, int flags){
        this.kind = 10;
        this.extraB = uiState;
        this.text = label;
        this.extraC = onAction;
        this.extraA = modifier;

    }

    /**
     * Kind 3: modifier goes to text, callback to extraB, content to extraA and overlay to extraC.
     */
    public PanelRestartLambda(ComposeState modifier, ComposeCallback callback,
                   ComposableFunction content, ComposeContent overlay) {
        this.kind = 3;
        this.text = modifier;
        this.extraB = callback;
        this.extraA = content;
        this.extraC = overlay;
    }

    /**
     * Kind 2: onClick goes to extraA, onAction to extraC, args to text and argsExtra to extraB.
     */
    public PanelRestartLambda(Function0 onClick, Function1 onAction,
                    ComposeArgs args, ComposeArgsExtra argsExtra, int flags){
        this.kind = 2;
        this.extraA = onClick;
        this.extraC = onAction;
        this.text = args;
        this.extraB = argsExtra;

    }

    /**
     * Kind 4: items goes to extraB, selected to extraA, label to text and modifier to extraC.
     */
    public PanelRestartLambda(List items, List selected,
                    String label, ComposeState modifier, int flags){
        this.kind = 4;
        this.extraB = items;
        this.extraA = selected;
        this.text = label;
        this.extraC = modifier;
    }

    /**
     * The caller supplies kind. For kind 8, callback becomes onDismiss in extraA, first the
     * modifier in text, second the dialog in extraB and third the style in extraC; for the default
     * case, callback is onFirst and first is onSecond.
     */
    public PanelRestartLambda(Function0 callback, Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.extraA = callback;
        this.text = first;
        this.extraB = second;
        this.extraC = third;
    }

    /**
     * Unlike the constructor above, third goes to extraA here. For kind 5, option goes to text,
     * current to extraB, style to extraA and viewModel to extraC; kinds 0 and 7 use the same
     * order.
     */
    public PanelRestartLambda(Object first, Object second, Object third, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.text = first;
        this.extraB = second;
        this.extraA = third;
        this.extraC = fourth;
    }

    /**
     * Kind 9: label goes to text, onConfirm to extraA, onDismiss to extraB and viewModel to
     * extraC.
     */
    public PanelRestartLambda( String label, Function0 onConfirm, Function0 onDismiss, MainViewModel viewModel, int flags ) {
        this.kind = 9;
        this.text = label;
        this.extraA = (Function0)onConfirm;
        this.extraB = (Function0)onDismiss;
        this.extraC = viewModel;
    }

    /**
     * Kind 1: onSecondary may be null, and case 1 then draws only the primary button.
     */
    public PanelRestartLambda(String action, Function0 onClick, Function0 onPrimary, Function0 onSecondary){
        this.kind = 1;
        this.text = action;
        this.extraA = onClick;
        this.extraB = onPrimary;
        this.extraC = onSecondary;
    }


    /**
     * Kind 6: itemsState in extraB is cast to ComposeStateHolder when invoke runs.
     */
    public PanelRestartLambda(Function1 onAction, Function0 onClick,
                    String label, ComposeCallback itemsState) {
        this.kind = 6;
        this.extraC = onAction;
        this.extraA = onClick;
        this.text = label;
        this.extraB = itemsState;
    }

    /**
     * The fields are copied into locals once, and each case then casts the ones its kind uses.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        ByteValue nodeFactory = ActiveNode.FACTORY;
        Object extra_c = this.extraC;
        Object extra_b = this.extraB;
        Object text = this.text;
        Object extra_a = this.extraA;

        switch (kind) {
            // This case and the other delegating cases do not read second; they pass a fixed flag
            // word through updateChangedFlags.
            case 0: {
                String label = (String) text;
                String value = (String) extra_b;
                Function0 onClick = (Function0) extra_a;
                Function1 onAction = (Function1) extra_c;
                Composer composer = (Composer) first;
                UiComponents.LabeledEntry(label, value, onClick, onAction, composer, ComposeResources.updateChangedFlags(385));
                return Unit.INSTANCE;
            }

            case 1: {
                String action = (String) text;
                Function0 onClick = (Function0) extra_a;
                Function0 onPrimary = (Function0) extra_b;
                Function0 onSecondary = (Function0) extra_c;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Example: changed = 2 gives shouldExecute(0, false), and changed = 3 gives
                // shouldExecute(1, true); when it returns false, the previous output is kept
                // through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy rowPolicy = RowPolicies.rowPolicy(ComposeNodes.DEFAULT_ARRANGEMENT, NodeKeys.ROW_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    ComposeState modifier = Modifiers.materialize(composer, BaseModifier.INSTANCE);
                    // Creates a node when inserting, otherwise reuses the existing one; the
                    // setters that follow apply to that node, so they must come after this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodes.set(NodeKeys.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(NodeKeys.SET_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodes.syncKeyHash(composer);
                    ComposeNodes.set(NodeKeys.SET_MODIFIER, composer, modifier);
                    // "BLOCK" shows the block icon in the alert color, and "ALLOW" shows the allow
                    // icon in the accent color, each followed by an ActionButton for onClick; any
                    // other action shows text buttons instead.
                    if (Checks.areEqual(action, "BLOCK")) {
                        composer.startReplaceGroup(1859494724);
                        IconViews.Icon(UiComponents.blockIcon(), null, null, ((ThemeColorSet) composer.consume(Palettes.LOCAL_COLORS)).alertColor, composer, 48, 4);
                        UiComponents.ActionButton(onClick, composer, 0);
                        composer.endGroup(false);
                    } else if (Checks.areEqual(action, "ALLOW")) {
                        composer.startReplaceGroup(1859824316);
                        IconViews.Icon(IconAssets.allowIcon(), null, null, ((ThemeColorSet) composer.consume(Palettes.LOCAL_COLORS)).accentColor, composer, 48, 4);
                        UiComponents.ActionButton(onClick, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1860176290);
                        Buttons.TextButton(onPrimary, null, false, null, null, ButtonContents.PRIMARY, composer, 1572864, 62);
                        // Opening an empty group when onSecondary is null keeps a group at this
                        // point in both branches, under distinct keys.
                        if (onSecondary == null) {
                            composer.startReplaceGroup(1860573461);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1860573462);
                            Buttons.TextButton(onSecondary, null, false, null, null, ButtonContents.SECONDARY, composer, 1572864, 62);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Function0 onClick = (Function0) extra_a;
                Function1 onAction = (Function1) extra_c;
                ComposeArgs args = (ComposeArgs) text;
                ComposeArgsExtra argsExtra = (ComposeArgsExtra) extra_b;
                Composer composer = (Composer) first;
                ArgsViews.ArgsPanel(onClick, onAction, args, argsExtra, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                ComposeState modifier = (ComposeState) text;
                ComposeCallback callback = (ComposeCallback) extra_b;
                ComposableFunction content = (ComposableFunction) extra_a;
                ComposeContent overlay = (ComposeContent) extra_c;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // On the first pass the slot holds EMPTY, so a layout callback built from
                    // callback is stored; later passes reuse that same object.
                    Object onLayout = composer.rememberedValue();
                    EmptyMarker empty = ComposerState.EMPTY;
                    if (onLayout == empty) {
                        onLayout = new ActionLambda(callback, (byte) 2);
                        composer.updateRememberedValue(onLayout);
                    }
                    ComposeState boxModifier = UiComponents.withLayoutCallback(modifier, (Function1) onLayout);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(NodeKeys.BOX_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    ComposeState materialized = Modifiers.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeNodes.set(NodeKeys.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(NodeKeys.SET_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodes.syncKeyHash(composer);
                    ComposeNodes.set(NodeKeys.SET_MODIFIER, composer, materialized);
                    // content is composed inside the box node before the overlay, so the overlay
                    // is emitted after it.
                    content.invoke(composer, 0);
                    // This second remembered read must stay after the first, so that each pass
                    // pulls back the value stored at the same position.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new CallbackLambda(callback, (byte) 9);
                        composer.updateRememberedValue(onDismiss);
                    }
                    overlay.render((Function0) onDismiss, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                List items = (List) extra_b;
                List selected = (List) extra_a;
                String label = (String) text;
                ComposeState modifier = (ComposeState) extra_c;
                Composer composer = (Composer) first;
                ComposeUtils.ListSection(items, selected, label, modifier, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 5: {
                CaptureOption option = (CaptureOption) text;
                CaptureOption current = (CaptureOption) extra_b;
                ComposeBoxStyle style = (ComposeBoxStyle) extra_a;
                CaptureSettingsViewModel viewModel = (CaptureSettingsViewModel) extra_c;
                Composer composer = (Composer) first;
                CaptureViews.OptionRow(option, current, style, viewModel, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                Function1 onAction = (Function1) extra_c;
                Function0 onClick = (Function0) extra_a;
                String label = (String) text;
                ComposeStateHolder itemsState = (ComposeStateHolder) extra_b;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The list is read from the holder each time invoke runs, not captured when
                    // the lambda is built.
                    ComposeResources.ItemList((List) itemsState.getValue(), onAction, onClick, label, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ComposeListItem item = (ComposeListItem) text;
                ComposeState modifier = (ComposeState) extra_b;
                ComposeAction action = (ComposeAction) extra_a;
                ComposeOptions options = (ComposeOptions) extra_c;
                Composer composer = (Composer) first;
                Bindings.ListItemView(item, modifier, action, options, composer, ComposeResources.updateChangedFlags(24633));
                return Unit.INSTANCE;
            }

            case 8: {
                Function0 onDismiss = (Function0) extra_a;
                ComposeState modifier = (ComposeState) text;
                ComposeDialog dialog = (ComposeDialog) extra_b;
                ComposeDialogStyle style = (ComposeDialogStyle) extra_c;
                Composer composer = (Composer) first;
                ComposeUtils.ThemedContainer(onDismiss, modifier, dialog, style, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 9: {
                String label = (String) text;
                Function0 onConfirm = (Function0) extra_a;
                Function0 onDismiss = (Function0) extra_b;
                MainViewModel viewModel = (MainViewModel) extra_c;
                Composer composer = (Composer) first;
                RuleViewerScreen.MainPanel(label, onConfirm, onDismiss, viewModel, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 10: {
                IapUiState uiState = (IapUiState) extra_b;
                String label = (String) text;
                Function1 onAction = (Function1) extra_c;
                ComposeState modifier = (ComposeState) extra_a;
                Composer composer = (Composer) first;
                ComposeHost.IapPanel(uiState, label, onAction, modifier, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Reached for kind 0 only through case 0; this case serves any kind outside 0 to 10,
            // and it expects three Function0 values in extraA, text and extraB and a widget in
            // extraC.
            default: {
                Function0 onFirst = (Function0) extra_a;
                Function0 onSecond = (Function0) text;
                Function0 onThird = (Function0) extra_b;
                ComposeWidget widget = (ComposeWidget) extra_c;
                Composer composer = (Composer) first;
                WidgetViews.WidgetPanel(onFirst, onSecond, onThird, widget, composer, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
