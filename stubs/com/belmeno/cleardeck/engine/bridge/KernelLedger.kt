// Stands in for the native engine's connection ledger (the core's record of flows it matched,
// read through JNI). Nothing is recorded by traffic here: a test feeds entries with feed(). await
// blocks, as the native wait does, until entries past the cursor arrive, the timeout passes, or
// flushNow releases the waiters; rearmWaiters lets them wait again. enableSummary marks a cursor
// and summary() reports the entries recorded past it.
package com.belmeno.cleardeck.engine.bridge

import unnamed.ConnectionRecord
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

    /** Blocks of one rule match for an app, counted together. */
    class Rejection(
        @JvmField val uid: Long,
        @JvmField val packageName: String,
        @JvmField val source: String,
        @JvmField val location: String,
        @JvmField val count: Long,
    )

    /** An app's bytes on connections that closed. */
    class ClosedApp(
        @JvmField val uid: Long,
        @JvmField val packageName: String,
        @JvmField val upBytes: Long,
        @JvmField val downBytes: Long,
    )

    /** What the ledger recorded since the cursors enableSummary was given. */
    class Summary(
        @JvmField val sinceSeq: Long,
        @JvmField val seq: Long,
        @JvmField val oldestDetailSeq: Long,
        @JvmField val overflow: Long,
        @JvmField val closedSinceSeq: Long,
        @JvmField val closedSeq: Long,
        @JvmField val oldestClosedSeq: Long,
        @JvmField val closedOverflow: Long,
        @JvmField val rejections: List<Rejection>,
        @JvmField val detailRows: List<FlowEvent>,
        @JvmField val mitmRows: List<FlowEvent>,
        @JvmField val closedApps: List<ClosedApp>,
        @JvmField val closedRows: List<ConnectionRecord>,
        @JvmField val retention: Long,
    )

    private var summaryFrom: LongArray? = null
    private var summaryMitm = false

    /** Starts a summary from the cursors (seq, closedSeq); entries are kept for retention. */
    @JvmStatic
    fun enableSummary(seq: Long, closedSeq: Long, includeMitm: Boolean, retention: Long) {
        synchronized(lock) {
            summaryFrom = longArrayOf(seq, closedSeq, retention)
            summaryMitm = includeMitm
        }
    }

    /** The entries past the summary's cursors, or null when no summary was started. */
    @JvmStatic
    fun summary(): Summary? = synchronized(lock) {
        val from = summaryFrom ?: return null
        summaryFrom = null
        val page = entries.subList(from[0].coerceIn(0L, entries.size.toLong()).toInt(), entries.size)
        Summary(
            from[0], entries.size.toLong(), from[0] + 1L, 0L, from[1], from[1], from[1] + 1L, 0L,
            emptyList(),
            page.filter { it.kind != "MITM" },
            if (summaryMitm) page.filter { it.kind == "MITM" } else emptyList(),
            emptyList(), emptyList(), from[2],
        )
    }
}
