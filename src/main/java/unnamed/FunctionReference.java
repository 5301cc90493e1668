package unnamed;

/** Kotlin's FunctionReferenceImpl (a function reference). */
public class FunctionReference extends FunctionRef {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
