package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LambdaEntry {
    public int hashKey;
    public Object contentType;
    public ComposableFunction content;
    public ComposableLambdaCache owner;

    public LambdaEntry(ComposableLambdaCache a0, int a1, Object a2, Object a3) {
    }
}
