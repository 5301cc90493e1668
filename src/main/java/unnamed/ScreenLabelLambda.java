/*
 * Renders one of 29 fixed UI fragments chosen by a byte id, as a three-argument function whose
 * argument types depend on that id. Id 0 is a measure step: it measures a single child with the
 * incoming constraints and lays it out at the child's own size. Ids 1 to 28 receive a scope, a
 * Composer and a boxed int of change flags. Each tests those flags through shouldExecute and then
 * either emits its content or calls skipToGroupEnd. Most of these ids emit a single
 * string-resource label; the rest build two kinds of column, a copy button whose vector icon is
 * cached in a static field shared by all instances, or a box built from an item's label.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each screenId selects one fixed piece of UI inside invoke. One class serves all the ids 0 to 28,
 * and instances differ only by this id.
 */
public final class ScreenLabelLambda implements Function3 {
    /**
     * This is set once in the constructor. Any value outside 0 to 28 falls to the default branch
     * and renders nothing.
     */
    public final byte screenId;

    /**
     * The id is stored as given, with no range check. Only invoke's switch reads it, so one
     * instance draws the same fragment on every call.
     */
    public ScreenLabelLambda(byte b) {
        this.screenId = b;
    }

    /**
     * Returns the value of density.layout for id 0 and Unit.INSTANCE for every other id, including
     * the default branch. Callers must pass arguments of the types each branch casts to. A
     * mismatch fails with ClassCastException at that branch's first casts, which all happen before
     * anything is measured or emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.screenId;
        // Only ids 1, 8 and 15 use this factory, and they pass it to createNode only while the
        // composer is inserting. The other ids never touch it.
        ByteValue byteValue = ActiveNode.NODE_FACTORY;
        // In id 23's flags, 2 marks an argument as unchanged and 4 marks it as changed.
        int unchangedFlag = 2;
        // Every modifier chain built below starts from this one instance. Ids 1, 2, 8, 11, 15 and
        // 23 each add their own steps to it, so none of them sees another branch's steps.
        NoOpModifier modifier2 = NoOpModifier.instance;
        // This is always false, so shouldExecute's second argument reduces to the mask test alone.
        boolean forced = false;
        // Ids 1 to 22 and 24 to 28 share one shape: unpack the arguments, null-check the scope,
        // apply the 0x11 skip test, then emit or skip. Id 0, id 23 and the default branch each
        // depart from that shape.
        switch (b) {
            case 0:
                // For id 0 the first argument is the Density whose layout call builds the result.
                // The second is the MeasureScope that measures the child, and the third wraps the
                // constraints.
                Density density = (Density) obj;
                // The single child is measured with the incoming constraints unchanged.
                Placeable placeable = ((MeasureScope) obj2).measure(((Constraints) obj3).value);
                // For example, a child measured at 120 by 40 makes this wrapper report 120 by 40,
                // because width and height are copied straight from the placeable into layout.
                int width = placeable.width;
                int height = placeable.height;
                // The mapper and the placement action are created anew on every measure pass. The
                // action holds this pass's placeable, so placement works from the measurement just
                // taken.
                ResultMapper resultMapper2 = new ResultMapper((byte) 6);
                PlacementAction placementAction2 = new PlacementAction(placeable, (byte) 1);
                // The layout takes exactly the child's measured size, so this wrapper adds no
                // space of its own. Placing the child is left to placementAction2.
                return density.layout(width, height, EmptyMapHolder.instance, resultMapper2, placementAction2);
            case 1:
                // For id 1 the scope is a ScreenScope and the third argument carries the caller's
                // change flags as a boxed int. Only bits 0 and 4 of those flags feed the skip test
                // below.
                ScreenScope screenScope = (ScreenScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass is called only for its side effect: a null scope throws
                // NullPointerException here. The scope is not used anywhere else in this branch.
                screenScope.getClass();
                // Most ids use this skip rule. When the bits under 0x11 equal exactly 16 (bit 4
                // set, bit 0 clear), the body may be skipped: 16 skips, while 17 or 0 runs. On a
                // skip, skipToGroupEnd must run instead so the group stays balanced.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : forced)) {
                    // fillMaxWidth comes before the padding, so the padding lies inside the full
                    // width.
                    Modifier padded = ComposeGroups.paddingAxes(ModifierFactory.fillMaxWidth(modifier2, 1.0f), 0.0f, 24.0f, 1);
                    // This spec and the center-horizontal alignment are the two settings
                    // columnPolicy combines for this column. Ids 8 and 15 pass a 4.0f spec with
                    // the default horizontal alignment instead.
                    ShapeSpec caret = new ShapeSpec(8.0f, new Check((byte) 2));
                    HorizontalBias horizontal = ComposerKeys.CENTER_HORIZONTAL;
                    // The policy is produced during composition and before the node is started,
                    // because the node's first write below stores it.
                    LayoutPolicy policy = Layouts.columnPolicy(caret, horizontal, composer, 54);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its high and low
                    // halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                    // The locals are captured before the node is started and are written under
                    // LOCALS_KEY once the node exists.
                    CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
                    // The remembered modifier is computed before startReusableNode. It is stored
                    // under STATE_KEY last, after endUpdate.
                    Modifier then = ComposeGroups.remember(composer, padded);
                    // Calling getClass here only checks that DEFAULT is non-null, and reading the
                    // field ensures Defaults is initialized. The value is not otherwise used.
                    Defaults.DEFAULT.getClass();
                    // The node must be started before its policy, locals, hash and modifier are
                    // written. It must also be closed by end(true) after its children. Everything
                    // emitted in between becomes this column's content.
                    composer.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(byteValue);
                    } else {
                        composer.useNode();
                    }
                    // The writes follow a fixed order: policy, locals, hash, endUpdate, then the
                    // remembered modifier. Ids 8 and 15 repeat this order exactly, and each
                    // column's children are emitted only after it.
                    DatabaseHolder.update(ComposerKeys.MODIFIER_KEY, composer, policy);
                    DatabaseHolder.update(ComposerKeys.LOCALS_KEY, composer, currentCompositionLocalScope);
                    DatabaseHolder.update(ComposerKeys.HASH_KEY, composer, compoundKeyHash);
                    DatabaseHolder.endUpdate(composer);
                    DatabaseHolder.update(ComposerKeys.STATE_KEY, composer, then);
                    // The logo is emitted first, so it becomes the column's top child, above the
                    // app name and the version line. 88.0f is its second argument, and the
                    // trailing 48 and 1 are passed as they stand.
                    ComposeGroups.appLogo(null, 88.0f, IconPainters.fallback, composer, 48, 1);
                    String stringResource = StringResources.stringResource(R.string.app_name, composer);
                    // The typography local is held in a variable and consumed again for each line.
                    // The name line takes bodyText from it and the version line takes labelText.
                    CompositionLocalKey typographyLocal = StyleLocals.typography;
                    // Each cleared bit in the last argument marks a parameter that is passed
                    // rather than defaulted. 131070 differs from 262142 by bit 17, the style
                    // argument.
                    Texts.text(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyText, composer, 0, 0, 131070);
                    // The version values are fixed literals here and are not read at run time.
                    String formattedStringResource = StringResources.formattedStringResource(R.string.about_version_format, new Object[]{"1.0.1", "2026-11-10 18:00"}, composer);
                    TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).labelText;
                    // 131066 also clears bit 2 (value 4), because the muted color is passed.
                    Texts.text(formattedStringResource, null, ((ThemeColorSet) composer.consume(ColorUtil.colors)).mutedContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // This closes the node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    // On a skip nothing in the run branch executes, including startReusableNode.
                    // No end(true) is needed on this path, because no node was opened.
                    composer.skipToGroupEnd();
                }
                // Returning Unit.INSTANCE satisfies Function3's Object result. Only id 0 returns
                // something else.
                return Unit.INSTANCE;
            case 2:
                ScreenScope screenScope2 = (ScreenScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                screenScope2.getClass();
                // The skip rule is the same as for id 1.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16 ? true : forced)) {
                    // The company name is resolved first and then formatted into the developer
                    // line.
                    String formattedStringResource2 = StringResources.formattedStringResource(R.string.developer_by, new Object[]{StringResources.stringResource(R.string.company_name, composer2)}, composer2);
                    // The text is first stretched to full width and then given 16.0f of horizontal
                    // padding, so the padding sits inside the full width.
                    Modifier c2 = ModifierFactory.fillMaxWidth(modifier2, 1.0f);
                    Modifier paddingHorizontal = ComposeGroups.paddingHorizontal(c2, 16.0f);
                    TextStyle textStyle2 = ((Typography) composer2.consume(StyleLocals.typography)).secondaryText;
                    // The 3 is passed straight to TextAlignment. This is the only label in the
                    // switch that is given an alignment.
                    TextAlignment alignment = new TextAlignment(3);
                    // Against 262142, the mask 130040 clears bits 1, 2, 10 and 17 (2 + 4 + 1024 +
                    // 131072 = 132102). Bits 2 and 17 are the color and style bits described in id
                    // 1. This is also the only text call here that passes 48 instead of 0 in the
                    // slot after the composer.
                    Texts.text(formattedStringResource2, paddingHorizontal, ((ThemeColorSet) composer2.consume(ColorUtil.colors)).mutedContent, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, textStyle2, composer2, 48, 0, 130040);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Ids 3, 4, 6, 7, 9, 10, 12, 13, 16 to 19, 21, 22 and 24 to 28 each take a
                // ButtonScope and emit one label. Their text calls are the same apart from the
                // string resource.
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                buttonScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16 ? true : forced)) {
                    // The plain button labels pass only the text. 262142 leaves every other
                    // parameter defaulted.
                    Texts.text(StringResources.stringResource(R.string.detail_scope_app, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Ids 3 and 4 emit the two detail-scope labels with identical calls, so a style
                // change to one should be matched in the other to keep them alike.
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                buttonScope2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.detail_scope_global, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Id 5 takes a plain Scope, like ids 8, 14 and 15. It is the only single-label
                // branch that passes a color, and it passes no style.
                Scope scope = (Scope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                scope.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16 ? true : forced)) {
                    // 262138 is 262142 minus 4: bit 2 is cleared because the color is passed.
                    Texts.text(StringResources.stringResource(R.string.detail_no_connections, composer5), null, ((ThemeColorSet) composer5.consume(ColorUtil.colors)).mutedContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                buttonScope3.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.settings_open_system, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                buttonScope4.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16 ? true : forced)) {
                    // This shows the same label as id 6, but the two remain separate ids.
                    Texts.text(StringResources.stringResource(R.string.settings_open_system, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Scope scope2 = (Scope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                scope2.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16 ? true : forced)) {
                    // Ids 8 and 15 build the same empty-state column and differ only in the second
                    // line's string.
                    ShapeSpec shapeSpec = new ShapeSpec(4.0f, new Check((byte) 2));
                    // Unlike id 1, this padding is applied to the bare modifier, with no
                    // fillMaxWidth before it.
                    Modifier padded2 = ComposeGroups.paddingAxes(modifier2, 0.0f, 24.0f, 1);
                    // Here the flag 6 and ComposerKeys.DEFAULT_HORIZONTAL take the places of id
                    // 1's 54 and CENTER_HORIZONTAL.
                    LayoutPolicy policy2 = Layouts.columnPolicy(shapeSpec, ComposerKeys.DEFAULT_HORIZONTAL, composer8, 6);
                    // The key hash is folded to an int the same way as in id 1, by XOR of the
                    // long's two halves.
                    int compoundKeyHash2 = Long.hashCode(composer8.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope2 = composer8.currentCompositionLocalMap();
                    Modifier then2 = ComposeGroups.remember(composer8, padded2);
                    Defaults.DEFAULT.getClass();
                    composer8.startReusableNode();
                    // A node is created only on first insertion. Later passes reuse it.
                    if (composer8.inserting) {
                        composer8.createNode(byteValue);
                    } else {
                        composer8.useNode();
                    }
                    DatabaseHolder.update(ComposerKeys.MODIFIER_KEY, composer8, policy2);
                    DatabaseHolder.update(ComposerKeys.LOCALS_KEY, composer8, currentCompositionLocalScope2);
                    DatabaseHolder.update(ComposerKeys.HASH_KEY, composer8, compoundKeyHash2);
                    DatabaseHolder.endUpdate(composer8);
                    DatabaseHolder.update(ComposerKeys.STATE_KEY, composer8, then2);
                    String stringResource2 = StringResources.stringResource(R.string.capture_empty, composer8);
                    CompositionLocalKey typographyLocal2 = StyleLocals.typography;
                    // The title uses the hint style. The second line uses the secondary style in
                    // the muted color.
                    Texts.text(stringResource2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer8.consume(typographyLocal2)).hintText, composer8, 0, 0, 131070);
                    String stringResource3 = StringResources.stringResource(R.string.capture_empty_app_hint, composer8);
                    // secondaryText comes from the same typography local that supplied the title's
                    // hintText.
                    TextStyle textStyle3 = ((Typography) composer8.consume(typographyLocal2)).secondaryText;
                    Texts.text(stringResource3, null, ((ThemeColorSet) composer8.consume(ColorUtil.colors)).mutedContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer8, 0, 0, 131066);
                    // This closes the node opened by startReusableNode.
                    composer8.end(true);
                } else {
                    // As in id 1, the node start and its end(true) both lie inside the run branch,
                    // so this skip path leaves no node open.
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                buttonScope5.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16 ? true : forced)) {
                    // Ids 9 and 10 emit the delete and cancel labels. Each uses the fully
                    // defaulted mask and differs only in its resource.
                    Texts.text(StringResources.stringResource(R.string.capture_delete, composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                buttonScope6.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.capture_cancel, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                buttonScope7.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16 ? true : forced)) {
                    // The icon is built on first use and kept in a static field so later
                    // compositions reuse the same vector. A null field means it has not been built
                    // yet.
                    Icon imageVector = ScreenComposeHelpers.COPY_ICON;
                    if (imageVector == null) {
                        // The name and all four 24.0f sizes are fixed literals. Every id 11
                        // instance therefore ends up with the same vector once it is cached.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconTint = Colors.ICON_TINT;
                        SolidColor solidColor = new SolidColor(ThemeColorSet.BLACK);
                        // The builder records commands in call order. Each moveTo starts a subpath
                        // and each close ends one, which gives three subpaths here.
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // Path coordinates are in the 24-unit space set by the builder's size
                        // arguments.
                        pathBuilder.moveTo(16.0f, 1.0f);
                        pathBuilder.lineTo(4.0f, 1.0f);
                        // Relative curves measure from the current pen position. After lineTo(4,
                        // 1), this curve's last pair (-2, 2) ends the segment at (2, 3).
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.lineTo(4.0f, 3.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.lineTo(16.0f, 1.0f);
                        pathBuilder.close();
                        // moveTo sets an absolute position, so the second subpath starts at (19,
                        // 5) wherever the first one ended.
                        pathBuilder.moveTo(19.0f, 5.0f);
                        pathBuilder.lineTo(8.0f, 5.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(11.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 7.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // The third subpath also starts from an absolute point, (19, 21), and
                        // close returns it there.
                        pathBuilder.moveTo(19.0f, 21.0f);
                        pathBuilder.lineTo(8.0f, 21.0f);
                        pathBuilder.lineTo(8.0f, 7.0f);
                        pathBuilder.horizontalLineTo(11.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.close();
                        // All three subpaths share one fill, a solid black brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.commands, solidColor);
                        // build runs only when the cache is empty. On later calls the whole path
                        // block above is skipped.
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored only after build returns, so a partly built vector
                        // is never cached.
                        ScreenComposeHelpers.COPY_ICON = imageVector;
                    }
                    // The icon is emitted with null as its second argument and is followed by the
                    // spacer and then the label. All three are emitted in that order into the
                    // button's content.
                    IconComposables.Icon(imageVector, null, null, 0L, composer11, 48, 12);
                    // The spacer has zero height, so it adds no space between the icon and the
                    // label.
                    ScreenStateReceiver.Spacer(composer11, ModifierFactory.height(modifier2, 0.0f));
                    // The copy label uses the same fully defaulted mask as the plain button
                    // labels.
                    Texts.text(StringResources.stringResource(R.string.capture_copy, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                buttonScope8.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 0x11) != 16 ? true : forced)) {
                    // Ids 12 and 13 emit the block-all and block-this-app labels with otherwise
                    // identical calls.
                    Texts.text(StringResources.stringResource(R.string.capture_block_all, composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                buttonScope9.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.capture_block_this_app, composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Scope scope3 = (Scope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                scope3.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16 ? true : forced)) {
                    // Id 14 passes only a style, so its mask is 131070, the same as the column
                    // titles. It uses the same hintText style as those titles.
                    Texts.text(StringResources.stringResource(R.string.capture_records, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer14.consume(StyleLocals.typography)).hintText, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Scope scope4 = (Scope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                scope4.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16 ? true : forced)) {
                    // This is the same column as id 8; only the hint string below differs.
                    ShapeSpec shapeSpec2 = new ShapeSpec(4.0f, new Check((byte) 2));
                    Modifier padded3 = ComposeGroups.paddingAxes(modifier2, 0.0f, 24.0f, 1);
                    LayoutPolicy policy3 = Layouts.columnPolicy(shapeSpec2, ComposerKeys.DEFAULT_HORIZONTAL, composer15, 6);
                    int compoundKeyHash3 = Long.hashCode(composer15.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope3 = composer15.currentCompositionLocalMap();
                    Modifier then3 = ComposeGroups.remember(composer15, padded3);
                    Defaults.DEFAULT.getClass();
                    // The node must be started before its properties are written and closed by
                    // end(true) after the children.
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(byteValue);
                    } else {
                        composer15.useNode();
                    }
                    DatabaseHolder.update(ComposerKeys.MODIFIER_KEY, composer15, policy3);
                    DatabaseHolder.update(ComposerKeys.LOCALS_KEY, composer15, currentCompositionLocalScope3);
                    DatabaseHolder.update(ComposerKeys.HASH_KEY, composer15, compoundKeyHash3);
                    DatabaseHolder.endUpdate(composer15);
                    DatabaseHolder.update(ComposerKeys.STATE_KEY, composer15, then3);
                    String stringResource4 = StringResources.stringResource(R.string.capture_empty, composer15);
                    CompositionLocalKey typographyLocal3 = StyleLocals.typography;
                    Texts.text(stringResource4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer15.consume(typographyLocal3)).hintText, composer15, 0, 0, 131070);
                    String stringResource5 = StringResources.stringResource(R.string.capture_empty_hint, composer15);
                    TextStyle textStyle4 = ((Typography) composer15.consume(typographyLocal3)).secondaryText;
                    Texts.text(stringResource5, null, ((ThemeColorSet) composer15.consume(ColorUtil.colors)).mutedContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer15, 0, 0, 131066);
                    composer15.end(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                buttonScope10.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16 ? true : forced)) {
                    // Ids 16 and 17 follow the plain button-label shape. Only the capture_stop and
                    // capture_cert_action resources differ.
                    Texts.text(StringResources.stringResource(R.string.capture_stop, composer16), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                buttonScope11.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.capture_cert_action, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                buttonScope12.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 0x11) != 16 ? true : forced)) {
                    // Ids 18 and 19 emit the VPN rationale confirm label and the detail cancel
                    // label, again with the fully defaulted mask.
                    Texts.text(StringResources.stringResource(R.string.vpn_rationale_confirm, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                buttonScope13.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.detail_cancel, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValueBlank = ((Number) obj3).intValue();
                buttonScope14.getClass();
                // Id 20 renders nothing. The group is still skipped when allowed, which keeps the
                // composer balanced.
                if (!composer20.shouldExecute(intValueBlank & 1, (intValueBlank & 0x11) != 16 ? true : forced)) {
                    // skipToGroupEnd runs only when shouldExecute returns false. Otherwise the
                    // branch emits nothing and returns at once.
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                buttonScope15.getClass();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 0x11) != 16 ? true : forced)) {
                    // Ids 21 and 22 emit the premium support and close labels in the same plain
                    // form.
                    Texts.text(StringResources.stringResource(R.string.premium_contact_support, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                buttonScope16.getClass();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.premium_close, composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                // Unlike the other composable ids, the holder is not null-checked with getClass.
                // It goes straight into the composer's change check, and its label is read only
                // when the body runs.
                ItemHolder itemHolder = (ItemHolder) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                // If the caller left the holder's change bits (1 and 2) empty, the composer is
                // asked. It answers 4 for changed and 2 for unchanged.
                if ((intValue22 & 6) == 0) {
                    // For example, flags 16 have bits 1 and 2 empty, so the composer is asked.
                    // Unchanged gives 18, and 18 & 0x13 = 18 allows a skip. Changed gives 20, and
                    // 20 & 0x13 = 16 forces a run. If the caller already passed 18, no query is
                    // made.
                    intValue22 |= composer23.changed(itemHolder) ? 4 : unchangedFlag;
                }
                // This rule also involves bit 1. The body skips only when the bits under 0x13
                // equal 18 (2 | 16), meaning the holder is unchanged, bit 4 is set and bit 0 is
                // clear. A changed holder sets 4 instead and forces a run.
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 0x13) != 18)) {
                    // The box depends on itemHolder.label. A new label causes a rerun only through
                    // the change check above.
                    BoxComposables.Box(ComposeResources.iconOf(ModifierFactory.height(ModifierFactory.fillMaxWidth(ComposeGroups.paddingAxes(modifier2, 0.0f, Dimens.ICON_SIZE, 1), 1.0f), Dimens.ICON_PADDING), itemHolder.label, DatabaseHolder.DEFAULT_TINT), composer23, 0);
                } else {
                    // Skipping leaves the box as it was last emitted, which is why a changed
                    // holder must set bit 2 in the check above.
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ButtonScope buttonScope17 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                buttonScope17.getClass();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 0x11) != 16 ? true : forced)) {
                    // Ids 24, 25 and 26 emit the dashboard stop, starting and start labels. Each
                    // id fixes one string, so choosing among them happens wherever the instance is
                    // built.
                    Texts.text(StringResources.stringResource(R.string.dashboard_stop, composer24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ButtonScope buttonScope18 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                buttonScope18.getClass();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.dashboard_starting, composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ButtonScope buttonScope19 = (ButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                buttonScope19.getClass();
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.dashboard_start, composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ButtonScope buttonScope20 = (ButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                buttonScope20.getClass();
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 0x11) != 16 ? true : forced)) {
                    // Ids 27 and 28 emit the two settings labels, for background permission and
                    // always-on VPN, in the plain button form.
                    Texts.text(StringResources.stringResource(R.string.settings_background_permission, composer27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ButtonScope buttonScope21 = (ButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                buttonScope21.getClass();
                if (composer28.shouldExecute(intValue27 & 1, (intValue27 & 0x11) != 16 ? true : forced)) {
                    Texts.text(StringResources.stringResource(R.string.settings_always_on_vpn, composer28), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj3).intValue();
                // Neither obj nor obj2 is read on this path, and Unit.INSTANCE is returned as in
                // the composable branches.
                return Unit.INSTANCE;
        }
    }
}
