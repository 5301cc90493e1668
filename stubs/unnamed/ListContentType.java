package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ListContentType {
    public ListContentType(java.util.ArrayList a0, byte a1) {
    }
}
