/*
 * Computes a combined value from three flow inputs, once for each emission. kind 0 builds a
 * DnsViewModel's DNS server list, kind 1 loads a MainViewModel's rule list for one module and
 * search query, and kind 2 turns an ImportViewModel's module configs into ModuleItem rows with
 * version, count and paid-access state. invoke takes the three inputs plus a continuation and
 * makes a fresh instance of the same kind, bound to the same view model. It stores the inputs in
 * L$0 to L$2 and runs invokeSuspend at once. invokeSuspend has no suspension point, so each call
 * returns its result directly.
 */
package unnamed;

import android.app.Application;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class CombinedListsTransform extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * The three inputs of a single call, set by invoke before invokeSuspend reads them; each
     * instance serves one call.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Picks the branch in both invoke and invokeSuspend; any value other than 0 or 1 takes the
     * ImportViewModel branch.
     */
    public final byte kind;
    /**
     * Its type must match kind: invoke casts it to DnsViewModel, MainViewModel or ImportViewModel,
     * and a mismatch throws ClassCastException.
     */
    public final BaseViewModel this$0;

    public CombinedListsTransform(BaseViewModel viewModel, Continuation continuation, byte kind) {
        // Arity 4 covers the three inputs plus the continuation, matching a transform for
        // kotlinx's combine of three flows.
        super(4, continuation);
        this.kind = kind;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps repeated or concurrent emissions from sharing the L$
        // fields. obj4 is the caller's continuation, and Unit is passed as the result.
        byte classId = this.kind;
        BaseViewModel viewModel = this.this$0;
        switch (classId) {
            case 0:
                CombinedListsTransform serverListLoader = new CombinedListsTransform((DnsViewModel) viewModel, (Continuation) obj4, (byte) 0);
                serverListLoader.L$0 = (DnsSettings) obj;
                serverListLoader.L$1 = (NetworkDnsInfo) obj2;
                serverListLoader.L$2 = (DnsOptions) obj3;
                return serverListLoader.invokeSuspend(Unit.INSTANCE);
            case 1:
                CombinedListsTransform serverListLoader2 = new CombinedListsTransform((MainViewModel) viewModel, (Continuation) obj4, (byte) 1);
                serverListLoader2.L$0 = (ModuleConfig) obj;
                serverListLoader2.L$1 = (String) obj2;
                serverListLoader2.L$2 = (List) obj3;
                return serverListLoader2.invokeSuspend(Unit.INSTANCE);
            default:
                CombinedListsTransform serverListLoader3 = new CombinedListsTransform((ImportViewModel) viewModel, (Continuation) obj4, (byte) 2);
                serverListLoader3.L$0 = (List) obj;
                serverListLoader3.L$1 = (UpdateCheckState) obj2;
                serverListLoader3.L$2 = (IapUiState) obj3;
                return serverListLoader3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Anything a branch throws is caught and rethrown unchanged through sneakyThrow, so
        // checked exceptions leave without being declared or wrapped.
        try {
            switch (this.kind) {
                case 0:
                    {
                        DnsSettings dns = (DnsSettings) this.L$0;
                        NetworkDnsInfo detection = (NetworkDnsInfo) this.L$1;
                        DnsOptions detector = (DnsOptions) this.L$2;
                        // Throws the failure's exception only if result is a Result.Failure;
                        // invoke passes Unit, so execution goes on.
                        ResultKt.throwOnFailure(result);
                        // Null settings count as not encrypted and fall into the public-server
                        // branch below.
                        boolean encrypted = dns != null ? dns.customEnabled : false;
                        String str = "https://223.5.5.5/dns-query";
                        String url;
                        // The DoH URL falls back to the built-in default when the settings or
                        // their URL are null, and also when the URL is blank; e.g. "  " becomes
                        // the default.
                        if (dns == null || (url = dns.dohUrl) == null) {
                            url = "https://223.5.5.5/dns-query";
                        }
                        if (!StringHelpers.isBlank(url)) {
                            str = url;
                        }
                        BaseViewModel owner = (DnsViewModel) this.this$0;
                        List uris = CollectionHelpers.newListCollector();
                        // Encrypted mode yields exactly one server. Otherwise public servers are
                        // added when there are no settings or fallback is on, and none are added
                        // when fallback is off.
                        if (encrypted) {
                            uris.add(new DnsServer(str, DnsSource.Encrypted));
                        } else if (dns == null || dns.fallbackEnabled) {
                            // The normalized fallback list is used when it is non-empty; an empty
                            // one is replaced by the resolvers for the region detected from the
                            // application.
                            ArrayList dnsList = DnsResolvers.normalize(dns != null ? dns.fallbackServers : null);
                            Iterable servers = dnsList.isEmpty() ? DnsResolvers.forRegion(ScreenStateReceiver.detectRegion(owner.application)) : dnsList;
                            for (Object server : servers) {
                                uris.add(new DnsServer((String) server, DnsSource.Public));
                            }
                        }
                        // Servers reported by the current network are appended after any earlier
                        // ones, whichever branch ran, but only when the options ask for them and
                        // detection has a result.
                        if (detector.useNetworkDns && detection != null) {
                            String content = detection.servers;
                            if (content != null) {
                                char[] delimiters = {','};
                                int index = 0;
                                Iterable parts = StringHelpers.split(content, delimiters, 0, 6);
                                ArrayList hosts = new ArrayList<>();
                                for (Object part : parts) {
                                    if (!StringHelpers.isBlank((String) part)) {
                                        hosts.add(part);
                                    }
                                }
                                int size = hosts.size();
                                while (index < size) {
                                    Object host = hosts.get(index);
                                    index++;
                                    uris.add(new DnsServer((String) host, DnsSource.Network));
                                }
                            }
                        }
                        // Seals the collected servers into a read-only list in the order they were
                        // added: encrypted or public first, then network ones.
                        return CollectionHelpers.build(uris);
                    }
                case 1:
                    {
                        ModuleConfig config = (ModuleConfig) this.L$0;
                        String query = (String) this.L$1;
                        // Entries searched in memory, used only for modules that are not bundled.
                        List itemsToSearch = (List) this.L$2;
                        ResultKt.throwOnFailure(result);
                        BaseViewModel owner = (MainViewModel) this.this$0;
                        // Both start as the empty list, which is what remains when a module's rule
                        // file cannot be read.
                        List ruleContent = EmptyList.INSTANCE;
                        Object loaded = ruleContent;
                        RuleListResult listResult;
                        // With no module config the result is empty, with count 0, false flags and
                        // no version.
                        if (config == null) {
                            listResult = new RuleListResult(ruleContent, 0, false, null, false);
                        } else {
                            String moduleId = config.id;
                            // Bundled modules read rules from a file. findArtifact is tried first,
                            // with the bundled "#VER=" setting; if it returns nothing, the bundled
                            // rule stream is read instead.
                            if (Intrinsics.areEqual(config.source, "bundled")) {
                                Application application = owner.application;
                                Set ruleSetNames = RuleCatalog.ruleSetNames;
                                // getClass() is called only to raise NullPointerException if the
                                // id is null; query.getClass() below does the same for the query.
                                moduleId.getClass();
                                String version = RuleCatalog.readSetting(moduleId, "#VER=");
                                ArtifactFiles artifact = CollectionHelpers.findArtifact(application, moduleId, version);
                                if (artifact == null) {
                                    query.getClass();
                                    InputStream raw = RuleCatalog.openRuleStream(moduleId);
                                    // A null stream leaves the empty list in place.
                                    if (raw != null) {
                                        // A read error here is not caught. The stream goes to
                                        // closeFinally together with the error, and the error is
                                        // rethrown out of invokeSuspend. On success the stream is
                                        // closed after reading.
                                        try {
                                            ruleContent = RuleCatalog.readRules(raw, query);
                                            loaded = ruleContent;
                                        } catch (Throwable e1) {
                                            try {
                                                throw e1;
                                            } finally {
                                                VpnUtils.closeFinally(raw, e1);
                                            }
                                        }
                                        raw.close();
                                    }
                                } else {
                                    Object parsed;
                                    // The labelled blocks turn any failure while opening, reading
                                    // or closing the artifact file into a Result.Failure, so a bad
                                    // file yields the empty list instead of an exception.
                                    readFile: {
                                        Throwable failure;
                                        failed: {
                                            FileInputStream stream;
                                            try {
                                                stream = new FileInputStream(artifact.file);
                                            } catch (Throwable e2) {
                                                failure = e2;
                                                break failed;
                                            }
                                            try {
                                                parsed = RuleCatalog.readRules(stream, query);
                                            } catch (Throwable e2) {
                                                // After a read error the stream goes to closeFinally
                                                // with that error, and whatever is thrown from there
                                                // is recorded as the failure.
                                                try {
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    try {
                                                        VpnUtils.closeFinally(stream, e2);
                                                        throw e3;
                                                    } catch (Throwable e4) {
                                                        failure = e4;
                                                        break failed;
                                                    }
                                                }
                                            }
                                            // Only a successful read followed by a successful
                                            // close leaves readFile with parsed set. A close error
                                            // is recorded as a failure even though the rules were
                                            // read.
                                            try {
                                                stream.close();
                                                break readFile;
                                            } catch (Throwable e2) {
                                                failure = e2;
                                            }
                                        }
                                        // Reached only through break failed, after opening,
                                        // reading or closing threw.
                                        parsed = new Result.Failure(failure);
                                    }
                                    // A failure keeps loaded as the empty list; a successful parse
                                    // replaces it.
                                    if (!(parsed instanceof Result.Failure)) {
                                        loaded = parsed;
                                    }
                                    ruleContent = (List) loaded;
                                    loaded = ruleContent;
                                }
                                // At most 5000 rules are returned; e.g. a file with 12000 rules
                                // yields its first 5000.
                                List messages = CollectionUtils.take(CollectionUtils.toList(ruleContent), 5000);
                                Integer totalValue;
                                int totalMeta;
                                // The total comes from the artifact's #COUNT= header when there is
                                // one. Otherwise the bundled "#COUNT=" setting is trimmed and
                                // parsed, giving 0 when it is not a number.
                                if (artifact != null && (totalValue = CollectionHelpers.readCount(artifact.file)) != null) {
                                    totalMeta = totalValue;
                                } else {
                                    Integer meta = StringPredicates.toIntOrNull(StringHelpers.trim(RuleCatalog.readSetting(moduleId, "#COUNT=")).toString());
                                    totalMeta = meta != null ? meta.intValue() : 0;
                                }
                                // The version is the artifact's when one was found, else the
                                // bundled one; an empty string becomes null.
                                if (artifact != null) {
                                    version = artifact.version;
                                }
                                String versionString = version.length() == 0 ? null : version;
                                // The last argument records whether the rules came from the
                                // installed online copy.
                                listResult = new RuleListResult(messages, totalMeta, true, versionString, artifact != null);
                            } else if (itemsToSearch == null) {
                                listResult = new RuleListResult(ruleContent, 0, false, null, false);
                            } else {
                                List filtered;
                                // A blank query keeps every entry. Otherwise only entries
                                // containing the query, ignoring case, are kept.
                                if (StringHelpers.isBlank(query)) {
                                    filtered = itemsToSearch;
                                } else {
                                    ArrayList matches = new ArrayList<>();
                                    filtered = matches;
                                    Iterator iterator = itemsToSearch.iterator();
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        if (StringHelpers.contains((String) item, query, true)) {
                                            matches.add(item);
                                        }
                                    }
                                }
                                // The count is the unfiltered list's size, not the number of
                                // matches. E.g. 7000 entries of which 6000 match return the first
                                // 5000 matches with a count of 7000.
                                listResult = new RuleListResult(CollectionUtils.take(CollectionUtils.toList(filtered), 5000), itemsToSearch.size(), true, null, false);
                            }
                        }
                        return listResult;
                    }
                default:
                    {
                        // L$0 holds the module configs, L$1 the state whose rules set lists
                        // selected ids, and L$2 the purchase state carrying the entitlement.
                        Iterable modules = (List) this.L$0;
                        UpdateCheckState installed = (UpdateCheckState) this.L$1;
                        IapUiState iapUiState = (IapUiState) this.L$2;
                        ResultKt.throwOnFailure(result);
                        PremiumGate gate = PremiumGate.INSTANCE;
                        int unlocked;
                        // The entitlement decides only when the premium gate has its database and
                        // is initialized; in every other case unlocked stays 1.
                        if (PremiumGate.hasDatabase() && PremiumGate.initialized) {
                            Set statuses = SubscriptionRules.activeStatuses;
                            // The entitlement's state and its expiry are checked against the
                            // current clock.
                            if (!SubscriptionRules.isActive(iapUiState.entitlement.state.name(), iapUiState.entitlement.expiresAtMillis, System.currentTimeMillis())) {
                                unlocked = 0;
                            } else {
                                unlocked = 1;
                            }
                        } else {
                            unlocked = 1;
                        }
                        BaseViewModel owner = (ImportViewModel) this.this$0;
                        // One ModuleItem per config, in the configs' order; the capacity hint is
                        // 10 when the input's size is not known.
                        ArrayList uiModules = new ArrayList<>(CollectionHelpers.sizeOrDefault(modules, 10));
                        for (ModuleConfig sourceModule : (Iterable<ModuleConfig>) modules) {
                            Set installedIds = installed.rules;
                            Set ruleSetNames = RuleCatalog.ruleSetNames;
                            String moduleId = sourceModule.id;
                            String remoteVersion = sourceModule.remoteVersion;
                            // Modules found in the rule catalog take their local version from the
                            // entry's "#VER=" setting; all others get an empty local version.
                            ModuleSpec ruleSetEntry = RuleCatalog.findEntry(moduleId);
                            String localVersion;
                            if (ruleSetEntry != null) {
                                String ruleSetId = ruleSetEntry.id;
                                ruleSetId.getClass();
                                localVersion = RuleCatalog.readSetting(ruleSetId, "#VER=");
                            } else {
                                localVersion = null;
                            }
                            if (localVersion == null) {
                                localVersion = "";
                            }
                            // hasUpdate needs a remote version and isVersionLess(remoteVersion,
                            // localVersion) to hold; with no remote version it is false.
                            boolean hasUpdate = remoteVersion != null && VpnUtils.isVersionLess(remoteVersion, localVersion);
                            PremiumGate premiumGate = PremiumGate.INSTANCE;
                            // A module counts as paid when the gate has its database and its id is
                            // in SubscriptionRules.activeStatuses. A paid module is blocked while
                            // unlocked is 0, and a blocked module is always shown disabled.
                            boolean isPaidSource = PremiumGate.hasDatabase() && SubscriptionRules.activeStatuses.contains(moduleId);
                            boolean blocked = isPaidSource && unlocked == 0;
                            String itemId = sourceModule.id;
                            String itemName = sourceModule.name;
                            boolean enabled = sourceModule.enabled && !blocked;
                            Object actionResult;
                            // Any name that RuleAction.valueOf rejects, including null, is caught
                            // and falls back to BLOCK.
                            try {
                                actionResult = RuleAction.valueOf(sourceModule.action);
                            } catch (Throwable e1) {
                                actionResult = new Result.Failure(e1);
                            }
                            RuleAction defaultAction = RuleAction.BLOCK;
                            if (actionResult instanceof Result.Failure) {
                                actionResult = defaultAction;
                            }
                            RuleAction action = (RuleAction) actionResult;
                            RuleBehavior behavior = RuleBehavior.Companion.fromName(sourceModule.behavior);
                            // When fromName returns null, DOMAIN is used.
                            if (behavior == null) {
                                behavior = RuleBehavior.DOMAIN;
                            }
                            int count;
                            // Catalog modules count rules as kind 1 does: the artifact's header,
                            // else the "#COUNT=" setting, else 0. Other modules use their stored
                            // ruleCount.
                            if (ruleSetEntry != null) {
                                ArtifactFiles artifact = CollectionHelpers.findArtifact(owner.application, moduleId, RuleCatalog.readSetting(moduleId, "#VER="));
                                Integer totalCount;
                                if (artifact != null) {
                                    totalCount = CollectionHelpers.readCount(artifact.file);
                                } else {
                                    totalCount = null;
                                }
                                if (totalCount != null) {
                                    count = totalCount;
                                } else {
                                    Integer meta = StringPredicates.toIntOrNull(StringHelpers.trim(RuleCatalog.readSetting(moduleId, "#COUNT=")).toString());
                                    count = meta != null ? meta.intValue() : 0;
                                }
                            } else {
                                count = sourceModule.ruleCount;
                            }
                            boolean bundled = Intrinsics.areEqual(sourceModule.source, "bundled");
                            String sourceUrl = sourceModule.url;
                            SourceType sourceType = ruleSetEntry != null ? ruleSetEntry.sourceType : null;
                            ModuleGroup moduleGroup = ruleSetEntry != null ? ruleSetEntry.group : null;
                            // Shows the remote version while hasUpdate holds, else a non-empty
                            // local version; e.g. with no update and an empty local version it is
                            // null.
                            String displayVersion = hasUpdate ? remoteVersion : localVersion.length() > 0 ? localVersion : null;
                            // Rollback is offered when there is a remote version or updatedAt is
                            // greater than 0.
                            boolean supportsRollback = remoteVersion != null || sourceModule.updatedAt > 0L;
                            // A module is selected when its id is among the installed state's rule
                            // ids.
                            boolean isSelected = installedIds.contains(moduleId);
                            uiModules.add(new ModuleItem(itemId, itemName, enabled, action, behavior, count, bundled, sourceUrl, sourceType, moduleGroup, displayVersion, hasUpdate, supportsRollback, isSelected, isPaidSource, blocked));
                        }
                        return uiModules;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked. At run time
        // the same object is thrown, so callers see the original exception type.
        throw (T) thrown;
    }
}
