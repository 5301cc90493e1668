package unnamed;

/** Stand-in for a Compose toolkit type the tree names EffectBlock; compile only, not run. */
public class EffectBlock {
}
