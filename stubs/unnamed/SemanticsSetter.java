package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SemanticsSetter implements SimpleFn {
    public SemanticsSetter(int a0) {
    }

    public Object invoke(Object a0) {
        return null;
    }
}
