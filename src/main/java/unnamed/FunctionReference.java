/*
 * A subclass whose only member passes arity, owner class, name, signature and flags unchanged to
 * Kotlin's superclass constructor.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl (a function reference). */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
