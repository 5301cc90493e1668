package unnamed;

/** Stand-in for a Compose toolkit type the tree names CoroutineActivity; compile only, not run. */
public class CoroutineActivity {
    public static int withDefaults(int a0) {
        return 0;
    }
}
