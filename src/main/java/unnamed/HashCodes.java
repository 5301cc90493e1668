package unnamed;

import java.util.Objects;

/** The data-class hash step the compiler outlined: adds a field's hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (base + hash of value, 0 for null) * multiplier. */
    public static int combine(int base, int multiplier, Object value) {
        return (base + Objects.hashCode(value)) * multiplier;
    }
}
