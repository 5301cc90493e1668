package unnamed;

/** Stand-in for a Compose toolkit type the tree names l71; compile only, not run. */
public class l71 {
    public static kotlin.jvm.functions.Function0 X;
}
