/*
 * Acts as one Function1 whose behavior is fixed at construction by mode. invoke switches on that
 * byte and casts its input to whatever the chosen branch needs. Database modes prepare one
 * statement and bind the stored argument, then do one of four things: run a delete or update, fold
 * a single-row sum, map rows into a list of value objects, or read at most one ModuleConfig. The
 * remaining modes write the argument into a SemanticsReceiver, build a new InspectionPolicy, or
 * test whether a CaptureEntry's host or url contains the argument. When the input does not match
 * the mode, the cast throws ClassCastException before any statement is prepared.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one fixed database query or one SemanticsReceiver/policy update, picked by mode. The argument is the
 * single text input, usually a day, package name, module id or url. Every statement is closed in a
 * finally block, so it is released on normal return, early return and exceptions alike.
 */
public final class StatementRunner implements Function1 {
    /**
     * The single value each branch binds or writes. Modes 9 and 17 bind it to two placeholders.
     */
    public final String argument;
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative byte, runs the default module lookup.
     */
    public final byte mode;

    public StatementRunner(String argument, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * What it returns depends on mode. Writes and receiver updates return Unit.INSTANCE. Queries
     * return an ArrayList, a boxed Long, or a ModuleConfig (null when no row matches). Mode 7
     * returns a Boolean and mode 21 returns an InspectionPolicy.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                Database database = (Database)input;
                // Deletes access_history rows whose day sorts before the argument. step runs the
                // delete once, and its boolean result is not used.
                DaoStatement statement = database.prepare("DELETE FROM access_history WHERE day < ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 1: {
                Database database = (Database)input;
                // Gives each host's average bytes per non-blocked attempt. For example, upload
                // plus download totaling 3000 over 5 attempts with 2 blocked gives 3000 * 1.0 / 3
                // = 1000.0. Multiplying by 1.0 makes the division real rather than integer. HAVING
                // keeps only hosts with traffic, at least one block and a positive divisor, so no
                // row divides by zero.
                DaoStatement statement = database.prepare("SELECT host, SUM(upload + download) * 1.0 / SUM(attempts - blockedCount) AS avgBytes FROM access_history WHERE day >= ? GROUP BY host HAVING SUM(upload + download) > 0 AND SUM(attempts - blockedCount) > 0 AND SUM(blockedCount) > 0");
                try {
                    statement.bindText(1, this.argument);
                    // An empty list, not null, is returned when no host qualifies.
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String host = statement.getText(0);
                        double avgBytes = statement.readDouble();
                        result.add(new HostAverage(host, avgBytes));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 2: {
                Database database = (Database)input;
                // Totals blocks per host since the argument day. A host whose rows in range have
                // no blocks still appears, with a count of 0.
                DaoStatement statement = database.prepare("SELECT host, SUM(blockedCount) AS count FROM access_history WHERE day >= ? GROUP BY host");
                try {
                    statement.bindText(1, this.argument);
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String host = statement.getText(0);
                        long count = statement.getLong(1);
                        result.add(new HostBlockCount(host, count));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 3: {
                Database database = (Database)input;
                // Gives per-package totals since the argument day, newest first. MAX(lastSeen) is
                // the latest sighting among that package's rows, and the ordering uses that
                // aggregated alias.
                DaoStatement statement = database.prepare("SELECT packageName, SUM(attempts) AS attempts, SUM(blockedCount) AS blockedCount, MAX(lastSeen) AS lastSeen FROM access_history WHERE day >= ? GROUP BY packageName ORDER BY lastSeen DESC");
                try {
                    statement.bindText(1, this.argument);
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String packageName = statement.getText(0);
                        long attempts = statement.getLong(1);
                        long blockedCount = statement.getLong(2);
                        long lastSeen = statement.getLong(3);
                        result.add(new PackageStats(packageName, attempts, blockedCount, lastSeen));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 4: {
                // Modes 4 and 6 make the same single call.
                SemanticsSetters.putText(((SemanticsReceiver)input), this.argument);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsReceiver emitter = (SemanticsReceiver)input;
                SemanticsKey extraKey = Keys.extraKey;
                BlankValue blank = new BlankValue();
                // extraKey gets a fresh BlankValue before the argument is stored under textKey.
                emitter.put(extraKey, blank);
                SemanticsKey textKey = Keys.textKey;
                emitter.put(textKey, this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsSetters.putText(((SemanticsReceiver)input), this.argument);
                return Unit.INSTANCE;
            }
            case 7: {
                CaptureEntry entry = (CaptureEntry)input;
                // An empty argument matches every entry. Otherwise host is checked first, and url
                // is checked only when host does not match. The primitive result is boxed to a
                // Boolean.
                return this.argument.length() == 0 ? true : TextSearch.containsText(entry.host, this.argument, true) || TextSearch.containsText(entry.url, this.argument, true);
            }
            case 8: {
                Database database = (Database)input;
                // Removes every capture entry for the package named by the argument.
                DaoStatement statement = database.prepare("DELETE FROM capture_entries WHERE packageName = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 9: {
                Database database = (Database)input;
                // Trims one package's capture entries to its 2000 newest by ts. The subquery picks
                // the rowIds to keep, and the outer delete removes that package's other rows. The
                // package name fills both text placeholders. For example, 2500 rows for a package
                // leave 2000, and rows of other packages are untouched.
                DaoStatement statement = database.prepare("DELETE FROM capture_entries WHERE packageName = ? AND rowId NOT IN (SELECT rowId FROM capture_entries WHERE packageName = ? ORDER BY ts DESC LIMIT ?)");
                try {
                    statement.bindText(1, this.argument);
                    statement.bindText(2, this.argument);
                    statement.bindLong(3, 2000L);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 10: {
                Database database = (Database)input;
                // Loads the same 2000 newest entries that mode 9 keeps, newest first.
                DaoStatement statement = database.prepare("SELECT * FROM capture_entries WHERE packageName = ? ORDER BY ts DESC LIMIT ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.bindLong(2, 2000L);
                    // Column indexes are looked up by name once, before the first step, so the row
                    // loop does not depend on the column order of SELECT *.
                    int rowIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
                    int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int tsColumn = CursorUtil.getColumnIndexOrThrow(statement, "ts");
                    int layerColumn = CursorUtil.getColumnIndexOrThrow(statement, "layer");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
                    int hostColumn = CursorUtil.getColumnIndexOrThrow(statement, "host");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(statement, "url");
                    int methodColumn = CursorUtil.getColumnIndexOrThrow(statement, "method");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(statement, "status");
                    int reqBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "reqBytes");
                    int respBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "respBytes");
                    int networkColumn = CursorUtil.getColumnIndexOrThrow(statement, "network");
                    int blockedColumn = CursorUtil.getColumnIndexOrThrow(statement, "blocked");
                    int reqHeadersColumn = CursorUtil.getColumnIndexOrThrow(statement, "reqHeaders");
                    int resHeadersColumn = CursorUtil.getColumnIndexOrThrow(statement, "resHeaders");
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        long rowId = statement.getLong(rowIdColumn);
                        long sessionId = statement.getLong(sessionIdColumn);
                        long ts = statement.getLong(tsColumn);
                        String layer = statement.getText(layerColumn);
                        String packageName = statement.getText(packageNameColumn);
                        String host = statement.getText(hostColumn);
                        String url = statement.getText(urlColumn);
                        String method = statement.getText(methodColumn);
                        // status is read as a long and cast to int, which keeps only its low 32
                        // bits.
                        int status = (int)statement.getLong(statusColumn);
                        long reqBytes = statement.getLong(reqBytesColumn);
                        long respBytes = statement.getLong(respBytesColumn);
                        String network = statement.getText(networkColumn);
                        // The long is cast to int before the zero test, so only its low 32 bits
                        // decide the flag. A value of 1 reads as true.
                        boolean blocked = ((int)statement.getLong(blockedColumn)) != 0;
                        String reqHeaders = statement.getText(reqHeadersColumn);
                        String resHeaders = statement.getText(resHeadersColumn);
                        result.add(new CaptureEntry(rowId, sessionId, ts, layer, packageName, host, url, method, status, reqBytes, respBytes, network, blocked, reqHeaders, resHeaders));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 11: {
                Database database = (Database)input;
                // Unlike the range queries, this matches exactly one day, using equality on the
                // argument.
                DaoStatement statement = database.prepare("SELECT * FROM daily_traffic WHERE day = ?");
                try {
                    statement.bindText(1, this.argument);
                    int dayColumn = CursorUtil.getColumnIndexOrThrow(statement, "day");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
                    int uploadColumn = CursorUtil.getColumnIndexOrThrow(statement, "upload");
                    int downloadColumn = CursorUtil.getColumnIndexOrThrow(statement, "download");
                    int blockedColumn = CursorUtil.getColumnIndexOrThrow(statement, "blocked");
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String day = statement.getText(dayColumn);
                        String packageName = statement.getText(packageNameColumn);
                        long upload = statement.getLong(uploadColumn);
                        long download = statement.getLong(downloadColumn);
                        long blocked = statement.getLong(blockedColumn);
                        result.add(new DailyTrafficEntity(day, packageName, upload, download, blocked));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 12: {
                Database database = (Database)input;
                // With no rows in range, SUM yields NULL and COALESCE turns it into 0. An
                // aggregate without GROUP BY still returns one row, and the ternary falls back to
                // 0 if step returns false.
                DaoStatement statement = database.prepare("SELECT COALESCE(SUM(blocked), 0) FROM daily_traffic WHERE day >= ?");
                try {
                    statement.bindText(1, this.argument);
                    return statement.step() ? statement.getLong(0) : 0L;
                }
                finally {
                    statement.close();
                }
            }
            case 13: {
                Database database = (Database)input;
                // Gives the 5 packages with the most combined upload plus download since the day,
                // each with its separate totals.
                DaoStatement statement = database.prepare("SELECT packageName, SUM(upload) AS upload, SUM(download) AS download, SUM(blocked) AS blocked FROM daily_traffic WHERE day >= ? GROUP BY packageName ORDER BY SUM(upload + download) DESC LIMIT ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.bindLong(2, 5L);
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String packageName = statement.getText(0);
                        long upload = statement.getLong(1);
                        long download = statement.getLong(2);
                        long blocked = statement.getLong(3);
                        result.add(new PackageTraffic(packageName, upload, download, blocked));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 14: {
                Database database = (Database)input;
                // Uses the same COALESCE pattern as mode 12, but over upload plus download.
                DaoStatement statement = database.prepare("SELECT COALESCE(SUM(upload + download), 0) FROM daily_traffic WHERE day >= ?");
                try {
                    statement.bindText(1, this.argument);
                    return statement.step() ? statement.getLong(0) : 0L;
                }
                finally {
                    statement.close();
                }
            }
            case 15: {
                // Writes the argument under textKey directly on the receiver, not through
                // SemanticsSetters.putText as modes 4, 6 and 19 do.
                SemanticsKey textKey = Keys.textKey;
                ((SemanticsReceiver)input).put(textKey, this.argument);
                return Unit.INSTANCE;
            }
            case 16: {
                Database database = (Database)input;
                DaoStatement statement = database.prepare("DELETE FROM domain_traffic WHERE day < ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 17: {
                Database database = (Database)input;
                DaoStatement statement = database.prepare("DELETE FROM domain_traffic WHERE day = ? AND rowid NOT IN (SELECT rowid FROM domain_traffic WHERE day = ? ORDER BY upload + download DESC LIMIT ?)");
                try {
                    statement.bindText(1, this.argument);
                    statement.bindText(2, this.argument);
                    statement.bindLong(3, 500L);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 18: {
                Database database = (Database)input;
                // Same single-row sum as mode 14, read from domain_traffic instead of
                // daily_traffic.
                DaoStatement statement = database.prepare("SELECT COALESCE(SUM(upload + download), 0) FROM domain_traffic WHERE day >= ?");
                try {
                    statement.bindText(1, this.argument);
                    return statement.step() ? statement.getLong(0) : 0L;
                }
                finally {
                    statement.close();
                }
            }
            case 19: {
                SemanticsSetters.putText(((SemanticsReceiver)input), this.argument);
                // putCount runs after the text is written, on the same receiver.
                SemanticsSetters.putCount(((SemanticsReceiver)input), 5);
                return Unit.INSTANCE;
            }
            case 20: {
                Database database = (Database)input;
                // Removes the package named by the argument from mitm_apps.
                DaoStatement statement = database.prepare("DELETE FROM mitm_apps WHERE packageName = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 21: {
                // Returns the policy built by InspectionPolicy.copy with the argument passed in,
                // rather than Unit.
                return InspectionPolicy.copy(((InspectionPolicy)input), false, false, 0, this.argument, 7);
            }
            case 22: {
                SemanticsKey textKey = Keys.textKey;
                ((SemanticsReceiver)input).put(textKey, this.argument);
                SemanticsKey floatKey = Keys.floatKey;
                ((SemanticsReceiver)input).put(floatKey, 0.0f);
                return Unit.INSTANCE;
            }
            case 23: {
                Database database = (Database)input;
                // Deletes module_blocks rows whose day sorts before the argument.
                DaoStatement statement = database.prepare("DELETE FROM module_blocks WHERE day < ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 24: {
                Database database = (Database)input;
                // Gives per-module block totals since the day. ORDER BY uses the SUM alias, so the
                // module with the most blocks comes first.
                DaoStatement statement = database.prepare("SELECT moduleId, SUM(count) AS count FROM module_blocks WHERE day >= ? GROUP BY moduleId ORDER BY count DESC");
                try {
                    statement.bindText(1, this.argument);
                    ArrayList result = new ArrayList();
                    while(statement.step()) {
                        String moduleId = statement.getText(0);
                        long count = statement.getLong(1);
                        result.add(new ModuleBlockCount(moduleId, count));
                    }
                    return result;
                }
                finally {
                    statement.close();
                }
            }
            case 25: {
                Database database = (Database)input;
                // Looks a module up by url. LIMIT 1 keeps at most one row, and null is returned
                // when none matches.
                DaoStatement statement = database.prepare("SELECT * FROM modules WHERE url = ? LIMIT 1");
                try {
                    statement.bindText(1, this.argument);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(statement, "enabled");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(statement, "source");
                    int actionColumn = CursorUtil.getColumnIndexOrThrow(statement, "action");
                    int behaviorColumn = CursorUtil.getColumnIndexOrThrow(statement, "behavior");
                    int formatColumn = CursorUtil.getColumnIndexOrThrow(statement, "format");
                    int ruleCountColumn = CursorUtil.getColumnIndexOrThrow(statement, "ruleCount");
                    int providerPathColumn = CursorUtil.getColumnIndexOrThrow(statement, "providerPath");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(statement, "url");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int remoteVersionColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteVersion");
                    int remoteUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteUpdatedAt");
                    ModuleConfig module = null;
                    if(statement.step()) {
                        String id = statement.getText(idColumn);
                        String name = statement.getText(nameColumn);
                        boolean enabled = ((int)statement.getLong(enabledColumn)) != 0;
                        String source = statement.getText(sourceColumn);
                        String action = statement.getText(actionColumn);
                        String behavior = statement.getText(behaviorColumn);
                        String format = statement.getText(formatColumn);
                        int ruleCount = (int)statement.getLong(ruleCountColumn);
                        String providerPath = statement.getText(providerPathColumn);
                        String url = statement.getText(urlColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        // remoteVersion is the only column here checked with isNull, so a NULL
                        // stored there becomes a Java null.
                        String remoteVersion = statement.isNull(remoteVersionColumn) ? null : statement.getText(remoteVersionColumn);
                        long remoteUpdatedAt = statement.getLong(remoteUpdatedAtColumn);
                        module = new ModuleConfig(id, name, enabled, source, action, behavior, format, ruleCount, providerPath, url, updatedAt, remoteVersion, remoteUpdatedAt);
                    }
                    return module;
                }
                finally {
                    statement.close();
                }
            }
            case 26: {
                Database database = (Database)input;
                DaoStatement statement = database.prepare("DELETE FROM modules WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 27: {
                Database database = (Database)input;
                // Looks a module up by id. Only the first row is read, and null is returned when
                // no row matches.
                DaoStatement statement = database.prepare("SELECT * FROM modules WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(statement, "enabled");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(statement, "source");
                    int actionColumn = CursorUtil.getColumnIndexOrThrow(statement, "action");
                    int behaviorColumn = CursorUtil.getColumnIndexOrThrow(statement, "behavior");
                    int formatColumn = CursorUtil.getColumnIndexOrThrow(statement, "format");
                    int ruleCountColumn = CursorUtil.getColumnIndexOrThrow(statement, "ruleCount");
                    int providerPathColumn = CursorUtil.getColumnIndexOrThrow(statement, "providerPath");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(statement, "url");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int remoteVersionColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteVersion");
                    int remoteUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteUpdatedAt");
                    ModuleConfig module = null;
                    if(statement.step()) {
                        String id = statement.getText(idColumn);
                        String name = statement.getText(nameColumn);
                        boolean enabled = ((int)statement.getLong(enabledColumn)) != 0;
                        String source = statement.getText(sourceColumn);
                        String action = statement.getText(actionColumn);
                        String behavior = statement.getText(behaviorColumn);
                        String format = statement.getText(formatColumn);
                        int ruleCount = (int)statement.getLong(ruleCountColumn);
                        String providerPath = statement.getText(providerPathColumn);
                        String url = statement.getText(urlColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        String remoteVersion = statement.isNull(remoteVersionColumn) ? null : statement.getText(remoteVersionColumn);
                        long remoteUpdatedAt = statement.getLong(remoteUpdatedAtColumn);
                        module = new ModuleConfig(id, name, enabled, source, action, behavior, format, ruleCount, providerPath, url, updatedAt, remoteVersion, remoteUpdatedAt);
                    }
                    return module;
                }
                finally {
                    statement.close();
                }
            }
            case 28: {
                Database database = (Database)input;
                // Clears only the remote version fields. Setting remoteUpdatedAt to 0 matches the
                // column's default.
                DaoStatement statement = database.prepare("UPDATE modules SET remoteVersion = NULL, remoteUpdatedAt = 0 WHERE id = ?");
                try {
                    // Only rows whose id equals the argument are changed. If no row matches, step
                    // changes nothing and Unit is still returned.
                    statement.bindText(1, this.argument);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            // Any mode value without its own case runs the same by-id module lookup as mode 27.
            default: {
                Database database = (Database)input;
                DaoStatement statement = database.prepare("SELECT * FROM modules WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(statement, "enabled");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(statement, "source");
                    int actionColumn = CursorUtil.getColumnIndexOrThrow(statement, "action");
                    int behaviorColumn = CursorUtil.getColumnIndexOrThrow(statement, "behavior");
                    int formatColumn = CursorUtil.getColumnIndexOrThrow(statement, "format");
                    int ruleCountColumn = CursorUtil.getColumnIndexOrThrow(statement, "ruleCount");
                    int providerPathColumn = CursorUtil.getColumnIndexOrThrow(statement, "providerPath");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(statement, "url");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int remoteVersionColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteVersion");
                    int remoteUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "remoteUpdatedAt");
                    ModuleConfig module = null;
                    if(statement.step()) {
                        String id = statement.getText(idColumn);
                        String name = statement.getText(nameColumn);
                        boolean enabled = ((int)statement.getLong(enabledColumn)) != 0;
                        String source = statement.getText(sourceColumn);
                        String action = statement.getText(actionColumn);
                        String behavior = statement.getText(behaviorColumn);
                        String format = statement.getText(formatColumn);
                        int ruleCount = (int)statement.getLong(ruleCountColumn);
                        String providerPath = statement.getText(providerPathColumn);
                        String url = statement.getText(urlColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        String remoteVersion = statement.isNull(remoteVersionColumn) ? null : statement.getText(remoteVersionColumn);
                        long remoteUpdatedAt = statement.getLong(remoteUpdatedAtColumn);
                        module = new ModuleConfig(id, name, enabled, source, action, behavior, format, ruleCount, providerPath, url, updatedAt, remoteVersion, remoteUpdatedAt);
                    }
                    // Null when no module has this id.
                    return module;
                }
                finally {
                    statement.close();
                }
            }
        }
    }
}
