/*
 * Composable body of a module details card. It lays out a padded column with the module title, its
 * source and entry count, an optional version line, and an optional URL block with the last update
 * time. When showActions is set it adds a hint and block/allow radio choices that call onToggle.
 * All inputs are captured in fields at construction. Each optional section opens a replace group
 * under a distinct key in both branches, so the group structure differs by which branch ran.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModuleDetailsContent implements Function3 {
    /**
     * Module being shown; its name, id, origin, source label, url and updatedAt feed the title and
     * URL rows.
     */
    public final ModuleConfig module;
    /**
     * Known source type; when null, the module's own sourceLabel is shown instead.
     */
    public final SourceType origin;
    public final int entryCount;
    /**
     * Raw version string, formatted through ModulesScreenKt.formatTimestamp; a null input or a
     * null formatted result hides the version row.
     */
    public final String version;
    public final boolean showActions;
    public final RuleAction blockMode;
    /**
     * Chooses between the online and built-in wording of the version line.
     */
    public final boolean online;
    /**
     * Callback that the block and allow choices reach through ToggleHandler instances.
     */
    public final Function1 onToggle;

    public ModuleDetailsContent(ModuleConfig module, SourceType origin, int entryCount, String version,
                                boolean showActions, RuleAction blockMode, boolean online, Function1 onToggle) {
        this.module = module;
        this.origin = origin;
        this.entryCount = entryCount;
        this.version = version;
        this.showActions = showActions;
        this.blockMode = blockMode;
        this.online = online;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether bits 0 and 4 together differ from 16, decide if the body
        // runs; otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NoOpModifier modifier = NoOpModifier.instance;
            ComposeState paddedModifier = ComposeGroups.padding(modifier, 16.0F);
            // Column children are separated by 8 of spacing, and the column's modifier carries the
            // padding of 16 built just above.
            LayoutPolicy columnPolicy = LayoutHelper.create(new Spacing(8.0F, new Check((byte) 2)),
                    ComposerKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeState columnModifier = ComposeGroups.rememberModifier(composer, paddedModifier);
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused. In both cases the measure policy, local map, key hash and
            // modifier are then written to it in this order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ByteValue nodeFactory = ActiveNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater setMeasurePolicy = ComposerKeys.setMeasurePolicy;
            DatabaseHolder.set(setMeasurePolicy, composer, columnPolicy);
            Updater setLocalMap = ComposerKeys.setLocalMap;
            DatabaseHolder.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater setCompositeHash = ComposerKeys.setCompositeHash;
            DatabaseHolder.set(setCompositeHash, composer, keyHashValue);
            DatabaseHolder.init(composer);
            Updater setModifier = ComposerKeys.setModifier;
            DatabaseHolder.set(setModifier, composer, columnModifier);

            ModuleConfig moduleConfig = this.module;
            String name = moduleConfig.name;
            long updatedAt = moduleConfig.updatedAt;
            // The second argument is true only when the module's origin matches "bundled".
            Texts.text(CoroutineUtils.moduleTitle(name, Checks.equalsSafe(moduleConfig.origin, "bundled"), moduleConfig.id,
                            composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    CursorUtil.currentTheme(composer).headerStyle, composer, 0, 0, 131070);
            SourceType origin = this.origin;
            String sourceText;
            // Both branches emit a group with the same shape under different keys, so switching
            // between a typed source and the fallback label replaces the group.
            if (origin != null) {
                composer.startReplaceGroup(-402277804);
                sourceText = CoroutineUtils.sourceLabel(origin, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-402276867);
                sourceText = CoroutineUtils.fallbackLabel(moduleConfig.sourceLabel, composer);
                composer.endGroup(false);
            }
            // Example: source text "Local" with 120 entries yields "Local · " followed by the
            // import_entries string formatted with 120.
            String summary = sourceText + " \u00b7 "
                    + ThemeColors2.formattedString(R.string.import_entries, new Object[]{entryCount}, composer);
            TextStyle summaryStyle = CursorUtil.currentTheme(composer).titleStyle;
            Texts.text(summary, null, CursorUtil.currentColors(composer).secondaryColor, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, summaryStyle, composer, 0, 0, 131066);

            String version = this.version;
            String formattedVersion;
            if (version != null) {
                formattedVersion = ModulesScreenKt.formatTimestamp(version);
            } else {
                formattedVersion = null;
            }
            // An empty replace group is still emitted when there is no version, so both outcomes
            // leave a group at this position.
            if (formattedVersion == null) {
                composer.startReplaceGroup(414778060);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(414778061);
                String versionText = ThemeColors2.formattedString(
                        online ? R.string.module_version_online : R.string.module_version_built_in,
                        new Object[]{formattedVersion}, composer);
                TextStyle versionStyle = CursorUtil.currentTheme(composer).titleStyle;
                Texts.text(versionText, null, CursorUtil.currentColors(composer).secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, versionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }

            // The URL section appears only for a non-empty url; url must be non-null because
            // length() is called on it.
            if (moduleConfig.url.length() > 0) {
                composer.startReplaceGroup(415238690);
                String urlLabel = ThemeColors2.stringResource(R.string.module_url_label, composer);
                TextStyle labelStyle = CursorUtil.currentTheme(composer).titleStyle;
                Texts.text(urlLabel, null, CursorUtil.currentColors(composer).secondaryColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 131066);
                Texts.text(moduleConfig.url, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0,
                        CursorUtil.currentTheme(composer).titleStyle, composer, 0, 24960, 110590);
                // updatedAt is read as epoch milliseconds and formatted with the device's default
                // locale, and zero or a negative value shows no update line. Example: 0 shows
                // nothing, while any positive value becomes a yyyy-MM-dd HH:mm string.
                if (updatedAt > 0L) {
                    composer.startReplaceGroup(415746067);
                    String updatedText = ThemeColors2.formattedString(R.string.module_updated_at, new Object[]{
                            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(updatedAt))},
                            composer);
                    TextStyle updatedStyle = CursorUtil.currentTheme(composer).titleStyle;
                    Texts.text(updatedText, null, CursorUtil.currentColors(composer).secondaryColor, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, updatedStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(416027237);
                    composer.endGroup(false);
                }
                // Closes the URL section group after its nested update-time group.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(416041125);
                composer.endGroup(false);
            }

            // The actions section repeats the column's node pattern with a row node holding the
            // two choices.
            if (showActions) {
                composer.startReplaceGroup(416101947);
                RuleAction blockMode = this.blockMode;
                int groupKey;
                int hintRes;
                // Any blockMode other than BLOCK, including null, gets the allow hint.
                if (blockMode == RuleAction.BLOCK) {
                    groupKey = 416147300;
                    hintRes = R.string.module_action_block_hint;
                } else {
                    groupKey = 416249476;
                    hintRes = R.string.module_action_allow_hint;
                }
                String hint = NameSuffixer.groupedString(composer, groupKey, hintRes, composer, false);
                TextStyle hintStyle = CursorUtil.currentTheme(composer).titleStyle;
                Texts.text(hint, null, CursorUtil.currentColors(composer).secondaryColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, hintStyle, composer, 0, 0, 131066);
                LayoutPolicy rowPolicy = ProviderResolver.create(new Spacing(8.0F, new Check((byte) 2)),
                        ComposerKeys.rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                ComposeState rowModifier = ComposeGroups.rememberModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                DatabaseHolder.set(setMeasurePolicy, composer, rowPolicy);
                DatabaseHolder.set(setLocalMap, composer, rowLocalMap);
                NameSuffixer.updateHash(rowKeyHash, composer, setCompositeHash, composer);
                DatabaseHolder.set(setModifier, composer, rowModifier);
                // The block choice is selected only when blockMode is BLOCK and the allow choice
                // only when it is ALLOW, so any other value, null included, leaves both
                // unselected.
                boolean blockSelected = blockMode == RuleAction.BLOCK;
                Function1 onToggle = this.onToggle;
                // Each handler is remembered in its own slot and rebuilt only when onToggle
                // changed or the slot is still empty. The two handlers differ only in their kind
                // byte: 7 for block and 8 for allow.
                boolean toggleChanged = composer.changed(onToggle);
                Object blockHandler = composer.rememberedValue();
                EmptyMarker empty = ComposerState.EMPTY;
                if (toggleChanged || blockHandler == empty) {
                    blockHandler = new ToggleHandler(onToggle, (byte) 7);
                    composer.updateRememberedValue(blockHandler);
                }
                ChoiceControls.choice(blockSelected, (Function0) blockHandler, ComposeGroups.blockRadioModifier, null,
                        false, null, null, null, null, composer, 384);
                boolean allowSelected = blockMode == RuleAction.ALLOW;
                // changed is called a second time because the allow handler is remembered in a
                // separate slot from the block handler.
                boolean toggleChangedAgain = composer.changed(onToggle);
                Object allowHandler = composer.rememberedValue();
                if (toggleChangedAgain || allowHandler == empty) {
                    allowHandler = new ToggleHandler(onToggle, (byte) 8);
                    composer.updateRememberedValue(allowHandler);
                }
                ChoiceControls.choice(allowSelected, (Function0) allowHandler, ComposeGroups.allowRadioModifier, null,
                        false, null, null, null, null, composer, 384);
                // The first end closes the row node, the second the actions replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(417126373);
                composer.endGroup(false);
            }
            // Closes the column node opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
