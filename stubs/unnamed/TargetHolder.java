package unnamed;

/** Stand-in for a Compose toolkit type the tree names TargetHolder; compile only, not run. */
public class TargetHolder {
    public LocationNode node;
}
