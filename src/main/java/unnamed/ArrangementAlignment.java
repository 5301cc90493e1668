package unnamed;

/** A layout alignment by kind (2 in the modules screen's spaced column); compile only. */
public final class ArrangementAlignment {
    public byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
