package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class l71 {
    public static kotlin.jvm.functions.Function0 X;
}
