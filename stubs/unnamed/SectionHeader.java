package unnamed;

/** Stand-in for a Compose toolkit type the tree names SectionHeader; compile only, not run. */
public class SectionHeader {
    public SectionHeader(Object a0, Object a1, byte a2) {
    }
}
