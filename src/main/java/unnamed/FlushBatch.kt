package unnamed

/** Two values travelling together: a task and its owner, or the domain rows of a stats flush. */
data class FlushBatch<A, B>(@JvmField val owner: A, @JvmField val block: B)
