package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TargetHolder {
    public ModifierNode node;
}
