package unnamed;

/** Stand-in for a Compose toolkit type the tree names va3; compile only, not run. */
public class va3 {
    public int b;
    public l13 a;
    public g53 c;
    public kotlin.jvm.functions.Function0 d;
}
