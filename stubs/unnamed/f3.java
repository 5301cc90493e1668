package unnamed;

/** Stand-in for a Compose toolkit type the tree names f3; compile only, not run. */
public class f3 {
    public f3(byte a0) {
    }

    public static Object D(Composer composer) {
        return composer.remember(() -> new MutableStateHolder(0));
    }

    public static Object I(z71 modifier, Object state, boolean enabled) {
        return Modifier.of((ComposeState) modifier);
    }
}
