package unnamed;

/** Stand-in for the descriptor builder lambda JsonElementSerializer passes; compile only, not run. */
public class ElementAnnotation {
    public ElementAnnotation(byte kind) {
    }
}
