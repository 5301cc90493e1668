// Stands in for the native engine's connection ledger (the core's record of flows it matched,
// read through JNI). Nothing is recorded by traffic here: a test feeds entries with feed(). await
// blocks, as the native wait does, until entries past the cursor arrive, the timeout passes, or
// flushNow releases the waiters; rearmWaiters lets them wait again.
package com.belmeno.cleardeck.engine.bridge

import unnamed.ClosedConn
import unnamed.FlowEvent

object KernelLedger {
    /** A ledger position (seq, closedSeq) and, from await, the entries past the caller's cursor. */
    class Page(
        @JvmField val seq: Long,
        @JvmField val closedSeq: Long,
        @JvmField val flows: List<FlowEvent>,
        @JvmField val mitm: List<FlowEvent>,
    )

    private val lock = Object()
    private val entries = ArrayList<FlowEvent>()
    private var flushed = false

    /** A test hands the ledger entries, as the engine would record them. */
    @JvmStatic
    fun feed(vararg events: FlowEvent) {
        synchronized(lock) {
            entries.addAll(events)
            lock.notifyAll()
        }
    }

    @JvmStatic
    fun cursor(): Page = synchronized(lock) { Page(entries.size.toLong(), 0L, emptyList(), emptyList()) }

    @JvmStatic
    fun await(seq: Long, closedSeq: Long, includeMitm: Boolean, timeoutMs: Long): Page {
        synchronized(lock) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!flushed && entries.size <= seq) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0L) break
                lock.wait(left)
            }
            val from = seq.coerceIn(0L, entries.size.toLong()).toInt()
            val page = entries.subList(from, entries.size)
            return Page(
                entries.size.toLong(),
                closedSeq,
                page.filter { it.kind != "MITM" },
                if (includeMitm) page.filter { it.kind == "MITM" } else emptyList(),
            )
        }
    }

    /** Releases every waiter at once, so a reader sees what is there now. */
    @JvmStatic
    fun flushNow() {
        synchronized(lock) {
            flushed = true
            lock.notifyAll()
        }
    }

    @JvmStatic
    fun rearmWaiters() {
        synchronized(lock) { flushed = false }
    }

    // The summary window StatsCollector opens while the live ledger is off: the entries fed since
    // enableSummary, itemised, with the blocked ones tallied per app and rule.

    class Rejection(val uid: Long, val packageName: String, val source: String, val location: String, val count: Long)

    class ClosedApp(val uid: Long, val packageName: String, val upBytes: Long, val downBytes: Long)

    class Summary(
        val seq: Long,
        val sinceSeq: Long,
        val closedSeq: Long,
        val closedSinceSeq: Long,
        val oldestDetailSeq: Long,
        val oldestClosedSeq: Long,
        val overflow: Long,
        val closedOverflow: Long,
        val retention: Long,
        val rejections: List<Rejection>,
        val detailRows: List<FlowEvent>,
        val closedApps: List<ClosedApp>,
        val closedRows: List<ClosedConn>,
        val mitmRows: List<FlowEvent>,
    )

    private var summarySince = 0L
    private var summaryClosedSince = 0L
    private var summaryMitm = false
    private var summaryRetention = 0L

    @JvmStatic
    fun enableSummary(seq: Long, closedSeq: Long, includeMitm: Boolean, retention: Long) {
        synchronized(lock) {
            summarySince = seq
            summaryClosedSince = closedSeq
            summaryMitm = includeMitm
            summaryRetention = retention
        }
    }

    @JvmStatic
    fun summary(): Summary = synchronized(lock) {
        val rows = entries.subList(summarySince.coerceIn(0L, entries.size.toLong()).toInt(), entries.size)
        val flows = rows.filter { it.kind != "MITM" }
        val rejections = flows.filter { it.source.isNotEmpty() || it.location.isNotEmpty() }
            .groupBy { listOf(it.uid, it.packageName, it.source, it.location) }
            .map { (_, g) -> Rejection(g[0].uid, g[0].packageName, g[0].source, g[0].location, g.size.toLong()) }
        Summary(entries.size.toLong(), summarySince, summaryClosedSince, summaryClosedSince, summarySince + 1L,
            summaryClosedSince + 1L, 0L, 0L, summaryRetention, rejections, flows, emptyList(), emptyList(),
            if (summaryMitm) rows.filter { it.kind == "MITM" } else emptyList())
    }
}
