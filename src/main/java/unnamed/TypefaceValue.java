package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements vt2 {
    public final Object value;
    public final boolean resolved;

    public TypefaceValue(Typeface typeface) {
        this.value = typeface;
        // A wrapped typeface is always marked as already resolved.
        this.resolved = true;
    }

    @Override // unnamed.vt2
    public final Object getValue() {
        return this.value;
    }
}
