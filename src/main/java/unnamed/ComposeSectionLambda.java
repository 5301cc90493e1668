/*
 * Builds several Jetpack Compose UI pieces behind one three-argument callback object, selected by
 * a byte code. A settings card with a power-saving switch, a blocked-requests breakdown with a bar
 * chart and legend, a user-rules list, a stats range selector, a captured-traffic row, a
 * certificate status card, a premium-locked card, and range tabs all draw into the composer passed
 * as the second argument. Other codes apply a font span, build an animated-offset modifier, or
 * build a pointer-input modifier. All composable branches follow the same pattern: check whether
 * work can be skipped, open node and replace groups, emit children, then close exactly the groups
 * they opened, in reverse order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.belmeno.cleardeck.R;
import com.belmeno.cleardeck.ui.stats.StatRange;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One instance stands for one composable or helper callback. The constructor fixes which branch
 * invoke runs and the two values that branch reads. The three invoke arguments are usually a
 * layout scope, the composer and a change bitmask. Mode 10 instead takes a span style and two
 * integer offsets, and modes 8 and above 11 take a modifier.
 */
public final class ComposeSectionLambda implements Function3 {
    /**
     * Branch selector read by invoke. Values 0 through 11 have their own case. Any other byte
     * value, including negatives, runs the pointer-input branch in the default case.
     */
    public final byte mode;
    /**
     * First captured value. Its runtime type depends on mode, for example a settings model for
     * mode 9, a rule title string for mode 11 or a Spannable for mode 10, and each branch casts it
     * without checking.
     */
    public final Object payload;
    /**
     * Second captured value, cast per mode like payload. Examples are the enabled-state holder in
     * mode 9, the rule statistics list in mode 11 and the font resolver holder in mode 10.
     */
    public final Object extra;

    /**
     * Stores the captured values as final fields, so one instance always runs the same branch with
     * the same inputs. The parameter order (payload, extra, mode) differs from the field order, so
     * callers must pass the mode byte last.
     */
    public ComposeSectionLambda(Object payload, Object extra, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Composes the power settings card. The outer column has 16 padding and 8 spacing. Inside it,
     * a header row holds a battery icon next to a column with the title and a hint. A second row
     * holds a weighted label and a switch bound to the enabled state. Returns Unit in every case.
     */
    private final Object buildPowerSection(Object scopeArg, Object composerArg, Object changedArg) {
        PowerSettingsModel settings = (PowerSettingsModel) this.payload;
        ComposeStateHolder enabledState = (MutableStateHolder) extra;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Used as a null check: if the scope argument is null, this throws NullPointerException
        // before anything is emitted.
        scope.getClass();
        // The second argument is false only when bit 4 of the change mask is set and bit 0 is
        // clear. For example, 16 gives false and 17 gives true. When shouldExecute returns false,
        // the else branch skips to the group end and keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NoOpModifier modifier = NoOpModifier.instance;
            Modifier paddedModifier = ComposeGroups.paddingAll(modifier, 16.0F);
            ElevationSpec columnSpacing = new ElevationSpec(8.0F, new Check((byte) 2));
            HorizontalBias startBias = ComposerKeys.START_BIAS;
            // The trailing integer 6 is a flags argument passed through to the measure-policy
            // helper. The header row below passes 54 and the inner text column passes 0, so the
            // three layouts are not interchangeable.
            LayoutPolicy columnPolicy = ColumnMeasure.measurePolicy(columnSpacing, startBias, composer, 6);
            // The key hash, composition locals and materialized modifier are all read before
            // startReusableNode. They describe the position of the new node's parent and are then
            // written into the node's slots.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeGroups.materializeModifier(composer, paddedModifier);
            Defaults.DEFAULT.getClass();
            // Opens the node group for the outer column. The second-to-last composer.end(true) in
            // this method closes the header row, and the last one closes this column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ActiveNode.NODE_FACTORY;
            // On the first composition the composer is inserting and a fresh node is built from
            // the shared factory. On later passes the existing node at this position is reused
            // instead.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Slot writes follow a fixed order: measure policy, locals, key hash, then modifier.
            // The header, text and toggle nodes below repeat the same order through
            // NameSuffixer.updateKeyHash, which replaces the separate key-hash write and sync.
            Updater setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
            DatabaseHolder.setSlot(setMeasurePolicy, composer, columnPolicy);
            Updater setLocals = ComposerKeys.SET_COMPOSITION_LOCALS;
            DatabaseHolder.setSlot(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updater setKeyHash = ComposerKeys.SET_KEY_HASH;
            DatabaseHolder.setSlot(setKeyHash, composer, keyHashValue);
            // After the key-hash slot is written, the composer's key-hash bookkeeping is brought
            // in line with it. This happens before the modifier slot is set.
            DatabaseHolder.syncKeyHash(composer);
            Updater setModifier = ComposerKeys.SET_MODIFIER;
            DatabaseHolder.setSlot(setModifier, composer, materialized);
            VerticalAlignment centerVertically = ComposerKeys.CENTER_VERTICALLY;
            // The header row spaces its children 10 apart and centers them vertically. The icon
            // and the text column below become its two children.
            LayoutPolicy headerRowPolicy = RowMeasure.measurePolicy(new ElevationSpec(10.0F, new Check((byte) 2)),
                    centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ComposeGroups.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DatabaseHolder.setSlot(setMeasurePolicy, composer, headerRowPolicy);
            DatabaseHolder.setSlot(setLocals, composer, headerLocals);
            // Combines the key-hash slot write with its sync step for the header row. It takes the
            // composer twice and the same setter used for the outer column.
            NameSuffixer.updateKeyHash(headerKeyHash, composer, setKeyHash, composer);
            DatabaseHolder.setSlot(setModifier, composer, headerModifier);
            // Vector icon is built once and cached.
            Icon batteryIcon = ComposeTextField.batterySaverIcon;
            // The null check runs on every composition. Only the first composition pays for
            // building the path, because the built icon is stored in the static field and read
            // back later.
            if (batteryIcon == null) {
                IconBuilder builder = new IconBuilder("Outlined.BatterySaver", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                // The first subpath draws the battery body in a 24 by 24 viewport. It starts at
                // (16,4), steps up to the terminal between x 10 and 14 at y 2, then traces a
                // rounded rectangle from x 7 to 17 down to y 22 and closes.
                path.moveTo(16.0F, 4.0F);
                path.horizontalLineRelative(-2.0F);
                path.verticalLineTo(2.0F);
                path.horizontalLineRelative(-4.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(7.45F, 4.0F, 7.0F, 4.45F, 7.0F, 5.0F);
                path.verticalLineRelative(16.0F);
                path.curveRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineRelative(8.0F);
                path.curveRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(5.0F);
                path.curveTo(17.0F, 4.45F, 16.55F, 4.0F, 16.0F, 4.0F);
                path.close();
                // The second subpath traces a plus sign. The coordinates run 15,14 to 13,14 to
                // 13,16 to 11,16 to 11,14 to 9,14 to 9,12 to 11,12 to 11,10 to 13,10 to 13,12 to
                // 15,12 and back, so the arms are two units wide and centered at (12,13).
                path.moveTo(15.0F, 14.0F);
                path.horizontalLineRelative(-2.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineRelative(-2.0F);
                path.verticalLineRelative(-2.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineRelative(-2.0F);
                path.horizontalLineRelative(2.0F);
                path.verticalLineRelative(-2.0F);
                path.horizontalLineRelative(2.0F);
                path.verticalLineRelative(2.0F);
                path.horizontalLineRelative(2.0F);
                path.verticalLineTo(14.0F);
                path.close();
                IconBuilder.addPath(builder, path.commands, brush);
                batteryIcon = builder.build();
                ComposeTextField.batterySaverIcon = batteryIcon;
            }
            // Draws the icon as the header row's first child, with no content description and
            // default tint and size. The trailing 30 is the defaults mask handed to drawIcon.
            ThemeColors2.drawIcon(batteryIcon, null, 0.0F, 0L, 0L, composer, 0, 30);
            // The text column uses the shared top arrangement and start alignment with flags 0. It
            // holds the title and the hint, stacked without extra spacing.
            LayoutPolicy textColumnPolicy = ColumnMeasure.measurePolicy(DatabaseHolder.TOP_ARRANGEMENT, startBias, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = ComposeGroups.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DatabaseHolder.setSlot(setMeasurePolicy, composer, textColumnPolicy);
            DatabaseHolder.setSlot(setLocals, composer, textLocals);
            NameSuffixer.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
            DatabaseHolder.setSlot(setModifier, composer, textModifier);
            // Text resources and typography are resolved through the composer on every pass.
            // Changes to locale or theme therefore show up on the next recomposition without any
            // caching here.
            String title = ThemeColors2.stringResource(R.string.settings_power_title, composer);
            CompositionLocalKey typographyKey = ThemeTokens.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).titleMedium, composer, 0, 0, 131070);
            String hint = ThemeColors2.stringResource(R.string.settings_power_hint, composer);
            TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
            Texts.text(hint, null, ((ThemeColorSet) composer.consume(ColorUtil.LOCAL_COLORS)).onSurfaceVariant, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The first end closes the text column and the second closes the header row. This
            // returns the node depth to the outer column before the toggle row is opened.
            composer.end(true);
            composer.end(true);
            // The toggle row uses the start arrangement with vertical centering. Its label gets a
            // weight of 1 with fill, so it takes all width the switch does not use.
            LayoutPolicy toggleRowPolicy = RowMeasure.measurePolicy(DatabaseHolder.START_ARRANGEMENT, centerVertically,
                    composer, 48);
            int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap toggleLocals = composer.currentCompositionLocalMap();
            Modifier toggleModifier = ComposeGroups.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DatabaseHolder.setSlot(setMeasurePolicy, composer, toggleRowPolicy);
            DatabaseHolder.setSlot(setLocals, composer, toggleLocals);
            NameSuffixer.updateKeyHash(toggleKeyHash, composer, setKeyHash, composer);
            DatabaseHolder.setSlot(setModifier, composer, toggleModifier);
            Texts.text(ThemeColors2.stringResource(R.string.settings_power_toggle, composer), new WeightSpec(1.0F, true),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyLarge,
                    composer, 0, 0, 131068);
            // The switch shows the current state value. Reading it here means the composer
            // recomposes this section when the state holder changes.
            boolean enabled = (Boolean) enabledState.getValue();
            boolean settingsChanged = composer.changedInstance(settings);
            Object onToggle = composer.rememberedValue();
            // The toggle callback is rebuilt only when a different settings instance is passed in,
            // or on the first pass when the remembered slot is still empty. Otherwise the same
            // callback object is handed to the switch, so the switch's own inputs do not change.
            if (settingsChanged || onToggle == ComposerState.EMPTY) {
                onToggle = new ConfigLambda(settings, (byte) 29);
                composer.updateRememberedValue(onToggle);
            }
            // Passes the checked state and the remembered callback. The trailing 124 is the
            // defaults mask for the omitted parameters.
            SwitchComposables.Switch(enabled, (Function1) onToggle, null, false, null, composer, 0, 124);
            // Closes the toggle row, then the outer column. This balances the two
            // startReusableNode calls still open at this point.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing relevant changed, the composer jumps past this whole group and keeps
            // what was emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the blocked-requests breakdown card for one rule title. It shows a section header,
     * then either an empty-state view or a row with a 120-high bar chart and a legend built from
     * the rule statistics list.
     */
    private final Object buildBlockedBreakdown(Object scopeArg, Object composerArg, Object changedArg) {
        Updater setModifier = ComposerKeys.SET_MODIFIER;
        Updater setKeyHash = ComposerKeys.SET_KEY_HASH;
        Updater setLocals = ComposerKeys.SET_COMPOSITION_LOCALS;
        Updater setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
        // The payload is the rule title and extra is a list of RuleStat whose count fields are
        // summed and charted. The list order decides which six entries are shown individually.
        String ruleTitle = (String) this.payload;
        List ruleStats = (List) extra;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NoOpModifier modifier = NoOpModifier.instance;
            Modifier paddedModifier = ComposeGroups.paddingAll(modifier, 16.0F);
            Check columnAlignment = new Check((byte) 2);
            LayoutPolicy columnPolicy = ColumnMeasure.measurePolicy(new ElevationSpec(12.0F, columnAlignment),
                    ComposerKeys.START_BIAS, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeGroups.materializeModifier(composer, paddedModifier);
            Defaults.DEFAULT.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = ActiveNode.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DatabaseHolder.setSlot(setMeasurePolicy, composer, columnPolicy);
            DatabaseHolder.setSlot(setLocals, composer, locals);
            DatabaseHolder.setSlot(setKeyHash, composer, keyHash);
            DatabaseHolder.syncKeyHash(composer);
            DatabaseHolder.setSlot(setModifier, composer, materialized);
            // This replace group wraps everything inside the column. In the empty branch it is
            // closed by the second end(false). In the non-empty branch it is closed by the
            // end(false) that follows the chart row.
            composer.startReplaceGroup(1763062376);
            StatsSections.sectionHeader(CharFilter.headerIcon(),
                    DatabaseHolder.joinTitle(ThemeColors2.stringResource(R.string.stats_blocked_breakdown, composer), ruleTitle),
                    null, composer, 0, 4);
            // An empty list shows the empty state and closes both the inner branch group and the
            // outer replace group. The method then reaches the final end(true) for the column with
            // the same nesting as the other branch.
            if (ruleStats.isEmpty()) {
                composer.startReplaceGroup(1763136651);
                StatsSections.emptyState(0, composer);
                composer.end(false);
                // Closes the replace group opened before the section header.
                composer.end(false);
            } else {
                // The non-empty branch opens and immediately closes its own keyed group. Its key
                // differs from the empty branch's key, so switching between the two branches
                // replaces the group instead of reusing slots across them.
                composer.startReplaceGroup(1763206804);
                composer.end(false);
                String otherLabel = ThemeColors2.stringResource(R.string.stats_other, composer);
                String userRulesLabel = ThemeColors2.stringResource(R.string.stats_user_rules, composer);
                String countFormat = ThemeColors2.stringResource(R.string.detail_access_aggregate_blocked, composer);
                // The first six rules are shown on their own, the rest are summed into "other".
                Iterable topStats = CollectionUtils.takeFirst(ruleStats, 6);
                // Example: with counts 50, 40, 30, 20, 10, 5, 3, 2, the first six become top
                // entries and otherCount = 3 + 2 = 5. With six or fewer stats the remainder is
                // empty and otherCount stays 0.
                Iterator restIterator = CollectionUtils.dropFirst(ruleStats, 6).iterator();
                long otherCount = 0L;
                while (restIterator.hasNext()) {
                    otherCount += ((RuleStat) restIterator.next()).count;
                }
                Iterable allStats = ruleStats;
                // Presizes the lists to the number of top entries, using 10 when that size is not
                // known up front.
                int entryCapacity = CollectionHelpers.collectionSizeOrDefault(topStats, 10);
                ArrayList chartEntries = new ArrayList<>(entryCapacity);
                for (RuleStat stat : (Iterable<RuleStat>) topStats) {
                    String key = stat.key;
                    long count = stat.count;
                    chartEntries.add(new ChartEntry(key, count));
                }
                // The sign of otherCount decides whether an "other" entry exists at all. Only a
                // strictly positive sum adds it, so the chart and the legend both get it or both
                // leave it out.
                int otherSign = otherCount < 0L ? -1 : otherCount == 0L ? 0 : 1;
                ChartEntry otherEntry;
                if (otherSign > 0) {
                    otherEntry = new ChartEntry("other", otherCount);
                } else {
                    otherEntry = null;
                }
                List emptyList = EmptyList.INSTANCE;
                // Chart data is the top entries followed by at most one "other" entry. For the
                // example above this gives seven bars.
                ArrayList chartData = CollectionUtils.plus(chartEntries,
                        otherEntry != null ? CollectionHelpers.listOf(otherEntry) : emptyList);
                // Colors are chosen from the full chart data, so the list has one color per bar.
                // The legend reads them by index for top entries and takes the last one for
                // "other".
                List colors = ChartBars.rememberColors(chartData, composer, 0);
                // The total runs over every stat, not just the top six. In the example it is 160,
                // and it goes to the chart's label lambda.
                long total = 0L;
                for (RuleStat stat : (Iterable<RuleStat>) allStats) {
                    total += stat.count;
                }
                int rowCapacity = CollectionHelpers.collectionSizeOrDefault(topStats, 10);
                ArrayList legendRows = new ArrayList<>(rowCapacity);
                int index = 0;
                for (Object item : topStats) {
                    int nextIndex = index + 1;
                    // The index can only be negative after int overflow past the largest int,
                    // which triggers the overflow error.
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    RuleStat stat = (RuleStat) item;
                    // Legend row i gets the color of chart bar i. This lines up because both lists
                    // are built from topStats in the same order.
                    long color = ((ColorValue) colors.get(index)).value;
                    // The special key "user-rules" shows the localized user-rules label. Every
                    // other stat shows its own label field.
                    String label = Checks.areEqual(stat.key, "user-rules") ? userRulesLabel : stat.label;
                    // The resource text is used as a format pattern with the stat's count as its
                    // single argument, so the resource must hold exactly one placeholder for the
                    // count.
                    String countText = String.format(countFormat, Arrays.copyOf(new Object[]{Long.valueOf(stat.count)}, 1));
                    legendRows.add(new StatRow(label, color, countText));
                    index = nextIndex;
                }
                StatRow otherRow;
                if (otherSign > 0) {
                    // Reuses the last chart color for the "other" row. This works because the
                    // "other" bar is appended last only under the same positive-sum check.
                    long color = ((ColorValue) CollectionUtils.last(colors)).value;
                    String countText = String.format(countFormat, Arrays.copyOf(new Object[]{Long.valueOf(otherCount)}, 1));
                    otherRow = new StatRow(otherLabel, color, countText);
                } else {
                    otherRow = null;
                }
                // The legend mirrors the chart data entry for entry. In the example it has six
                // rule rows plus one "other" row.
                ArrayList legend = CollectionUtils.plus(legendRows,
                        otherRow != null ? CollectionHelpers.listOf(otherRow) : emptyList);
                VerticalAlignment centerVertically = ComposerKeys.CENTER_VERTICALLY;
                Check rowAlignment = new Check((byte) 2);
                // The chart row spaces its children 16 apart and centers them vertically. The
                // chart is fixed at 120 high and the legend takes the remaining width through
                // weight 1.
                LayoutPolicy rowPolicy = RowMeasure.measurePolicy(new ElevationSpec(16.0F, rowAlignment),
                        centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ComposeGroups.materializeModifier(composer, modifier);
                Defaults.DEFAULT.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                DatabaseHolder.setSlot(setMeasurePolicy, composer, rowPolicy);
                DatabaseHolder.setSlot(setLocals, composer, rowLocals);
                DatabaseHolder.setSlot(setKeyHash, composer, rowKeyHash);
                DatabaseHolder.syncKeyHash(composer);
                DatabaseHolder.setSlot(setModifier, composer, rowModifier);
                // The chart gets a label lambda keyed by a fixed integer and built around the
                // total. The trailing 3120 is the change and flags mask for the chart call.
                ChartBars.chart(chartData, SizeModifiers.height(modifier, 120.0F), 0.0F,
                        ComposeCommons.composableLambda(1134614174, new CountLambda(total, (byte) 1), composer), composer, 3120);
                StatsSections.legend(legend, new WeightSpec(1.0F, true), composer, 0);
                // Closes the chart row's node, then the outer replace group opened before the
                // section header.
                composer.end(true);
                composer.end(false);
            }
            // Closes the padded column opened at the top of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on mode. Most branches return Unit after composing. Modes 8 and the default
     * branch return a Modifier, and mode 10 returns Unit after applying a span. Shared values such
     * as the node factory, the empty modifier and the empty marker are read once before the
     * switch.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        NodeConstructor nodeFactory = ActiveNode.NODE_FACTORY;
        NoOpModifier modifier = NoOpModifier.instance;
        EmptyMarker empty = ComposerState.EMPTY;
        Object extraValue = extra;
        Object payloadValue = this.payload;
        int defaultValue = 0;
        switch (mode) {
            case 0:
                {
                    UserRulesViewModel viewState = (UserRulesViewModel) payloadValue;
                    ComposeStateHolder rulesState = (ComposeStateHolder) extraValue;
                    RowScope itemScope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Same null check on the item scope before it is used to build modifiers.
                    itemScope.getClass();
                    // When bits 1 and 2 are both clear, the caller did not say whether the scope
                    // changed. In that case bit 2 (value 4) is set if the scope differs from the
                    // last pass, and bit 1 (value 2) is set otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // The skip flag is false only when the masked bits equal 18, meaning the scope
                    // is unchanged (bit 1) and bit 4 is set with bit 0 clear. For example, changed
                    // = 18 can skip, while changed = 20 cannot.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Reads the rules list from the state holder. An empty list shows a padded
                        // hint text, and a non-empty list shows a lazy column that fills the item
                        // scope.
                        if (((List) rulesState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1056059044);
                            String emptyText = ThemeColors2.stringResource(R.string.user_rules_empty, composer);
                            Modifier textModifier = ComposeGroups.paddingAll(ComposeGroups.withItemScope(modifier, itemScope), 16.0F);
                            TextStyle style = ((Typography) composer.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).bodyMedium;
                            Texts.text(emptyText, textModifier,
                                    ((ThemeColorSet) composer.consume(ColorUtil.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1056400602);
                            Modifier listModifier = ComposeGroups.withItemScope(modifier, itemScope).then(SizeModifiers.fillMaxSize);
                            TypeBox contentPadding = new TypeBox(16.0F, 8.0F, 16.0F, 8.0F);
                            Check alignment = new Check((byte) 2);
                            ElevationSpec spacing = new ElevationSpec(4.0F, alignment);
                            // Both change checks use the non-short-circuit |, so each one always
                            // runs and records its input. The list content lambda is rebuilt when
                            // either the state holder or the view model instance changes.
                            boolean inputsChanged = composer.changed(rulesState) | composer.changedInstance(viewState);
                            Object content = composer.rememberedValue();
                            if (inputsChanged || content == empty) {
                                content = new UserRulesListContent(rulesState, viewState, (byte) 4);
                                composer.updateRememberedValue(content);
                            }
                            // The list has content padding of 16 horizontal and 8 vertical and
                            // spacing of 4 between items. The integers 24960 and 490 are the
                            // change and defaults masks for the lazy column call.
                            DatabaseHolder.lazyColumn(24960, 490, null, spacing, null, null, (Function1) content, composer,
                                    null, listModifier, contentPadding, false);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StatsController stats = (StatsController) payloadValue;
                    ComposeStateHolder rangeState = (MutableStateHolder) extraValue;
                    Scope headerScope = (Scope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    headerScope.getClass();
                    // Shows the range selector for the current stats range. Selecting a range
                    // calls setRange on the captured StatsController.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StatRange range = (StatRange) rangeState.getValue();
                        boolean statsChanged = composer.changedInstance(stats);
                        Object onRangeSelected = composer.rememberedValue();
                        // The bound reference to setRange is rebuilt only when a different
                        // controller instance arrives. Otherwise the same callback object keeps
                        // the selector's inputs stable.
                        if (statsChanged || onRangeSelected == empty) {
                            BoundFunctionReference reference = new BoundFunctionReference(1, stats, StatsController.class,
                                    "setRange", "setRange(Lcom/belmeno/cleardeck/ui/stats/StatRange;)V", 0, (byte) 5);
                            composer.updateRememberedValue(reference);
                            onRangeSelected = reference;
                        }
                        ComposeTextField.rangeSelector(range, (Function1) onRangeSelected, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CaptureRow row = (CaptureRow) payloadValue;
                    CaptureFlags flags = (CaptureFlags) extraValue;
                    LayoutScope scope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Composes one captured-traffic row. A column holds a header row (time and
                        // badge), the title, an optional subtitle and a detail row (layer, detail,
                        // status and size).
                        Modifier paddedModifier = ComposeGroups.paddingSymmetric(modifier, 16.0F, 12.0F);
                        Check columnAlignment = new Check((byte) 2);
                        LayoutPolicy columnPolicy = ColumnMeasure.measurePolicy(new ElevationSpec(4.0F, columnAlignment),
                                ComposerKeys.START_BIAS, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeGroups.materializeModifier(composer, paddedModifier);
                        Defaults.DEFAULT.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, columnPolicy);
                        Updater setLocals = ComposerKeys.SET_COMPOSITION_LOCALS;
                        DatabaseHolder.setSlot(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater setKeyHash = ComposerKeys.SET_KEY_HASH;
                        DatabaseHolder.setSlot(setKeyHash, composer, keyHashValue);
                        DatabaseHolder.syncKeyHash(composer);
                        Updater setModifier = ComposerKeys.SET_MODIFIER;
                        DatabaseHolder.setSlot(setModifier, composer, materialized);
                        VerticalAlignment centerVertically = ComposerKeys.CENTER_VERTICALLY;
                        Check rowAlignment = new Check((byte) 2);
                        LayoutPolicy rowPolicy = RowMeasure.measurePolicy(new ElevationSpec(8.0F, rowAlignment),
                                centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeGroups.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, rowPolicy);
                        DatabaseHolder.setSlot(setLocals, composer, rowLocals);
                        NameSuffixer.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        DatabaseHolder.setSlot(setModifier, composer, rowModifier);
                        // All row fields are read up front. Both the layer label and the status
                        // text branch on whether the layer equals "http".
                        DateTimeFormatter timeFormat = CaptureRowParts.TIME_FORMAT;
                        long timestamp = row.timestamp;
                        int statusCode = row.statusCode;
                        String layer = row.layer;
                        // The epoch-millisecond timestamp is converted in the device's default
                        // time zone before formatting, so the same row can show different times on
                        // devices set to different zones.
                        String time = timeFormat.format(Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()));
                        time.getClass();
                        TextStyle timeStyle = ThemeAccess.typography(composer).labelSmall;
                        Texts.text(time, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                        // Blocked takes priority: a row that is both blocked and flagged
                        // suspicious shows only the blocked badge. A row with neither shows no
                        // badge but still opens and closes its own empty keyed group.
                        if (row.blocked) {
                            composer.startReplaceGroup(-457097956);
                            CaptureRowParts.badge(ThemeColors2.stringResource(R.string.capture_row_blocked, composer),
                                    ComposeCommons.blockedIcon(), composer, 0);
                            composer.end(false);
                        } else if (flags.suspicious) {
                            composer.startReplaceGroup(-456958859);
                            String suspiciousText = ThemeColors2.stringResource(R.string.capture_row_suspicious, composer);
                            // Vector icon is built once and cached.
                            Icon warningIcon = OutlinedIcons.warning;
                            if (warningIcon == null) {
                                // Builds the warning icon on the first use only, with the same
                                // static-caching pattern as the battery icon.
                                IconBuilder builder = new IconBuilder("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                long black = ColorValue.BLACK;
                                SolidBrush brush = new SolidBrush(black);
                                PathBuilder path = new PathBuilder((byte) 1);
                                // The outer subpath is a triangle from (1,21) across to (23,21),
                                // up to the apex at (12,2) and back.
                                path.moveTo(1.0F, 21.0F);
                                path.horizontalLineRelative(22.0F);
                                path.lineTo(12.0F, 2.0F);
                                path.lineTo(1.0F, 21.0F);
                                path.close();
                                // A 2 by 2 square spanning x 11 to 13 and y 16 to 18, forming the
                                // dot of the exclamation mark.
                                path.moveTo(13.0F, 18.0F);
                                path.horizontalLineRelative(-2.0F);
                                path.verticalLineRelative(-2.0F);
                                path.horizontalLineRelative(2.0F);
                                path.verticalLineRelative(2.0F);
                                path.close();
                                // A 2 by 4 bar spanning x 11 to 13 and y 10 to 14, forming the
                                // stroke of the exclamation mark.
                                path.moveTo(13.0F, 14.0F);
                                path.horizontalLineRelative(-2.0F);
                                path.verticalLineRelative(-4.0F);
                                path.horizontalLineRelative(2.0F);
                                path.verticalLineRelative(4.0F);
                                path.close();
                                IconBuilder.addPath(builder, path.commands, brush);
                                warningIcon = builder.build();
                                OutlinedIcons.warning = warningIcon;
                            }
                            CaptureRowParts.badge(suspiciousText, warningIcon, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-456842578);
                            composer.end(false);
                        }
                        // Closes the header row so that the title and the later parts stack in the
                        // outer column.
                        composer.end(true);
                        // The title passes 2, false and 1 in the line and overflow positions with
                        // change mask 24960, which differ from the single-line labels elsewhere in
                        // this row.
                        Texts.text(row.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                ThemeAccess.typography(composer).bodyLarge, composer, 0, 24960, 110590);
                        // The subtitle appears only when it is non-empty. The empty case still
                        // opens a separately keyed group so the slot structure stays
                        // distinguishable.
                        if (row.subtitle.length() > 0) {
                            composer.startReplaceGroup(-383977260);
                            String subtitle = row.subtitle;
                            TextStyle subtitleStyle = ThemeAccess.typography(composer).bodySmall;
                            Texts.text(subtitle, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-383696214);
                            composer.end(false);
                        }
                        // The detail row is aligned to the top instead of centered, with spacing 8
                        // between its labels.
                        Check detailAlignment = new Check((byte) 2);
                        LayoutPolicy detailPolicy = RowMeasure.measurePolicy(new ElevationSpec(8.0F, detailAlignment),
                                ComposerKeys.TOP, composer, 6);
                        int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap detailLocals = composer.currentCompositionLocalMap();
                        Modifier detailModifier = ComposeGroups.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, detailPolicy);
                        DatabaseHolder.setSlot(setLocals, composer, detailLocals);
                        NameSuffixer.updateKeyHash(detailKeyHash, composer, setKeyHash, composer);
                        DatabaseHolder.setSlot(setModifier, composer, detailModifier);
                        int layerGroupKey;
                        int layerLabel;
                        // Exactly "http" selects the request label. Any other layer string,
                        // including an empty one, selects the connection label.
                        if (Checks.areEqual(layer, "http")) {
                            layerGroupKey = 1241779399;
                            layerLabel = R.string.capture_layer_request;
                        } else {
                            layerGroupKey = 1241878692;
                            layerLabel = R.string.capture_layer_connection;
                        }
                        // Resolves the string inside its own keyed group, so the two label choices
                        // do not share group slots.
                        String layerText = NameSuffixer.groupedString(composer, layerGroupKey, layerLabel, composer, false);
                        TextStyle layerStyle = ThemeAccess.typography(composer).labelSmall;
                        Texts.text(layerText, null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, layerStyle, composer, 0, 0, 131066);
                        if (row.detail.length() > 0) {
                            composer.startReplaceGroup(1242190738);
                            String detail = row.detail;
                            TextStyle detailStyle = ThemeAccess.typography(composer).labelSmall;
                            Texts.text(detail, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1242319109);
                            composer.end(false);
                        }
                        // The status text appears only for the "http" layer. A code of 0 or below
                        // shows the no-answer string, and any positive code is printed as a
                        // number, for example 404 shows as "404".
                        if (Checks.areEqual(layer, "http")) {
                            composer.startReplaceGroup(1242657536);
                            String statusText;
                            // The no-answer path resolves its string in its own group. The numeric
                            // path opens and closes an empty group with a different key, keeping
                            // the two cases distinct.
                            if (statusCode <= 0) {
                                statusText = NameSuffixer.groupedString(composer, -929743186, R.string.capture_detail_no_answer,
                                        composer, false);
                            } else {
                                composer.startReplaceGroup(-929740057);
                                composer.end(false);
                                statusText = String.valueOf(statusCode);
                            }
                            TextStyle statusStyle = ThemeAccess.typography(composer).labelSmall;
                            Texts.text(statusText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1243049221);
                            composer.end(false);
                        }
                        // Received and sent byte counts are added together. For example, 1500 +
                        // 500 = 2000, which goes to formatBytes. A size label appears only when
                        // the sum is positive.
                        long totalBytes = row.receivedBytes + row.sentBytes;
                        if (totalBytes > 0L) {
                            composer.startReplaceGroup(1243169997);
                            String sizeText = SizeFormat.formatBytes(totalBytes);
                            TextStyle sizeStyle = ThemeAccess.typography(composer).labelSmall;
                            Texts.text(sizeText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1243395429);
                            composer.end(false);
                        }
                        // The first end closes the detail row and the second closes the outer
                        // column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Runs a builder-style content block. Unlike the other composable branches,
                    // this one does not null-check the scope before use.
                    Function1 contentBlock = (Function1) payloadValue;
                    ContentState contentState = (ContentState) extraValue;
                    LayoutScope scope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A ContentBuilder is created on the first composition and then kept in
                        // the composer's remembered slot for later passes.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder contentBuilder = (ContentBuilder) remembered;
                        // Clears the commands from the previous pass before the block runs again.
                        // Without this, each recomposition would append a duplicate set of
                        // commands.
                        contentBuilder.commands.clear();
                        contentBlock.invoke(contentBuilder);
                        // Builds from whatever commands the block just recorded, together with the
                        // captured content state.
                        contentBuilder.build(contentState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DeepInspectionViewModel state = (DeepInspectionViewModel) payloadValue;
                    Context context = (Context) extraValue;
                    LayoutScope scope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Composes the certificate card. A header row holds an icon and a title with
                    // an installed or missing state text. Below it come an explanation, an action
                    // card, an optional exported-path line, an optional missing note, and then
                    // either removal text or setup steps.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier paddedModifier = ComposeGroups.paddingAll(modifier, 16.0F);
                        Check columnAlignment = new Check((byte) 2);
                        ElevationSpec columnSpacing = new ElevationSpec(8.0F, columnAlignment);
                        HorizontalBias startBias = ComposerKeys.START_BIAS;
                        LayoutPolicy columnPolicy = ColumnMeasure.measurePolicy(columnSpacing, startBias, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeGroups.materializeModifier(composer, paddedModifier);
                        Defaults.DEFAULT.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, columnPolicy);
                        Updater setLocals = ComposerKeys.SET_COMPOSITION_LOCALS;
                        DatabaseHolder.setSlot(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater setKeyHash = ComposerKeys.SET_KEY_HASH;
                        DatabaseHolder.setSlot(setKeyHash, composer, keyHashValue);
                        DatabaseHolder.syncKeyHash(composer);
                        Updater setModifier = ComposerKeys.SET_MODIFIER;
                        DatabaseHolder.setSlot(setModifier, composer, materialized);
                        VerticalAlignment centerVertically = ComposerKeys.CENTER_VERTICALLY;
                        Check rowAlignment = new Check((byte) 2);
                        LayoutPolicy rowPolicy = RowMeasure.measurePolicy(new ElevationSpec(10.0F, rowAlignment),
                                centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposeGroups.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, rowPolicy);
                        DatabaseHolder.setSlot(setLocals, composer, rowLocals);
                        NameSuffixer.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        DatabaseHolder.setSlot(setModifier, composer, rowModifier);
                        ThemeColors2.drawIcon(VpnUtils.cardIcon(), null, 0.0F, 0L, 0L, composer, 0, 30);
                        LayoutPolicy textColumnPolicy = ColumnMeasure.measurePolicy(DatabaseHolder.TOP_ARRANGEMENT, startBias,
                                composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                        Modifier textModifier = ComposeGroups.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DatabaseHolder.setSlot(setMeasurePolicy, composer, textColumnPolicy);
                        DatabaseHolder.setSlot(setLocals, composer, textLocals);
                        NameSuffixer.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
                        DatabaseHolder.setSlot(setModifier, composer, textModifier);
                        Texts.text(ThemeColors2.stringResource(R.string.deep_cert_title, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleMedium, composer, 0, 0,
                                131070);
                        // The certificate check is read separately for the text, the color, the
                        // card and the trailing section. Each choice follows whatever value it
                        // returns at that point in the pass.
                        String stateText = ThemeColors2.stringResource(
                                state.isCertInstalled() ? R.string.deep_cert_state_installed : R.string.deep_cert_state_missing,
                                composer);
                        TextStyle stateStyle = ThemeAccess.typography(composer).bodyMedium;
                        long stateColor;
                        // An installed certificate is shown in the primary color and a missing one
                        // in the error color. Each case resolves its color inside its own keyed
                        // group.
                        if (state.isCertInstalled()) {
                            composer.startReplaceGroup(-1024088368);
                            stateColor = ThemeAccess.colors(composer).primary;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1023994190);
                            stateColor = ThemeAccess.colors(composer).error;
                            composer.end(false);
                        }
                        Texts.text(stateText, null, stateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, stateStyle,
                                composer, 0, 0, 131066);
                        composer.end(true);
                        composer.end(true);
                        String whyText = ThemeColors2.stringResource(R.string.deep_cert_why, composer);
                        TextStyle whyStyle = ThemeAccess.typography(composer).bodySmall;
                        Texts.text(whyText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, whyStyle, composer, 0, 0, 131066);
                        // Both checks use the non-short-circuit |, so both inputs are recorded.
                        // The click callback is rebuilt when either the view model or the context
                        // instance changes.
                        boolean inputsChanged = composer.changedInstance(state) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new PairCallback(state, context, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 pane = (Function0) onClick;
                        // The installed case uses the default card with the locked icon. The
                        // missing case uses the regular card with the unlocked icon. Both receive
                        // the same remembered click callback.
                        if (state.isCertInstalled()) {
                            composer.startReplaceGroup(-716240151);
                            VpnUtils.composeDefaultCard(pane, null, false, null, null, null, null, CharFilter.lockedIcon, composer,
                                    805306368, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-716081648);
                            VpnUtils.composeCard(pane, null, false, null, null, null, null, null, CharFilter.unlockedIcon,
                                    composer, 805306368, 510);
                            composer.end(false);
                        }
                        // A null exported path shows nothing. Otherwise the path is substituted
                        // into the exported-path resource and shown in the primary color.
                        String path = (String) state.exportedPath.getValue();
                        if (path == null) {
                            composer.startReplaceGroup(-715901415);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-715901414);
                            String exportedText = ThemeColors2.formattedStringResource(R.string.deep_cert_exported,
                                    new Object[]{path}, composer);
                            TextStyle exportedStyle = ThemeAccess.typography(composer).bodySmall;
                            Texts.text(exportedText, null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, exportedStyle, composer, 0, 0, 131066);
                            Unit unit = Unit.INSTANCE;
                            composer.end(false);
                        }
                        // The missing note is shown in the error color whenever the view model's
                        // flag holds true.
                        if ((Boolean) state.showMissingNote.getValue()) {
                            composer.startReplaceGroup(-715587446);
                            String noteText = ThemeColors2.stringResource(R.string.deep_cert_missing_note, composer);
                            TextStyle noteStyle = ThemeAccess.typography(composer).bodySmall;
                            Texts.text(noteText, null, ThemeAccess.colors(composer).error, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, noteStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-715365021);
                            composer.end(false);
                        }
                        // With the certificate installed, a title and body about removal are
                        // shown. Otherwise a setup-steps title and a list of steps are shown.
                        if (state.isCertInstalled()) {
                            composer.startReplaceGroup(-715158158);
                            Texts.text(ThemeColors2.stringResource(R.string.deep_cert_remove_title, composer), null,
                                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall,
                                    composer, 0, 0, 131070);
                            String removeBody = ThemeColors2.stringResource(R.string.deep_cert_remove_body, composer);
                            TextStyle removeStyle = ThemeAccess.typography(composer).bodySmall;
                            Texts.text(removeBody, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, removeStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-714708193);
                            Texts.text(ThemeColors2.stringResource(R.string.deep_cert_steps_title, composer), null,
                                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleSmall,
                                    composer, 0, 0, 131070);
                            String firstStep = ThemeColors2.stringResource(R.string.deep_cert_step_1, composer);
                            // Step 2 inserts a settings-path string chosen by SDK level. Level 33
                            // or higher uses path_13, 30 to 32 uses path_11, and anything lower
                            // uses path_10. For example, SDK 31 selects path_11.
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The settings path differs between Android versions.
                            for (String step : (List<String>) CollectionHelpers.listOfAll(new String[]{firstStep,
                                    ThemeColors2.formattedStringResource(R.string.deep_cert_step_2,
                                    new Object[]{ThemeColors2.stringResource(sdkInt >= Build.VERSION_CODES.TIRAMISU ? R.string.deep_cert_path_13
                                    : sdkInt >= Build.VERSION_CODES.R ? R.string.deep_cert_path_11 : R.string.deep_cert_path_10, composer)},
                                    composer)})) {
                                TextStyle stepStyle = ((Typography) composer.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).bodySmall;
                                Texts.text(step, null,
                                        ((ThemeColorSet) composer.consume(ColorUtil.LOCAL_COLORS)).onSurfaceVariant, 0L, null,
                                        0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                            }
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Shows an action icon button only for a loaded module whose source is not
                    // "bundled". A null module or a bundled one leaves only an empty keyed group.
                    ComposeStateHolder moduleState = (MutableStateHolder) payloadValue;
                    MutableStateHolder dialogState = (MutableStateHolder) extraValue;
                    BoxScope boxScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModuleConfig target = (ModuleConfig) moduleState.getValue();
                        if (target != null && !Checks.areEqual(target.source, "bundled")) {
                            composer.startReplaceGroup(776062353);
                            Object onClick = composer.rememberedValue();
                            // The opener is keyed only on the empty marker, so it is created once
                            // with the dialog state from the first pass and then reused.
                            if (onClick == empty) {
                                onClick = new ModuleDialogOpener(dialogState, (byte) 26);
                                composer.updateRememberedValue(onClick);
                            }
                            ComposeTextField.iconButton((Function0) onClick, null, false, null, null,
                                    ComposeGroups.iconButtonContent, composer, 1572870, 62);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(776268968);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 pane = (Function0) payloadValue;
                    Function0 delegatePane = (Function0) extraValue;
                    LayoutScope scope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // When bit 4 is set and bit 0 is clear, the second argument falls back to
                    // defaultValue != 0. Because defaultValue is 0 here, this behaves like the
                    // two-valued check in the other branches.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultValue != 0)) {
                        Modifier paddedModifier = ComposeGroups.paddingAll(modifier, 20.0F);
                        Check columnAlignment = new Check((byte) 2);
                        LayoutPolicy columnPolicy = ColumnMeasure.measurePolicy(new ElevationSpec(12.0F, columnAlignment),
                                ComposerKeys.START_BIAS, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeGroups.materializeModifier(composer, paddedModifier);
                        Defaults.DEFAULT.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DatabaseHolder.setSlot(ComposerKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        DatabaseHolder.setSlot(ComposerKeys.SET_COMPOSITION_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        DatabaseHolder.setSlot(ComposerKeys.SET_KEY_HASH, composer, keyHashValue);
                        DatabaseHolder.syncKeyHash(composer);
                        DatabaseHolder.setSlot(ComposerKeys.SET_MODIFIER, composer, materialized);
                        ThemeColors2.drawIcon(VpnUtils.cardIcon(), null, 0.0F, 0L, 0L, composer, 0, 30);
                        String title = ThemeColors2.stringResource(R.string.premium_locked_title, composer);
                        CompositionLocalKey typographyKey = ThemeTokens.LOCAL_TYPOGRAPHY;
                        Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyKey)).titleMedium, composer, 0, 0, 131070);
                        String body = ThemeColors2.stringResource(R.string.premium_locked_body, composer);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        Texts.text(body, null, ((ThemeColorSet) composer.consume(ColorUtil.LOCAL_COLORS)).onSurfaceVariant,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Both buttons fill the full width. The first pane gets the primary button
                        // content and the second gets the secondary content through the nav-card
                        // variant.
                        VpnUtils.composeCard(pane, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null, null, null,
                                null, CoroutineLauncher.primaryButtonContent, composer, 805306416, 508);
                        VpnUtils.composeNavCard(delegatePane, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, null,
                                null, CoroutineLauncher.secondaryButtonContent, composer, 805306416, 508);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    StatRange selectedRange = (StatRange) payloadValue;
                    Function1 onRangeSelected = (Function1) extraValue;
                    FlowScope flowScope = (FlowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    flowScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(flowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // One tab is drawn per StatRange entry, in declaration order. The tab
                        // whose entry is identical to the selected range is marked selected.
                        for (StatRange range : (Iterable<StatRange>) StatRange.ENTRIES) {
                            boolean isSelected = selectedRange == range;
                            // Each range's click callback is rebuilt when the shared callback or
                            // that range's ordinal changes. Since tabs are emitted in a loop, each
                            // iteration takes the next remembered slot in order.
                            boolean inputsChanged = composer.changed(onRangeSelected) | composer.changedInt(range.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new PairCallback(onRangeSelected, range, (byte) 6);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 callback = (Function0) onClick;
                            TabDefaults tabDefaults = TabDefaults.INSTANCE;
                            // The segment shape is derived from the tab's position and the total
                            // number of ranges. Only bits 1 to 3 of the change mask (changed &
                            // 0xe) are forwarded to each tab.
                            TabRow.tab(flowScope, isSelected, callback,
                                    TabDefaults.segmentShape(range.ordinal(), StatRange.ENTRIES.size(), composer), null, false,
                                    null, null, null, null,
                                    ComposeCommons.composableLambda(480833137, new LabelLambda(range, (byte) 25), composer),
                                    composer, changed & 0xe);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Builds an animated modifier. A derived state follows the target offset
                    // source, an Animatable starts at its current value, and a launched effect
                    // drives the animation. The modifier factory receives a provider that reads
                    // the animation state.
                    Function0 targetSource = (Function0) payloadValue;
                    Function1 modifierFactory = (Function1) extraValue;
                    Modifier incoming = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(759876635);
                    // The derived state is created once. Later passes reuse it, so the source
                    // function passed in on those passes is not read again here.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = StateFactory.derivedState(targetSource);
                        composer.updateRememberedValue(rememberedState);
                    }
                    ComposeStateHolder targetState = (ComposeStateHolder) rememberedState;
                    Object rememberedAnimatable = composer.rememberedValue();
                    // The Animatable is seeded from the target offset at its first creation, using
                    // the offset converter and displacement threshold from the selection-magnifier
                    // defaults.
                    if (rememberedAnimatable == empty) {
                        GeometryOffset initial = (GeometryOffset) targetState.getValue();
                        long initialValue = initial.value;
                        AnimationConverter converter = SelectionMagnifierDefaults.offsetVectorConverter;
                        long threshold = SelectionMagnifierDefaults.offsetDisplacementThreshold;
                        GeometryOffset thresholdValue = new GeometryOffset(threshold);
                        rememberedAnimatable = new Animatable(initial, converter, thresholdValue, 8);
                        composer.updateRememberedValue(rememberedAnimatable);
                    }
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    Unit unit = Unit.INSTANCE;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    // The effect block is rebuilt only when the Animatable instance changes. It is
                    // launched with Unit as its key.
                    if (animatableChanged || effect == empty) {
                        effect = new DelayLoop(targetState, animatable, null, (byte) 2);
                        composer.updateRememberedValue(effect);
                    }
                    Bindings.launchedEffect((EffectBlock) effect, composer, unit);
                    Threshold animationState = animatable.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object valueProvider = composer.rememberedValue();
                    // The provider wraps the animation state and is rebuilt when that state object
                    // changes. The factory reads the current value through it instead of receiving
                    // a fixed value.
                    if (stateChanged || valueProvider == empty) {
                        valueProvider = new ThresholdCallback(animationState, (byte) 3);
                        composer.updateRememberedValue(valueProvider);
                    }
                    // Unlike the composable branches, this returns the factory's Modifier after
                    // closing the replace group.
                    Modifier result = (Modifier) modifierFactory.invoke((Function0) valueProvider);
                    composer.end(false);
                    return result;
                }
            case 9:
                return buildPowerSection(first, second, third);
            case 10:
                {
                    // Applies a resolved typeface to the character range from start to end of the
                    // captured Spannable.
                    Spannable spannable = (Spannable) payloadValue;
                    ResolverHolder resolverHolder = (ResolverHolder) extraValue;
                    SpanStyle spanStyle = (SpanStyle) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamily fontFamily = spanStyle.fontFamily;
                    FontWeight weight = spanStyle.fontWeight;
                    // A missing weight falls back to the default weight. A missing style uses 0,
                    // and missing synthesis uses a fixed fallback value before resolution.
                    FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
                    FontStyle fontStyle = spanStyle.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.styleValue : defaultValue;
                    FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.synthesisValue : 65535;
                    TypefaceCache cache = (TypefaceCache) resolverHolder.cache;
                    TypefaceValue result = ((FontResolver) cache.fontResolver).resolve(fontFamily, fontWeight, styleValue,
                            synthesisValue);
                    Typeface typeface;
                    // When the resolver returns a TypefaceValue, its value is used directly.
                    // Otherwise the result is wrapped in a new ConfigHolder linked to the previous
                    // one, stored as cache.last, and that holder's value is used.
                    if (!(result instanceof TypefaceValue)) {
                        ConfigHolder previous = cache.last;
                        Object resolved = (cache.last = new ConfigHolder(result, previous)).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object value = result.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Text inserted at either edge is not covered by the span.
                    spannable.setSpan(new TypefaceSpan(typeface, (byte) 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return Unit.INSTANCE;
                }
            case 11:
                return buildBlockedBreakdown(first, second, third);
            default:
                {
                    BoundsState boundsSource = (BoundsState) payloadValue;
                    PointerSource pointerKey = (PointerSource) extraValue;
                    Modifier incoming = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Builds a pointer-input modifier inside a keyed replace group and returns it.
                    // This branch runs for every mode value not matched above.
                    composer.startReplaceGroup(-102778667);
                    // A coroutine scope tied to this composition is created once and reused by the
                    // pointer handler below.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = Bindings.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    // A state holder that starts at null is created once. The disposable effect
                    // and the pointer handler both receive it, so they share the same pointer
                    // state.
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        rememberedHolder = ScreenComposeHelpers.mutableStateOf(null);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    MutableStateHolder pointerState = (MutableStateHolder) rememberedHolder;
                    // Keeps a state that always holds the latest bounds source passed in. The
                    // handler can read current bounds without being rebuilt on each change.
                    MutableStateHolder latestBounds = ScreenComposeHelpers.rememberUpdated(boundsSource, composer);
                    boolean keyChanged = composer.changed(pointerKey);
                    Object disposable = composer.rememberedValue();
                    // The disposable effect's setup is rebuilt whenever the pointer key changes.
                    // Registering it with that key disposes the old effect and starts a new one.
                    if (keyChanged || disposable == empty) {
                        disposable = new PointerEffect(pointerState, pointerKey, (byte) 25);
                        composer.updateRememberedValue(disposable);
                    }
                    Bindings.disposableEffect(pointerKey, (Function1) disposable, composer);
                    // All three change checks run because of the non-short-circuit |. The handler
                    // is rebuilt when the scope instance, the pointer key or the bounds state
                    // changes.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(pointerKey)
                            | composer.changed(latestBounds);
                    Object handler = composer.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new PointerInputHandler(coroutineScope, pointerState, pointerKey, latestBounds);
                        composer.updateRememberedValue(handler);
                    }
                    // The pointer input is keyed by the pointer key, so a new key restarts the
                    // gesture handling with the current handler.
                    Modifier result = PointerModifiers.pointerInput(modifier, pointerKey, (PointerInputEventHandler) handler);
                    composer.end(false);
                    return result;
                }
        }
    }
}
