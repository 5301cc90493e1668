package unnamed

/** IapManager's initMutex (kind 3). Only IapManager's constructor is here. */
class FlushBatch(@JvmField val kind: Int)
