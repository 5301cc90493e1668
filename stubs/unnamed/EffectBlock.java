package unnamed;

/** Stand-in for a Compose toolkit type the tree names EffectBlock; compile only, not run. */
public interface EffectBlock extends kotlin.jvm.functions.Function2 {
}
