package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow fed by a channel; collect is kotlinx's Flow.collect. */
interface ChannelOwner : Flow<Any?>
