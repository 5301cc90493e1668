package unnamed;

/** A boxed unsigned int (Kotlin's UInt), its bits held in data. */
public final class UIntValue {
    public final int data;

    public UIntValue(int data) {
        this.data = data;
    }
}
