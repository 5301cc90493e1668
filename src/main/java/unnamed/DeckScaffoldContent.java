/*
 * Composes a column that holds up to three optional top slots followed by a content box. invoke
 * first asks the composer whether to run, and if so it emits a reusable column node. For the
 * navigation icon, the title and the actions it then opens a replace group whose key depends on
 * whether that slot is null. A slot is composed only when present, with its own content color or
 * text style. Finally it emits a box node, provides the content style around content, and closes
 * both nodes in reverse order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeckScaffoldContent implements Function2 {
    public final Function2 navigationIcon;
    public final Function2 title;
    public final Function2 actions;
    /**
     * Wrapped in ColorValue and provided as the local content color around the navigation icon.
     */
    public final long offsetX;
    /**
     * titleSize and actionsSize go to provideStyle with the title and actions styles, and spacing
     * does the same for the content box.
     */
    public final long titleSize;
    public final long actionsSize;
    public final long spacing;
    public final ComposableFunction content;

    public DeckScaffoldContent(
            Function2 navigationIcon,
            Function2 title,
            Function2 actions,
            long offsetX,
            long titleSize,
            long actionsSize,
            long spacing,
            ComposableFunction content
    ) {
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.offsetX = offsetX;
        this.titleSize = titleSize;
        this.actionsSize = actionsSize;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags1 = ((Number) flagsArg).intValue();
        // The low two bits of flags decide the second argument, which is false when they equal 2;
        // a false result from shouldExecute skips straight to the group end.
        if (composer.shouldExecute(flags1 & 1, (flags1 & 3) != 2)) {
            ComposeState composed = ComposeGroups.then(NoOpModifier.instance, ScaffoldUtil.element);
            LayoutPolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    ComposeSupport.topArrangement, ComposerKeys.start, composer, 0);
            int compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap applier = composer.currentCompositionLocalMap();
            ComposeState modifier = ComposeGroups.materializeModifier(composer, composed);
            Defaults.companion.getClass();
            // Node setup runs in a fixed order: start the reusable node, create it when inserting
            // or reuse the existing one, then update the measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }

            ComposeSupport.update(ComposerKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeSupport.update(ComposerKeys.setLocalMap, composer, applier);
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from the current hash.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NameSuffixer.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposerKeys.setCompositeKeyHash);
            }
            ComposeSupport.update(ComposerKeys.setModifier, composer, modifier);

            if (this.navigationIcon == null) {
                // The null and non-null branches use separate keys, so their group structures stay
                // apart and adding or removing a slot replaces the group instead of reusing the
                // other shape's slots.
                composer.startReplaceGroup(346092326);
            } else {
                composer.startReplaceGroup(346092327);
                Function2 icon = this.navigationIcon;
                LocalProviders.provide(
                        ContentColorLocals.localContentColor.provides(new ColorValue(this.offsetX)),
                        ComposerCommons.rememberLambda(-1128150638, new SlotContent(icon, (byte) 0), composer),
                        composer,
                        56
                );
            }
            // Each replace group is closed before the next slot starts, whether or not it holds
            // content, which keeps the group stack balanced.
            composer.end(false);

            if (this.title == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                TextStyle scope2 = TypographyResolver.resolve(TypographyKeys.titleStyle, composer);
                ComposableFunction titleHost = ComposerCommons.rememberLambda(71284337, new TitleContent(this.navigationIcon, this.title, (byte) 0), composer);
                VpnUtils.provideStyle(this.titleSize, scope2, titleHost, composer, 384);
            }
            composer.end(false);

            if (this.actions == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                TextStyle scope3 = TypographyResolver.resolve(TypographyKeys.actionsStyle, composer);
                ComposableFunction actionsHost = ComposerCommons.rememberLambda(705583346, new SlotContent(this.actions, (byte) 1), composer);
                VpnUtils.provideStyle(this.actionsSize, scope3, actionsHost, composer, 384);
            }
            composer.end(false);

            AlignedModifier weightMeasure = new AlignedModifier(ComposerKeys.horizontalAlignment);
            LayoutPolicy contentColumnMeasure = BoxMeasurePolicies.boxMeasurePolicy(ComposerKeys.contentAlignment, false);
            int columnCompositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer);
            CompositionLocalMap columnApplier = composer.currentCompositionLocalMap();
            ComposeState columnModifier = ComposeGroups.materializeModifier(composer, weightMeasure);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }

            ComposeSupport.update(ComposerKeys.setMeasurePolicy, composer, contentColumnMeasure);
            ComposeSupport.update(ComposerKeys.setLocalMap, composer, columnApplier);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnCompositeKeyHash)) {
                NameSuffixer.applyCompositeKeyHash(columnCompositeKeyHash, composer, columnCompositeKeyHash, ComposerKeys.setCompositeKeyHash);
            }
            ComposeSupport.update(ComposerKeys.setModifier, composer, columnModifier);

            TextStyle spacerScope = TypographyResolver.resolve(TypographyKeys.contentStyle, composer);
            VpnUtils.provideStyle(this.spacing, spacerScope, this.content, composer, 0);
            // The first end closes the content box node and the second closes the outer column
            // node opened at the top.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
