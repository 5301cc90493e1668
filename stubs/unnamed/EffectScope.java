package unnamed;

/** Stand-in for a Compose toolkit type the tree names EffectScope; compile only, not run. */
public class EffectScope {
}
