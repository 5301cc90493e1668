package unnamed;

import androidx.room.migration.Migration;

/**
 * One step of ClearDeckDatabase's schema history, from one version to the next; kind tells the
 * steps apart. The statements of the steps are not in this source, so Room's own migrate runs,
 * which refuses: a file older than version 20 does not open.
 */
public final class SchemaMigration extends Migration {
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }
}
