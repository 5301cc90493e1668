package unnamed

/** Adds an app's connections, blocks and bytes to a host to its access_history row of the day. */
class HistoryRequest(
    private val packageName: String,
    private val host: String,
    private val day: String,
    private val attempts: Long,
    private val blocked: Long,
    private val lastSeen: Long,
    private val upload: Long,
    private val download: Long,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).prepare(
            "INSERT INTO access_history (packageName, host, day, attempts, blockedCount, lastSeen, upload, download) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(packageName, host, day) DO UPDATE SET " +
                "attempts = attempts + excluded.attempts, blockedCount = blockedCount + excluded.blockedCount, " +
                "lastSeen = MAX(lastSeen, excluded.lastSeen), upload = upload + excluded.upload, " +
                "download = download + excluded.download"
        ).use {
            it.bindText(1, packageName)
            it.bindText(2, host)
            it.bindText(3, day)
            it.bindLong(4, attempts)
            it.bindLong(5, blocked)
            it.bindLong(6, lastSeen)
            it.bindLong(7, upload)
            it.bindLong(8, download)
            it.step()
        }
        return Unit
    }
}

/** Adds an app's bytes and connections to a host to its domain_traffic row of the day. */
class DomainRequest(
    private val day: String,
    private val packageName: String,
    private val host: String,
    private val upload: Long,
    private val download: Long,
    private val connections: Long,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).prepare(
            "INSERT INTO domain_traffic (day, packageName, host, upload, download, connections) VALUES (?, ?, ?, ?, ?, ?) " +
                "ON CONFLICT(day, packageName, host) DO UPDATE SET upload = upload + excluded.upload, " +
                "download = download + excluded.download, connections = connections + excluded.connections"
        ).use {
            it.bindText(1, day)
            it.bindText(2, packageName)
            it.bindText(3, host)
            it.bindLong(4, upload)
            it.bindLong(5, download)
            it.bindLong(6, connections)
            it.step()
        }
        return Unit
    }
}

/** Adds blocks of an app by a module for a host to its module_blocks row of the day. */
class ModuleRequest(
    private val day: String,
    private val packageName: String,
    private val moduleId: String,
    private val host: String,
    private val count: Long,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).prepare(
            "INSERT INTO module_blocks (day, packageName, moduleId, host, count) VALUES (?, ?, ?, ?, ?) " +
                "ON CONFLICT(day, packageName, moduleId, host) DO UPDATE SET count = count + excluded.count"
        ).use {
            it.bindText(1, day)
            it.bindText(2, packageName)
            it.bindText(3, moduleId)
            it.bindText(4, host)
            it.bindLong(5, count)
            it.step()
        }
        return Unit
    }
}

/** Counts one more hit of a url (kind 2) in url_hits, keeping the rule that matched last. */
class UrlHitRequest(
    private val day: String,
    private val packageName: String,
    private val host: String,
    private val url: String,
    private val moduleId: String,
    private val rule: String,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        (connection as Database).prepare(
            "INSERT INTO url_hits (day, packageName, moduleId, host, url, rule, count) VALUES (?, ?, ?, ?, ?, ?, 1) " +
                "ON CONFLICT(day, packageName, moduleId, host, url) DO UPDATE SET rule = excluded.rule, count = count + 1"
        ).use {
            it.bindText(1, day)
            it.bindText(2, packageName)
            it.bindText(3, moduleId)
            it.bindText(4, host)
            it.bindText(5, url)
            it.bindText(6, rule)
            it.step()
        }
        return Unit
    }
}

/**
 * DAO calls run inside a caller's transaction, by kind; kind 15 upserts daily_traffic rows. Kind 29
 * is the power card's switch: it hands the choice to the PowerSettingsModel.
 */
class ConfigLambda(private val store: Any?, private val rows: Any?, private val kind: Byte) : (Any?) -> Any? {
    constructor(settings: Any?, kind: Byte) : this(settings, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: Any?): Any? {
        if (kind == 29.toByte()) {
            (store as PowerSettingsModel).setEnabled(connection as Boolean)
            return Unit
        }
        (store as StatsStore).upsertIn(connection as Database, rows as List<DailyTrafficEntity>)
        return Unit
    }
}
