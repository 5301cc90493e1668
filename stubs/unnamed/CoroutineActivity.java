package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class CoroutineActivity {
    public static int withDefaults(int a0) {
        return 0;
    }
}
