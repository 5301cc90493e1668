package unnamed;

/** Stand-in for a Compose toolkit type the tree names RuleItemContent; compile only, not run. */
public class RuleItemContent {
    public RuleItemContent(java.util.List a0, Object a1, byte a2) {
    }
}
