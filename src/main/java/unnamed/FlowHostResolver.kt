package unnamed

/** The host a connection is counted under. */
object FlowHostResolver {
    /** The sniffed or resolved host name, or the destination address when there is none. */
    @JvmStatic
    fun hostOf(info: FlowInfo): String = info.host.ifEmpty { info.destinationIP }
}
