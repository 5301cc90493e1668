// Stands in for the native engine's connection ledger (the core's record of flows it matched,
// read through JNI). Nothing is recorded by traffic here: a test feeds entries with feed(). await
// blocks, as the native wait does, until entries past the cursor arrive, the timeout passes, or
// flushNow releases the waiters; rearmWaiters lets them wait again.
package com.belmeno.cleardeck.engine.bridge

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
}
