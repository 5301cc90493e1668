/*
 * A VersionedRecord holding one int, which create and assign copy between records.
 */
package unnamed;

public final class IntStateRecord extends VersionedRecord {
    public int value;

    public IntStateRecord(long j, int i) {
        super(j);
        this.value = i;
    }

    @Override
    public final VersionedRecord create(long j) {
        return new IntStateRecord(j, this.value);
    }

    @Override
    public final void assign(VersionedRecord record) {
        // A null record throws NullPointerException here, before the cast.
        record.getClass();
        this.value = ((IntStateRecord) record).value;
    }
}
