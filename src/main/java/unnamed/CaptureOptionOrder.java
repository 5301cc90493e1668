package unnamed;

import java.util.Comparator;

/** A comparator by kind; 16 orders CaptureOptions by label, ignoring case, then by package name. */
public final class CaptureOptionOrder implements Comparator {
    public final byte kind;

    public CaptureOptionOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        CaptureOption first = (CaptureOption) a;
        CaptureOption second = (CaptureOption) b;
        int byLabel = String.CASE_INSENSITIVE_ORDER.compare(first.label, second.label);
        return byLabel != 0 ? byLabel : first.key.compareTo(second.key);
    }
}
