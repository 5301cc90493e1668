/*
 * State holder that always returns the Typeface it was built with.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements ComposeStateHolder {
    public final Object value;
    public final boolean resolved;

    public TypefaceValue(Typeface typeface) {
        this.value = typeface;
        // This constructor always marks the value resolved.
        this.resolved = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
