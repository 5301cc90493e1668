package unnamed;

/** Stand-in for a Compose toolkit type the tree names cr2; compile only, not run. */
public class cr2 {
    public static final hm0 c = new hm0();

    public static Modifier c(ComposeState modifier, float fraction) {
        return Modifier.with(modifier, new Modifier.Fill(true, false));
    }

    public static Modifier d(ComposeState modifier, float height) {
        return Modifier.with(modifier, new Modifier.Size(-1f, height));
    }
}
