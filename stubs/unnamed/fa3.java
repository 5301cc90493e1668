package unnamed;

/** Stands in for Compose's VectorizedAnimationSpec, whose duration TimedSource gives; compile only, not run. */
public interface fa3 {
    long b(te first, te second, te third);
}
