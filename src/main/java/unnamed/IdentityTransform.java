/*
 * Transform that returns every value unchanged; its constructor only forwards both dispatchers and
 * the kind to Transform.
 */
package unnamed;

public final class IdentityTransform extends Transform {
    public IdentityTransform(Dispatcher dispatcher, Dispatcher dispatcher2, int kind) {
        super(dispatcher, dispatcher2, kind);
    }

    @Override
    public final long transform(long value) {
        return value;
    }
}
