/*
 * Implements many small two-argument callbacks in one class, with the kind byte choosing which
 * body invoke runs. Kinds 0 to 6 push the right argument onto the view that
 * ScreenStateReceiver.holderView returns for a node. Kind 7 calls ComposeUtils.DeepBadge, and
 * kinds 8 and 9 are join steps that build text. Kinds 10 and up are composable bodies that take a
 * Composer and an Integer of flags, and each either draws one icon or text label from string
 * resources or skips its group. invoke casts both arguments to the types the chosen kind expects,
 * so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.view.View;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2 {
    /**
     * Fixed at construction; selects the branch in invoke for every call.
     */
    public final byte kind;

    /**
     * Builds a kind-7 dispatcher; the int argument is not read.
     */
    public LambdaDispatcher(int value) {
        kind = 7;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ActiveNode node = (ActiveNode) left;
                LayoutDirection direction = (LayoutDirection) right;
                View view = ScreenStateReceiver.holderView(node);
                int value;
                // Maps by ordinal: 0 gives LTR and 1 gives RTL. Any other ordinal goes to
                // Check.noWhenBranchMatched and returns null without touching the view.
                switch (direction.ordinal()) {
                    case 0:
                        value = View.LAYOUT_DIRECTION_LTR;
                        break;
                    case 1:
                        value = View.LAYOUT_DIRECTION_RTL;
                        break;
                    default:
                        Check.noWhenBranchMatched();
                        return null;
                }
                view.setLayoutDirection(value);
                return Unit.INSTANCE;
            }
            // Kinds 1 to 6 differ only in which holder-view setter receives the right argument:
            // update block, release block, modifier, density, lifecycle owner or saved state
            // registry owner.
            case 1: {
                ActiveNode node = (ActiveNode) left;
                Function1 block = (Function1) right;
                ScreenStateReceiver.holderView(node).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 2: {
                ActiveNode node = (ActiveNode) left;
                Function1 block = (Function1) right;
                ScreenStateReceiver.holderView(node).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 3: {
                ActiveNode node = (ActiveNode) left;
                ComposeState modifierState = (ComposeState) right;
                ScreenStateReceiver.holderView(node).setModifier(modifierState);
                return Unit.INSTANCE;
            }
            case 4: {
                ActiveNode node = (ActiveNode) left;
                LayoutModifier modifier = (LayoutModifier) right;
                ScreenStateReceiver.holderView(node).setDensity(modifier);
                return Unit.INSTANCE;
            }
            case 5: {
                ActiveNode node = (ActiveNode) left;
                LifecycleOwner owner = (LifecycleOwner) right;
                ScreenStateReceiver.holderView(node).setLifecycleOwner(owner);
                return Unit.INSTANCE;
            }
            case 6: {
                ActiveNode node = (ActiveNode) left;
                SavedStateOwner registryOwner = (SavedStateOwner) right;
                ScreenStateReceiver.holderView(node).setSavedStateRegistryOwner(registryOwner);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) left;
                // Only the composer comes from the arguments; the flags passed to DeepBadge are
                // derived from updateChangedFlags(1). The right argument is not read.
                ComposeUtils.DeepBadge(ComposeResources.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                String accumulated = (String) left;
                Element element = (Element) right;
                // Fold step for a join. With an empty accumulator and element A it returns A's
                // text; with accumulator A and element B it returns A, B. This keeps a separator
                // off the front.
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
            case 9: {
                StringBuilder builder = (StringBuilder) left;
                Value valueToAppend = (Value) right;
                // A separator is added only once the builder holds more than one character. A
                // builder holding just an opening character such as [ becomes [x, then [x, y.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(valueToAppend);
            }
            case 10: {
                Composer composer = (Composer) left;
                // The low bit goes as shouldExecute's first argument, and the second is false only
                // when the two low bits equal 2. For example, flags 2 gives (0, false), 3 gives
                // (1, true) and 0 gives (0, true).
                int flags = ((Integer) right).intValue();
                // Cases 10 and 11 emit nothing; when the composer declines, only skipToGroupEnd runs.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                // When shouldExecute is true, draws the allow icon described by detail_allow. It
                // is tinted with iconTint from the ThemeColorSet that the composer reads from
                // ColorUtil.localColors; otherwise the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon allowIcon = ThemeColors2.allowIcon();
                    ComposeScaffold.Icon(allowIcon, ThemeColors2.stringResource(R.string.detail_allow, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 13, 15 and 17 draw the block icon with detail_block in the same tinted way,
            // while 14 and 16 repeat kind 12 exactly.
            case 13: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon blockIcon = ComposeCommons.blockIcon();
                    ComposeScaffold.Icon(blockIcon, ThemeColors2.stringResource(R.string.detail_block, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon allowIcon = ThemeColors2.allowIcon();
                    ComposeScaffold.Icon(allowIcon, ThemeColors2.stringResource(R.string.detail_allow, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon blockIcon = ComposeCommons.blockIcon();
                    ComposeScaffold.Icon(blockIcon, ThemeColors2.stringResource(R.string.detail_block, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon allowIcon = ThemeColors2.allowIcon();
                    ComposeScaffold.Icon(allowIcon, ThemeColors2.stringResource(R.string.detail_allow, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VectorIcon blockIcon = ComposeCommons.blockIcon();
                    ComposeScaffold.Icon(blockIcon, ThemeColors2.stringResource(R.string.detail_block, composer), null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same shape as the allow and block kinds, using the remove-rule icon and the
                    // detail_remove_rule description.
                    VectorIcon deleteIcon = Checks.removeRuleIcon();
                    String description = ThemeColors2.stringResource(R.string.detail_remove_rule, composer);
                    ComposeScaffold.Icon(deleteIcon, description, null, ((ThemeColorSet) composer.consume(ColorUtil.localColors)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.detail_choose_scope, composer);
                    // Only the label and composer vary here; every other argument is a literal
                    // default, and this call shape repeats in each text kind below.
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The export icon is drawn without the localColors tint: 0L is passed for the
                    // colour, with 12 as the last argument instead of 4.
                    VectorIcon uploadIcon = ComposeTextField.exportIcon();
                    ComposeScaffold.Icon(uploadIcon, ThemeColors2.stringResource(R.string.detail_export, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.detail_sort_time, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.detail_group_host, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 23 and 24 label the live and history tabs; kinds 25 and 27 show search
                    // and filter hints in the same way.
                    String label = ThemeColors2.stringResource(R.string.apps_tab_live, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.apps_tab_history, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String hint = ThemeColors2.stringResource(R.string.deep_scope_apps_search_hint, composer);
                    Texts.text(hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The delete icon is built only when IconCache.deleteOutline is still null.
                    // After it is stored there, later calls reuse it instead of rebuilding the
                    // paths.
                    VectorIcon deleteIcon = IconCache.deleteOutline;
                    String description;
                    if (deleteIcon == null) {
                        // Declares the vector, named Outlined.DeleteOutline, that the path
                        // commands below are added to.
                        vectorBuilder icon = new vectorBuilder("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(ColorConstants.black);
                        // Three closed subpaths follow, each started by moveTo and finished by
                        // close, all in absolute and relative commands on the same builder.
                        PathBuilder builder = new PathBuilder((byte) 1);
                        builder.moveTo(6.0f, 19.0f);
                        builder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        builder.horizontalLineToRelative(8.0f);
                        builder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        builder.lineTo(18.0f, 7.0f);
                        builder.lineTo(6.0f, 7.0f);
                        builder.verticalLineToRelative(12.0f);
                        builder.close();
                        builder.moveTo(8.0f, 9.0f);
                        builder.horizontalLineToRelative(8.0f);
                        builder.verticalLineToRelative(10.0f);
                        builder.lineTo(8.0f, 19.0f);
                        builder.lineTo(8.0f, 9.0f);
                        builder.close();
                        builder.moveTo(15.5f, 4.0f);
                        builder.lineToRelative(-1.0f, -1.0f);
                        builder.horizontalLineToRelative(-5.0f);
                        builder.lineToRelative(-1.0f, 1.0f);
                        builder.lineTo(5.0f, 4.0f);
                        builder.verticalLineToRelative(2.0f);
                        builder.horizontalLineToRelative(14.0f);
                        builder.lineTo(19.0f, 4.0f);
                        builder.horizontalLineToRelative(-3.5f);
                        builder.close();
                        // The collected commands are added with a solid black fill; the icon is
                        // then built and cached before use.
                        vectorBuilder.addPath(icon, builder.commands, fill);
                        deleteIcon = icon.build();
                        IconCache.deleteOutline = deleteIcon;
                    }
                    // The description comes from capture_delete whether the icon was just built or
                    // taken from the cache.
                    description = ThemeColors2.stringResource(R.string.capture_delete, composer);
                    ComposeScaffold.Icon(deleteIcon, description, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String hint = ThemeColors2.stringResource(R.string.capture_filter_hint, composer);
                    Texts.text(hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.capture_only_suspicious, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and above, and also for negative kinds, since kind is a signed
            // byte. It shows the capture_show_blocked label.
            default: {
                Composer composer = (Composer) left;
                int flags = ((Integer) right).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String label = ThemeColors2.stringResource(R.string.capture_show_blocked, composer);
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Main constructor; the caller passes the kind that invoke will dispatch on.
     */
    public LambdaDispatcher(byte kind) {
        this.kind = kind;
    }
}
