/*
 * Composable lambda shared by two call shapes, chosen by kind. Kind 0 renders a rule-status row
 * directly; any other kind re-invokes ComposeCommons.ruleStatus with the same captured state, mode
 * and callbacks. The kind-0 body picks one of four layouts from mode and style. "ALLOW" shows an
 * accent check icon plus the trailing content, and "BLOCK" a danger block icon plus the trailing
 * content. Otherwise an active rule state shows a primary text button bound to bodyContent, and an
 * inactive one a secondary button bound to fallbackContent, or nothing when that is null. Each
 * branch opens and closes its own composer groups, so the group nesting stays balanced whichever
 * branch runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * 0 selects direct rendering and 1 selects re-invocation; only the two constructors set it.
     */
    public final byte kind;
    public final RuleState style;
    public final String mode;
    public final Function0 bodyContent;
    public final Function0 fallbackContent;
    public final Function0 trailingContent;

    /**
     * Creates the re-invocation variant (kind 1) with the rule state first; the trailing int
     * argument is not stored.
     */
    public ComposableWrapper(RuleState ruleState, String str, Function0 body, Function0 fallback, Function0 trailing, int i) {
        this.kind = (byte) 1;
        this.style = ruleState;
        this.mode = str;
        this.bodyContent = body;
        this.fallbackContent = fallback;
        this.trailingContent = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Updater setModifier = ComposerKeys.setModifier;
                Updater setCompositeKey = ComposerKeys.setCompositeKey;
                Updater setLocals = ComposerKeys.setLocals;
                Updater setMeasurePolicy = ComposerKeys.setMeasurePolicy;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                VerticalAlign verticalAlign = ComposerKeys.defaultVertical;
                RowArrangement arrangement = DatabaseHolder.rowArrangement;
                // shouldRun gets bit 0 of the flags and whether the low two bits differ from 2;
                // e.g. flags 2 pass (0, false). When it returns false, skipGroup is called instead
                // of rendering.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.mode;
                    if (Checks.areEqual(str, "ALLOW")) {
                        // Each branch uses its own group key, which keeps the four layouts
                        // distinct in the composer's group structure.
                        composer.startGroup(1019584816);
                        // The row node is emitted by hand: the measure policy, locals,
                        // compound-key hash and modifier are computed before startNode and then
                        // written into the node.
                        LayoutPolicy policy = ProviderResolver.rowPolicy(arrangement, verticalAlign, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier = ComposeGroups.materializeModifier(composer, NoOpModifier.instance);
                        ComposeNodes.DEFAULT.getClass();
                        composer.startNode();
                        // A new node is created while the composer is inserting fresh content;
                        // otherwise the existing node is reused and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(ActiveNode.factory);
                        } else {
                            composer.reuseNode();
                        }
                        DatabaseHolder.set(setMeasurePolicy, composer, policy);
                        DatabaseHolder.set(setLocals, composer, locals);
                        DatabaseHolder.set(setCompositeKey, composer, hashCode);
                        DatabaseHolder.applyNode(composer);
                        DatabaseHolder.set(setModifier, composer, modifier);
                        ComposeScaffold.icon(ThemeColors2.checkIcon(), null, null, ((ThemeColorSet) composer.consume(ColorUtil.localThemeColors)).accent, composer, 48, 4);
                        ComposeCommons.trailing(this.trailingContent, composer, 0);
                        // The two endGroup calls close, in reverse order, what startNode and
                        // startGroup opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (Checks.areEqual(str, "BLOCK")) {
                        composer.startGroup(1019595272);
                        LayoutPolicy policy2 = ProviderResolver.rowPolicy(arrangement, verticalAlign, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap locals2 = composer.currentLocals();
                        Modifier modifier2 = ComposeGroups.materializeModifier(composer, NoOpModifier.instance);
                        ComposeNodes.DEFAULT.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ActiveNode.factory);
                        } else {
                            composer.reuseNode();
                        }
                        DatabaseHolder.set(setMeasurePolicy, composer, policy2);
                        DatabaseHolder.set(setLocals, composer, locals2);
                        DatabaseHolder.set(setCompositeKey, composer, hashCode2);
                        DatabaseHolder.applyNode(composer);
                        DatabaseHolder.set(setModifier, composer, modifier2);
                        ComposeScaffold.icon(ComposeCommons.blockIcon(), null, null, ((ThemeColorSet) composer.consume(ColorUtil.localThemeColors)).danger, composer, 48, 4);
                        ComposeCommons.trailing(this.trailingContent, composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (this.style.active) {
                        composer.startGroup(1019605223);
                        ComposeTextField.textButton(this.bodyContent, null, false, null, null, ButtonContents.primary, composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1543331316);
                        Function0 fallback = this.fallbackContent;
                        // A null fallback still opens and closes an empty group under a different
                        // key, so the outer group records which case ran.
                        if (fallback == null) {
                            composer.startGroup(1543331315);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1543331316);
                            ComposeTextField.textButton(fallback, null, false, null, null, ButtonContents.secondary, composer, 1572864, 62);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This path ignores the incoming flags and passes updateChangedFlags(1) to
                // ruleStatus instead.
                int flags = ComposeResources.updateChangedFlags(1);
                ComposeCommons.ruleStatus(this.style, this.mode, this.bodyContent, this.fallbackContent, this.trailingContent, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Creates the direct-rendering variant (kind 0); its parameters put mode before the rule
     * state, the reverse of the other constructor.
     */
    public ComposableWrapper(String str, RuleState ruleState, Function0 body, Function0 fallback, Function0 trailing) {
        this.kind = (byte) 0;
        this.mode = str;
        this.style = ruleState;
        this.bodyContent = body;
        this.fallbackContent = fallback;
        this.trailingContent = trailing;
    }
}
