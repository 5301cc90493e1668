/*
 * Builds the app-detail screen as a list of keyed sections when invoked with a SectionListScope,
 * reading current values from the state holders captured at construction. Fixed rows (range,
 * stats, toggles, headers) are added with their own string keys. Variable rows go through
 * scope.items with a size, an IndexedKey and a content-type provider over one list. Which sections
 * appear depends on list emptiness and on Boolean callback values read during the call, so the
 * output changes as those states change. Row content receives the shared AppDetailViewModel, the
 * nextAction callback and the rules state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailSectionsBuilder implements Function1 {

    public final String serviceName;
    public final ComposeCallback headerRulesEnabled;

    /**
     * Holds an AppTrafficSum whose upload and download totals feed the first two value/unit pairs
     * of the stats row.
     */
    public final ComposeStateHolder rangeInfo;
    /**
     * Read as a Number and narrowed to long before being split into the third value/unit pair.
     */
    public final ComposeStateHolder lengthValue;
    public final ComposeStateHolder statsInfo;

    public final ComposeStateHolder accessInfo;
    public final ComposeCallback accessHeaderEnabled;

    public final ComposeStateHolder accessTertiary;

    public final ComposeCallback accessEnabled;
    public final ComposeCallback filtersToggle;

    public final List primaryItems;

    /**
     * Kept as an ArrayList and handed to ConnectionsHeader, which also gets connectionsEnabled and
     * accessEnabled.
     */
    public final ArrayList connections;
    public final AppDetailViewModel stateHolder;
    public final ComposeStateHolder headerRules;
    public final ComposeCallback detailsEnabled;
    public final ComposeCallback connectionsEnabled;
    public final ComposeCallback headerFlag;
    public final ComposeStateHolder destinationsState;
    public final List secondaryItems;
    public final Function1 nextAction;
    /**
     * Read as a Number; the destinations stat row appears only while its long value is above zero.
     */
    public final ComposeStateHolder destinationCount;

    public final List tertiaryItems;

    public final ComposeStateHolder blockedItems;
    public final ComposeStateHolder blockedDetails;
    public final ComposeCallback accessPrimary;
    public final ComposeCallback accessSecondary;

    public DetailSectionsBuilder(List primaryItems, List secondaryItems, List tertiaryItems, ArrayList connections,
            ComposeStateHolder rangeInfo, ComposeStateHolder lengthValue, AppDetailViewModel stateHolder,
            ComposeCallback headerFlag, ComposeStateHolder statsInfo, ComposeStateHolder destinationCount,
            String serviceName, ComposeStateHolder destinationsState, ComposeStateHolder blockedItems,
            ComposeStateHolder blockedDetails, ComposeStateHolder headerRules, ComposeCallback headerRulesEnabled,
            ComposeCallback accessPrimary, ComposeCallback accessSecondary, ComposeStateHolder accessTertiary,
            ComposeCallback accessEnabled, ComposeCallback accessHeaderEnabled, ComposeStateHolder accessInfo,
            ComposeCallback filtersToggle, Function1 nextAction, ComposeCallback detailsEnabled,
            ComposeCallback connectionsEnabled) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.connections = connections;
        this.rangeInfo = rangeInfo;
        this.lengthValue = lengthValue;
        this.stateHolder = stateHolder;
        this.headerFlag = headerFlag;
        this.statsInfo = statsInfo;
        this.destinationCount = destinationCount;
        this.serviceName = serviceName;
        this.destinationsState = destinationsState;
        this.blockedItems = blockedItems;
        this.blockedDetails = blockedDetails;
        this.headerRules = headerRules;
        this.headerRulesEnabled = headerRulesEnabled;
        this.accessPrimary = accessPrimary;
        this.accessSecondary = accessSecondary;
        this.accessTertiary = accessTertiary;
        this.accessEnabled = accessEnabled;
        this.accessHeaderEnabled = accessHeaderEnabled;
        this.accessInfo = accessInfo;
        this.filtersToggle = filtersToggle;
        this.nextAction = nextAction;
        this.detailsEnabled = detailsEnabled;
        this.connectionsEnabled = connectionsEnabled;
    }


    @Override
    public final Object invoke(Object obj) {
        SectionListScope scope = (SectionListScope) obj;
        ComposeStateHolder rangeInfo = this.rangeInfo;
        // Upload, download and length are each split into a value text and a unit text for the stats
        // item.
        TextPair startParts = ValueFormatter.split(((AppTrafficSum) rangeInfo.getValue()).upload);
        String startValue = (String) startParts.first;
        String startUnit = (String) startParts.second;
        TextPair endParts = ValueFormatter.split(((AppTrafficSum) rangeInfo.getValue()).download);
        String endValue = (String) endParts.first;
        String endUnit = (String) endParts.second;
        TextPair lengthParts = ValueFormatter.split(((Number) this.lengthValue.getValue()).longValue());
        String lengthText = (String) lengthParts.first;
        String lengthUnit = (String) lengthParts.second;
        AppDetailViewModel stateHolder = this.stateHolder;
        // The range and stats rows are added on every call, whatever the other states hold.
        RangeContent rangeContent = new RangeContent(stateHolder, this.headerFlag, (byte) 1);
        SectionListScope.item(scope, "detail-range", new ComposableFunction(1217915165, true, rangeContent), 2);
        StatsContent statsContent = new StatsContent(startValue, startUnit, endValue, endUnit, lengthText, lengthUnit,
                this.statsInfo);
        SectionListScope.item(scope, "detail-stats", new ComposableFunction(1349146118, true, statsContent), 2);
        // A count of 0 or below leaves out the destinations row.
        if (((Number) this.destinationCount.getValue()).longValue() > 0L) {
            StatContent destinations = new StatContent(this.serviceName, this.destinationsState, this.destinationCount, (byte) 0);
            SectionListScope.item(scope, "stat-destinations", new ComposableFunction(-1044305054, true, destinations), 2);
        }
        // The blocked row is built from blockedItems and blockedDetails and shows only while
        // blockedItems is a non-empty list.
        if (!((List) this.blockedItems.getValue()).isEmpty()) {
            StatContent blocked = new StatContent(this.serviceName, this.blockedItems, this.blockedDetails, (byte) 1);
            SectionListScope.item(scope, "stat-blocked", new ComposableFunction(608967435, true, blocked), 2);
        }
        // The rules header shows whenever rules exist; the rule rows below it only show while
        // headerRulesEnabled is true, so the header acts as a collapse toggle.
        if (!((List) this.headerRules.getValue()).isEmpty()) {
            SectionHeader rulesHeader = new SectionHeader(this.headerRulesEnabled, this.headerRules, (byte) 1);
            SectionListScope.item(scope, "header-rules", new ComposableFunction(-1048140822, true, rulesHeader), 2);
            if ((Boolean) this.headerRulesEnabled.getValue()) {
                List rules = (List) this.headerRules.getValue();
                // The rule rows take their count from the same list instance passed to the key and
                // content-type providers, so all three stay in step for this pass.
                KeyFactory keyFactory = new KeyFactory((byte) 20);
                int size = rules.size();
                IndexedKey key = new IndexedKey(keyFactory, rules, (byte) 6);
                ContentTypeProvider contentType = new ContentTypeProvider(rules, (byte) 2);
                RuleItemContent itemContent = new RuleItemContent(rules, stateHolder, (byte) 0);
                scope.items(size, key, contentType, new ComposableFunction(802480018, true, itemContent));
            }
        }
        // The detail-view toggle needs at least one of the three access lists to be non-empty, a
        // wider test than the access header below, which ignores accessTertiary.
        if (!((List) this.accessPrimary.getValue()).isEmpty() || !((List) this.accessSecondary.getValue()).isEmpty()
                || !((List) this.accessTertiary.getValue()).isEmpty()) {
            ToggleContent detailView = new ToggleContent(this.accessEnabled, (byte) 0);
            SectionListScope.item(scope, "detail-view", new ComposableFunction(1589718217, true, detailView), 2);
        }
        // The access header shows if accessPrimary or accessSecondary is non-empty; its filter
        // toggle and rows show only while accessHeaderEnabled is true.
        if (!((List) this.accessPrimary.getValue()).isEmpty() || !((List) this.accessSecondary.getValue()).isEmpty()) {
            SectionHeader accessHeader = new SectionHeader(this.accessHeaderEnabled, this.accessInfo, (byte) 0);
            SectionListScope.item(scope, "header-access", new ComposableFunction(-67390040, true, accessHeader), 2);
            if ((Boolean) this.accessHeaderEnabled.getValue()) {
                ToggleContent filters = new ToggleContent(this.filtersToggle, (byte) 1);
                SectionListScope.item(scope, "access-filters", new ComposableFunction(279099501, true, filters), 2);
                // accessEnabled chooses the layout: true lists primaryItems alone, false lists
                // secondaryItems followed by tertiaryItems as two separate item runs.
                if ((Boolean) this.accessEnabled.getValue()) {
                    KeyFactory keyFactory = new KeyFactory((byte) 21);
                    List list = this.primaryItems;
                    int size = list.size();
                    IndexedKey key = new IndexedKey(keyFactory, list, (byte) 7);
                    ContentTypeProvider contentType = new ContentTypeProvider(list, (byte) 3);
                    DetailItemContent itemContent = new DetailItemContent(list, stateHolder, this.nextAction,
                            this.headerRules, this.detailsEnabled, (byte) 2);
                    scope.items(size, key, contentType, new ComposableFunction(802480018, true, itemContent));
                } else {
                    // This branch adds two runs back to back, secondaryItems then tertiaryItems,
                    // each with its own key factory so the rows of one run are told apart from
                    // those of the other.
                    KeyFactory keyFactory = new KeyFactory((byte) 23);
                    List list2 = this.secondaryItems;
                    int size2 = list2.size();
                    IndexedKey key2 = new IndexedKey(keyFactory, list2, (byte) 3);
                    ContentTypeProvider contentType2 = new ContentTypeProvider(list2, (byte) 0);
                    DetailItemContent itemContent2 = new DetailItemContent(list2, stateHolder, this.nextAction,
                            this.headerRules, this.detailsEnabled, (byte) 0);
                    scope.items(size2, key2, contentType2, new ComposableFunction(802480018, true, itemContent2));
                    // The tertiary run is always added after the secondary one, even when either
                    // list is empty; an empty list adds zero rows.
                    KeyFactory keyFactory3 = new KeyFactory((byte) 24);
                    List list3 = this.tertiaryItems;
                    int size3 = list3.size();
                    IndexedKey key3 = new IndexedKey(keyFactory3, list3, (byte) 4);
                    ContentTypeProvider contentType3 = new ContentTypeProvider(list3, (byte) 1);
                    DetailItemContent itemContent3 = new DetailItemContent(list3, stateHolder, this.nextAction,
                            this.headerRules, this.detailsEnabled, (byte) 1);
                    scope.items(size3, key3, contentType3, new ComposableFunction(802480018, true, itemContent3));
                }
            }
        }

        // The connections header is added on every call, even with no connections, so the section
        // can always be expanded.
        ConnectionsHeader connectionsHeader = new ConnectionsHeader(this.connections, this.connectionsEnabled,
                this.accessEnabled, (byte) 1);
        SectionListScope.item(scope, "header-connections", new ComposableFunction(-307962139, true, connectionsHeader), 2);
        // While connectionsEnabled is false no connection rows or placeholder appear, only the
        // header.
        if ((Boolean) this.connectionsEnabled.getValue()) {
            // An empty connections list shows the static no-connections row instead of zero rows,
            // so the expanded section is never blank.
            if (this.connections.isEmpty()) {
                SectionListScope.item(scope, "no-connections", StaticContents.noConnections, 2);
            } else {
                KeyFactory keyFactory = new KeyFactory((byte) 25);
                ArrayList arrayList = this.connections;
                int size = arrayList.size();
                IndexedKey key = new IndexedKey(keyFactory, arrayList, (byte) 5);
                ListContentType contentType = new ListContentType(arrayList, (byte) 1);
                DetailItemContent itemContent = new DetailItemContent(arrayList, stateHolder, this.nextAction,
                        this.headerRules, this.detailsEnabled, (byte) 3);
                scope.items(size, key, contentType, new ComposableFunction(802480018, true, itemContent));
            }
        }

        return Unit.INSTANCE;
    }
}
