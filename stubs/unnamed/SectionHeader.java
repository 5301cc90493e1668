package unnamed;

/** Stand-in for a Compose toolkit type the tree names SectionHeader; compile only, not run. */
public class SectionHeader {
    public SectionHeader(ComposeCallback a0, ComposeStateHolder a1, byte a2) {
    }
}
