package unnamed;

public final class IntVector extends VersionedRecord {
    public int value;

    public IntVector(long j, int i) {
        super(j);
        this.value = i;
    }

    @Override // unnamed.VersionedRecord
    public final VersionedRecord create(long j) {
        return new IntVector(j, this.value);
    }

    @Override // unnamed.VersionedRecord
    public final void assign(VersionedRecord record) {
        record.getClass();
        this.value = ((IntVector) record).value;
    }
}
