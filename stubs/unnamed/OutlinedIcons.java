package unnamed;

/** Stand-in for a Compose toolkit type the tree names OutlinedIcons; compile only, not run. */
public class OutlinedIcons {
    public static Icon warning;
}
