package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx's Flow under another name. */
interface ValueStream : Flow<Any?>
