package unnamed;

/** Stands in for Compose's AnimationVector (TimedSource's spec); compile only, not run. */
public class AnimationVector {
}
