package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A merged static bag. Kotlin stdlib: q is error() (IllegalStateException), o a when without a match. */
public final class c {
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    // As an object: a layout alignment by kind (2 in the modules screen's spaced column); compile only.
    public byte kind;

    public c(byte kind) {
        this.kind = kind;
    }
}
