/*
 * Renders one of many fixed pieces of Compose UI, chosen by the kind byte given at construction;
 * invoke receives a scope, a Composer and a flag word. Kinds 10, 11, 20 and 21 lay out column
 * content inside reusable layout nodes, with themed text, bullets or a nested weighted node. Kinds
 * 12 to 16 render consent action labels in a theme color, and every other kind renders a plain
 * action label from a string resource. Each branch either draws when shouldExecute allows it or
 * calls skipToGroupEnd, and returns Unit.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    /**
     * Fixed at construction and the only state, so one instance always renders the same branch.
     */
    public final byte kind;

    public ScreenContentLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Shared by the branches that build layout nodes: marker is passed to createNode, and
        // modifier is the base passed to sizeWith.
        NodeFactory marker = ActiveNode.nodeFactory;
        NoOpModifier modifier = NoOpModifier.instance;
        switch (kind) {
            case 10: {
                // Branch 10 draws a hero header: an icon call with 48.0F, a headlineSmall title
                // and a body text in the secondary color.
                ColumnContentScope col = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass() on a null scope throws NullPointerException, so a missing scope fails
                // before any composer call.
                col.getClass();
                int changeBits = flags;
                // Bit 0 passes through directly. The second argument is false only when bits 0 and
                // 4 read 16: flags 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute(changeBits & 1, (changeBits & 17) != 16)) {
                    // These three values are computed before composer.startReusableNode(). Branches 11/20 and 21
                    // keep the same order.
                    ComposeState sizeState = ComposeGroups.sizeWith(modifier, 20.0F);
                    Elevation elevSpec = new Elevation(8.0F, new Check((byte) 2));
                    LayoutPolicy bgPainter = Painters.rememberPainter(elevSpec, ComposerKeys.keyE, composer, 6);

                    // The key is taken from composer.compoundKeyHash before startReusableNode(). It is later stored under keyC.
                    int callKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();

                    // The attached state is stored under keyD, after the commit of keyA through
                    // keyC below.
                    ComposeState effectiveModifier = ComposeGroups.attachState(composer, sizeState);
                    Defaults.DEFAULT.getClass();

                    composer.startReusableNode();
                    // composer.inserting chooses between createNode(marker) and useNode(). Exactly one of them
                    // runs per startReusableNode().
                    if (composer.inserting) {
                        composer.createNode(marker);
                    } else {
                        composer.useNode();
                    }

                    Updater k0 = ComposerKeys.keyA;
                    Updater k1 = ComposerKeys.keyB;
                    Updater k2 = ComposerKeys.keyC;
                    // keyA through keyC are set before commit and keyD after it; branches 11/20
                    // and 21 use the same order.
                    DatabaseHolder.set(k0, composer, bgPainter);
                    DatabaseHolder.set(k1, composer, compositionLocals);
                    Integer keyInt = callKey;
                    DatabaseHolder.set(k2, composer, keyInt);
                    DatabaseHolder.commit(composer);

                    Updater k3 = ComposerKeys.keyD;
                    DatabaseHolder.set(k3, composer, effectiveModifier);

                    ThemeColors2.icon(TextIo.defaultIcon(), null, 48.0F, 0L, 0L, composer, 384, 26);

                    String title = ThemeColors2.stringRes(R.string.premium_hero_title, composer);
                    DimensionSpec lc = TypeLocals.typography;
                    Typography typo = (Typography) composer.consume(lc);
                    TextStyle heroTitleStyle = typo.headlineSmall;
                    // The last argument tracks which optional arguments are supplied. Calls with a
                    // TextStyle use 0x1FF.., calls with a null style use 0x3FF.., and calls that
                    // pass a color end in A rather than E.
                    Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, heroTitleStyle, composer, 0, 0, 0x1FFFE);

                    String body = ThemeColors2.stringRes(R.string.premium_hero_body, composer);
                    Typography typo2 = (Typography) composer.consume(lc);
                    TextStyle bodyStyle = typo2.bodyMedium;
                    Object colorSetObj = composer.consume(ColorUtil.colors);
                    ThemeColorSet colorSet = (ThemeColorSet) colorSetObj;
                    long secondary = colorSet.secondary;
                    // This call passes secondary as the color and keeps bodyStyle, hence 0x1FFFA.
                    Texts.text(body, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 0x1FFFA);

                    // This is the single end(true) matching the one startReusableNode() in this branch.
                    composer.end(true);
                } else {
                    // composer.skipToGroupEnd() runs on the path where shouldExecute returns false, and nothing is drawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
            case 13:
            case 14:
            case 15:
            case 16: {
                // Kinds 12 to 16 render a consent action label. Here the scope argument is an
                // ActionHost rather than a column scope.
                ActionHost host = (ActionHost) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                host.getClass();
                int changeBits = flags;
                // Same test as the column branches, written as a negation: false only when bits 0
                // and 4 read 16.
                if (composer.shouldExecute(changeBits & 1, !((changeBits & 17) == 16))) {
                    int strRes;
                    switch (kind) {
                        case 12: strRes = R.string.consent_read_policy; break;
                        case 13: strRes = R.string.consent_decline; break;
                        case 14: strRes = R.string.consent_agree; break;
                        case 15: strRes = R.string.consent_exit; break;
                        // Here the default can only be kind 16, the one value left in this case
                        // group.
                        default: strRes = R.string.consent_reconsider; break;
                    }
                    String textStr = ThemeColors2.stringRes(strRes, composer);
                    Object cs = composer.consume(ColorUtil.colors);
                    ThemeColorSet s = (ThemeColorSet) cs;
                    // Kind 15 uses the error color, kind 13 the secondary, and kinds 12, 14 and 16
                    // the primary; for example, kind 14 yields s.primary.
                    long color = (kind == 15) ? s.error : (kind == 13) ? s.secondary : s.primary;
                    int flagsMask = 0x3FFFA;
                    // The style is null while a color is passed, giving 0x3FFFA.
                    Texts.text(textStr, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, flagsMask);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
            case 11: {
                // Kinds 11 and 20 share branch 10's node setup, using size 16.0F. They differ only
                // in elevation and in the content drawn.
                ColumnContentScope col = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                col.getClass();
                int changeBits = flags;
                if (composer.shouldExecute(changeBits & 1, (changeBits & 17) != 16)) {
                    ComposeState sizeState = ComposeGroups.sizeWith(modifier, 16.0F);
                    // Kind 20 gets 4.0F and kind 11 gets 10.0F.
                    Elevation elevSpec = new Elevation(kind == 20 ? 4.0F : 10.0F, new Check((byte) 2));
                    LayoutPolicy bgPainter = Painters.rememberPainter(elevSpec, ComposerKeys.keyE, composer, 6);

                    int callKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();

                    ComposeState effectiveModifier = ComposeGroups.attachState(composer, sizeState);
                    Defaults.DEFAULT.getClass();

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    } else {
                        composer.useNode();
                    }

                    Updater k0 = ComposerKeys.keyA;
                    Updater k1 = ComposerKeys.keyB;
                    Updater k2 = ComposerKeys.keyC;
                    DatabaseHolder.set(k0, composer, bgPainter);
                    DatabaseHolder.set(k1, composer, compositionLocals);
                    Integer keyInt = callKey;
                    DatabaseHolder.set(k2, composer, keyInt);
                    DatabaseHolder.commit(composer);

                    Updater k3 = ComposerKeys.keyD;
                    DatabaseHolder.set(k3, composer, effectiveModifier);

                    // Kind 20 shows the settings intro in the secondary color; kind 11 shows three
                    // premium benefit bullets.
                    if (kind == 20) {
                        String textStr = ThemeColors2.stringRes(R.string.settings_intro, composer);
                        DimensionSpec lc = TypeLocals.typography;
                        Typography typo = (Typography) composer.consume(lc);
                        TextStyle bodyStyle = typo.bodyMedium;
                        Object colorSetObj = composer.consume(ColorUtil.colors);
                        ThemeColorSet colorSet = (ThemeColorSet) colorSetObj;
                        long secondary = colorSet.secondary;
                        Texts.text(textStr, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 0x1FFFA);
                    } else {
                        // Each bullet resolves its own string resource, and the three are emitted
                        // in the order called.
                        Bindings.bullet(ThemeColors2.stringRes(R.string.premium_benefit_ads, composer), composer, 0);
                        Bindings.bullet(ThemeColors2.stringRes(R.string.premium_benefit_ads_deep, composer), composer, 0);
                        Bindings.bullet(ThemeColors2.stringRes(R.string.premium_benefit_malware, composer), composer, 0);
                    }

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Kind 21 builds a node with a spacer, a nested weighted node holding a title and
                // a hint, and then a ComposeScaffold.show call tinted with the secondary color.
                ColumnContentScope col = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                col.getClass();
                int changeBits = flags;
                if (composer.shouldExecute(changeBits & 1, (changeBits & 17) != 16)) {
                    ComposeState sizeState = ComposeGroups.sizeWith(modifier, 16.0F);
                    VerticalAlign rowAlignment = ComposerKeys.rowAlignment;
                    // Unlike branches 10 and 11/20, this builds a LayoutPolicy rather than a painter.
                    // It is stored under keyA.
                    LayoutPolicy rowPolicy = RowPolicies.rememberRowPolicy(new Elevation(12.0F, new Check((byte) 2)), rowAlignment, composer, 54);

                    int callKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();

                    ComposeState effectiveModifier = ComposeGroups.attachState(composer, sizeState);
                    Defaults.DEFAULT.getClass();

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    } else {
                        composer.useNode();
                    }

                    Updater k0 = ComposerKeys.keyA;
                    Updater k1 = ComposerKeys.keyB;
                    Updater k2 = ComposerKeys.keyC;
                    DatabaseHolder.set(k0, composer, rowPolicy);
                    DatabaseHolder.set(k1, composer, compositionLocals);
                    Integer keyInt = callKey;
                    DatabaseHolder.set(k2, composer, keyInt);
                    DatabaseHolder.commit(composer);

                    Updater k3 = ComposerKeys.keyD;
                    DatabaseHolder.set(k3, composer, effectiveModifier);

                    ComposeGroups.spacer(null, 32.0F, null, composer, 48, 5);

                    // Weight(1.0F, true) is attached to the inner node through attachState below.
                    Weight weightElem = new Weight(1.0F, true);

                    // This is a second nested node. It repeats the startReusableNode() plus inserting-check pattern inside
                    // the outer one.
                    LayoutPolicy weightPainter = Painters.rememberPainter(DatabaseHolder.defaultValue, ComposerKeys.keyE, composer, 0);
                    int callKey2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals2 = composer.currentCompositionLocalMap();

                    ComposeState columnState = ComposeGroups.attachState(composer, weightElem);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(marker);
                    } else {
                        composer.useNode();
                    }

                    // The inner node reuses k0 to k3 from the outer setup but calls no commit.
                    // keyC goes through NameSuffixer.reconcileKey instead of a plain set.
                    DatabaseHolder.set(k0, composer, weightPainter);
                    DatabaseHolder.set(k1, composer, compositionLocals2);
                    NameSuffixer.reconcileKey(callKey2, composer, k2, composer);
                    DatabaseHolder.set(k3, composer, columnState);

                    String nameText = ThemeColors2.stringRes(R.string.settings_about_title, composer);
                    DimensionSpec lc = TypeLocals.typography;
                    Typography t = (Typography) composer.consume(lc);
                    TextStyle titleStyle = t.titleMedium;
                    Texts.text(nameText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 0x1FFFE);
                    String hintText = ThemeColors2.stringRes(R.string.settings_about_hint, composer);
                    Typography t2 = (Typography) composer.consume(lc);
                    TextStyle metaStyle = t2.bodySmall;
                    Object colorSetObj = composer.consume(ColorUtil.colors);
                    ThemeColorSet colorSet = (ThemeColorSet) colorSetObj;
                    long secondary = colorSet.secondary;
                    // The hint pairs bodySmall with the secondary color, whereas the title uses
                    // titleMedium with no color.
                    Texts.text(hintText, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 0x1FFFA);
                    // This closes the inner node. There are two startReusableNode() and two end(true) in this
                    // branch, and they must stay paired.
                    composer.end(true);

                    // Runs between the inner and outer end(true) calls, so what follows is emitted
                    // at the outer node's level.
                    Object col3 = composer.consume(ColorUtil.colors);
                    ThemeColorSet c = (ThemeColorSet) col3;
                    long secondaryTint = c.secondary;
                    ComposeScaffold.show(ln.G(), null, null, secondaryTint, composer, 48, 4);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not handled above lands here, including 0 to 9, 17 to 19 and 22.
                // These are plain action labels with no explicit color or style.
                ActionHost host = (ActionHost) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                host.getClass();
                int changeBits = flags;
                if (composer.shouldExecute(changeBits & 1, !((changeBits & 17) == 16))) {
                    int strRes;
                    switch (kind) {
                        case 0: strRes = R.string.premium_start_prompt_confirm; break;
                        case 1: strRes = R.string.premium_start_prompt_later; break;
                        case 2: strRes = R.string.premium_expired_prompt_confirm; break;
                        case 3: strRes = R.string.premium_expired_prompt_later; break;
                        case 4: strRes = R.string.premium_close; break;
                        case 5: strRes = R.string.premium_trial_banner_action; break;
                        case 6: strRes = R.string.premium_cta_recheck; break;
                        case 7: strRes = R.string.premium_cta_start_trial; break;
                        case 8: strRes = R.string.premium_cta_restore; break;
                        case 9: strRes = R.string.premium_cta_authorize; break;
                        case 17: strRes = R.string.dns_edit_add_action; break;
                        case 18: strRes = R.string.dns_edit_restore; break;
                        case 19: strRes = R.string.dns_edit_save; break;
                        case 22: strRes = R.string.apps_more; break;
                        // Kinds 10 to 16, 20 and 21 never reach this switch, so this default
                        // serves only values with no case of their own; for example, 23 gives
                        // export_action.
                        default: strRes = R.string.export_action; break;
                    }
                    String textStr = ThemeColors2.stringRes(strRes, composer);
                    int flagsMask = 0x3FFFE;
                    // The color argument is 0L and the style is null, matching the 0x3FFFE mask.
                    Texts.text(textStr, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, flagsMask);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
