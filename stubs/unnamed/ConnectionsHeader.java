package unnamed;

/** Stand-in for a Compose toolkit type the tree names ConnectionsHeader; compile only, not run. */
public class ConnectionsHeader {
    public ConnectionsHeader(java.util.ArrayList a0, Object a1, Object a2, byte a3) {
    }
}
