package com.belmeno.cleardeck.ui.stats

/** The stats screens' time ranges: today, or the last 7 or 30 days (today included). */
enum class StatRange(@JvmField val days: Int) {
    TODAY(1),
    WEEK(7),
    MONTH(30);

    companion object {
        /** The ranges in tab order. */
        @JvmField
        val ENTRIES: List<StatRange> = entries
    }
}
