package unnamed;

/** The two inputs a derived comparison reads (FlowMapper kind 1); compile only, not run. */
public class ComparisonState {
    public ReadableValue left;
    public ComposeStateHolder right;
}
