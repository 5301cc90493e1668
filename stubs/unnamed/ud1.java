package unnamed;

/** Stand-in for a Compose toolkit type the tree names ud1; compile only, not run. */
public class ud1 {
    public static ob3 a(Composer composer) {
        return new ob3(Navigator.activityOf(composer.host.getContext()));
    }
}
