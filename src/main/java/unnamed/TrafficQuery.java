/*
 * Runs one of nine fixed SQL statements against a Database, picked by queryType, and maps the rows
 * into result objects, lists, a Long or Unit. The two string arguments are bound as parameters,
 * but which column each fills depends on the query type, so callers must pass them in the order
 * the chosen case expects. Every statement is closed in a finally block, and any failure is
 * rethrown unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrafficQuery implements Function1 {
    /**
     * Selects the case: 0 to 7 each pick a statement, and any other value, negative bytes
     * included, runs the default query.
     */
    public final byte queryType;
    /**
     * Usually the lower day bound, but the module id for type 7 and the new action for type 6.
     */
    public final String firstArg;
    /**
     * Usually the package name, but the day bound for type 7 and the module id for type 6.
     */
    public final String secondArg;

    public TrafficQuery(String first, String second, byte type) {
        this.queryType = type;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            Database database = (Database) db;
            switch (queryType) {
                case 0:
                    // Average bytes per allowed attempt per host. For example, upload 300,
                    // download 700, 12 attempts and 2 blocked give 1000 * 1.0 / 10 = 100.0. The
                    // 1.0 forces floating division, and the HAVING clause drops hosts with no
                    // traffic, no allowed attempts or no blocks, so the divisor is never zero.
                    DaoStatement stmt = database.query("SELECT host, SUM(upload + download) * 1.0 / SUM(attempts - blockedCount) AS avgBytes FROM access_history WHERE day >= ? AND packageName = ? GROUP BY host HAVING SUM(upload + download) > 0 AND SUM(attempts - blockedCount) > 0 AND SUM(blockedCount) > 0");
                    try {
                        // Binds firstArg to the day bound and secondArg to packageName, following
                        // the order of the placeholders.
                        stmt.bindString(1, firstArg);
                        stmt.bindString(2, secondArg);
                        ArrayList results = new ArrayList();
                        while (stmt.moveToNext()) {
                            String host = stmt.getString(0);
                            double avgBytes = stmt.getDouble();
                            results.add(new HostAverage(host, avgBytes));
                        }
                        return results;
                    } finally {
                        stmt.close();
                    }
                case 1:
                    // Full access_history rows for a package; the placeholders are packageName
                    // then day, so secondArg is bound first and firstArg second, giving the same
                    // meaning as in type 0.
                    DaoStatement stmt2 = database.query("SELECT * FROM access_history WHERE packageName = ? AND day >= ?");
                    try {
                        stmt2.bindString(1, secondArg);
                        stmt2.bindString(2, firstArg);
                        // Column positions are looked up by name once before the loop, so the row
                        // mapping doesn't depend on the table's column order.
                        int packageCol = CursorUtil.getColumnIndexOrThrow(stmt2, "packageName");
                        int hostCol = CursorUtil.getColumnIndexOrThrow(stmt2, "host");
                        int dayCol = CursorUtil.getColumnIndexOrThrow(stmt2, "day");
                        int attemptsCol = CursorUtil.getColumnIndexOrThrow(stmt2, "attempts");
                        int blockedCol = CursorUtil.getColumnIndexOrThrow(stmt2, "blockedCount");
                        int lastSeenCol = CursorUtil.getColumnIndexOrThrow(stmt2, "lastSeen");
                        int uploadCol = CursorUtil.getColumnIndexOrThrow(stmt2, "upload");
                        int downloadCol = CursorUtil.getColumnIndexOrThrow(stmt2, "download");
                        ArrayList results2 = new ArrayList();
                        while (stmt2.moveToNext()) {
                            String pkg = stmt2.getString(packageCol);
                            String host2 = stmt2.getString(hostCol);
                            String day = stmt2.getString(dayCol);
                            long attempts = stmt2.getLong(attemptsCol);
                            long blockedCount = stmt2.getLong(blockedCol);
                            long lastSeen = stmt2.getLong(lastSeenCol);
                            long uploadBytes = stmt2.getLong(uploadCol);
                            long downloadBytes = stmt2.getLong(downloadCol);
                            results2.add(new AccessHistoryRow(pkg, host2, day, attempts, blockedCount, lastSeen, uploadBytes, downloadBytes));
                        }
                        return results2;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    // Blocked totals per host; without a HAVING clause, hosts whose blockedCount
                    // values are all 0 still appear with a count of 0.
                    DaoStatement stmt3 = database.query("SELECT host, SUM(blockedCount) AS count FROM access_history WHERE day >= ? AND packageName = ? GROUP BY host");
                    try {
                        stmt3.bindString(1, firstArg);
                        stmt3.bindString(2, secondArg);
                        ArrayList<HostBlockCount> results3 = new ArrayList<>();
                        while (stmt3.moveToNext()) {
                            String host3 = stmt3.getString(0);
                            long count = stmt3.getLong(1);
                            results3.add(new HostBlockCount(host3, count));
                        }
                        return results3;
                    } finally {
                        stmt3.close();
                    }
                case 3:
                    // An aggregate without GROUP BY returns exactly one row even when nothing
                    // matches, and COALESCE turns that row's NULL sums into 0, so the row always
                    // holds two numbers.
                    DaoStatement stmt4 = database.query("SELECT COALESCE(SUM(upload), 0) AS upload, COALESCE(SUM(download), 0) AS download FROM daily_traffic WHERE day >= ? AND packageName = ?");
                    try {
                        stmt4.bindString(1, firstArg);
                        stmt4.bindString(2, secondArg);
                        // Guards the single-row read; a missing row raises IllegalStateException
                        // rather than returning null.
                        if (!stmt4.moveToNext())
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.belmeno.cleardeck.`data`.dao.DailyTrafficDao.AppTrafficSum'.");
                        long totalUpload = stmt4.getLong(0);
                        long totalDownload = stmt4.getLong(1);
                        return new AppTrafficSum(totalUpload, totalDownload);
                    } finally {
                        stmt4.close();
                    }
                case 4:
                    // Total bytes in both directions from domain_traffic; COALESCE gives 0 when
                    // nothing matches, and the 0L fallback covers a missing row, with the result
                    // returned as a boxed Long.
                    DaoStatement stmt5 = database.query("SELECT COALESCE(SUM(upload + download), 0) FROM domain_traffic WHERE day >= ? AND packageName = ?");
                    try {
                        stmt5.bindString(1, firstArg);
                        stmt5.bindString(2, secondArg);
                        return stmt5.moveToNext() ? stmt5.getLong(0) : 0L;
                    } finally {
                        stmt5.close();
                    }
                case 5:
                    // Blocked totals per module and host pair, summed over days from the bound
                    // onward.
                    DaoStatement stmt6 = database.query("SELECT moduleId, host, SUM(count) AS count FROM module_blocks WHERE day >= ? AND packageName = ? GROUP BY moduleId, host");
                    try {
                        stmt6.bindString(1, firstArg);
                        stmt6.bindString(2, secondArg);
                        ArrayList<ModuleBlockCount> results4 = new ArrayList<>();
                        while (stmt6.moveToNext()) {
                            String moduleId = stmt6.getString(0);
                            String host4 = stmt6.getString(1);
                            long count2 = stmt6.getLong(2);
                            results4.add(new ModuleBlockCount(moduleId, host4, count2));
                        }
                        return results4;
                    } finally {
                        stmt6.close();
                    }
                case 6:
                    // Sets a module's action: firstArg fills action and secondArg the id.
                    // moveToNext is called once and its boolean is ignored, so Unit is returned
                    // either way.
                    DaoStatement stmt7 = database.query("UPDATE modules SET action = ? WHERE id = ?");
                    try {
                        stmt7.bindString(1, firstArg);
                        stmt7.bindString(2, secondArg);
                        stmt7.moveToNext();
                        return Unit.INSTANCE;
                    } finally {
                        stmt7.close();
                    }
                case 7:
                    // Latest URL hits for one module, where firstArg is the moduleId and secondArg
                    // the day bound. Rows come newest day first, with higher counts first within a
                    // day, capped by the bound limit of 20.
                    DaoStatement stmt8 = database.query("SELECT * FROM url_hits WHERE moduleId = ? AND day >= ? ORDER BY day DESC, count DESC LIMIT ?");
                    try {
                        stmt8.bindString(1, firstArg);
                        stmt8.bindString(2, secondArg);
                        // The limit goes into the third placeholder as a long rather than being
                        // written into the SQL.
                        stmt8.bindLong(3, 20);
                        int dayCol = CursorUtil.getColumnIndexOrThrow(stmt8, "day");
                        int packageCol = CursorUtil.getColumnIndexOrThrow(stmt8, "packageName");
                        int moduleIdCol = CursorUtil.getColumnIndexOrThrow(stmt8, "moduleId");
                        int hostCol = CursorUtil.getColumnIndexOrThrow(stmt8, "host");
                        int urlCol = CursorUtil.getColumnIndexOrThrow(stmt8, "url");
                        int ruleCol = CursorUtil.getColumnIndexOrThrow(stmt8, "rule");
                        int countCol = CursorUtil.getColumnIndexOrThrow(stmt8, "count");
                        ArrayList results5 = new ArrayList();
                        while (stmt8.moveToNext()) {
                            String day2 = stmt8.getString(dayCol);
                            String pkg2 = stmt8.getString(packageCol);
                            String moduleId2 = stmt8.getString(moduleIdCol);
                            String host5 = stmt8.getString(hostCol);
                            String url = stmt8.getString(urlCol);
                            String rule = stmt8.getString(ruleCol);
                            long count3 = stmt8.getLong(countCol);
                            results5.add(new UrlHit(day2, pkg2, moduleId2, host5, url, rule, count3));
                        }
                        return results5;
                    } finally {
                        stmt8.close();
                    }
                default:
                    // Same row mapping as type 7, but filtered by package: secondArg fills
                    // packageName and firstArg the day bound, again newest first and at most 20
                    // rows.
                    DaoStatement stmt9 = database.query("SELECT * FROM url_hits WHERE packageName = ? AND day >= ? ORDER BY day DESC, count DESC LIMIT ?");
                    try {
                        stmt9.bindString(1, secondArg);
                        stmt9.bindString(2, firstArg);
                        stmt9.bindLong(3, 20);
                        int dayCol = CursorUtil.getColumnIndexOrThrow(stmt9, "day");
                        int packageCol = CursorUtil.getColumnIndexOrThrow(stmt9, "packageName");
                        int moduleIdCol2 = CursorUtil.getColumnIndexOrThrow(stmt9, "moduleId");
                        int hostCol = CursorUtil.getColumnIndexOrThrow(stmt9, "host");
                        int urlCol = CursorUtil.getColumnIndexOrThrow(stmt9, "url");
                        int ruleCol = CursorUtil.getColumnIndexOrThrow(stmt9, "rule");
                        int countCol = CursorUtil.getColumnIndexOrThrow(stmt9, "count");
                        ArrayList results6 = new ArrayList();
                        while (stmt9.moveToNext()) {
                            String day3 = stmt9.getString(dayCol);
                            String pkg3 = stmt9.getString(packageCol);
                            String moduleId3 = stmt9.getString(moduleIdCol2);
                            String host6 = stmt9.getString(hostCol);
                            String url2 = stmt9.getString(urlCol);
                            String rule2 = stmt9.getString(ruleCol);
                            long count4 = stmt9.getLong(countCol);
                            results6.add(new UrlHit(day3, pkg3, moduleId3, host6, url2, rule2, count4));
                        }
                        return results6;
                    } finally {
                        stmt9.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every failure, including the IllegalStateException of type 3, leaves as the same
            // object; each finally block has already closed its statement by then.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
