/*
 * Immutable record of one package's upload, download and blocked totals for one day, compared by
 * value over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyTrafficEntity {
    public final String day;
    public final String packageName;
    public final long upload;
    public final long download;
    public final long blocked;

    /**
     * The getClass calls throw a NullPointerException for a null day or packageName; the three
     * counts are not checked and may be negative.
     */
    public DailyTrafficEntity(String str, String str2, long j, long j2, long j3) {
        str.getClass();
        str2.getClass();
        this.day = str;
        this.packageName = str2;
        this.upload = j;
        this.download = j2;
        this.blocked = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTrafficEntity)) {
            return false;
        }
        DailyTrafficEntity dailyTrafficEntity = (DailyTrafficEntity) obj;
        if (!Intrinsics.areEqual(this.day, dailyTrafficEntity.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, dailyTrafficEntity.packageName)) {
            return false;
        }
        if (this.upload != dailyTrafficEntity.upload) {
            return false;
        }
        if (this.download != dailyTrafficEntity.download) {
            return false;
        }
        return this.blocked == dailyTrafficEntity.blocked;
    }

    @Override
    public final int hashCode() {
        // Folds day first, then packageName, upload and download through BitUtils helpers with
        // multiplier 31, and adds the blocked hash last, using the same five fields that equals
        // compares.
        int hashCode = this.day.hashCode() * 31;
        return Long.hashCode(this.blocked) + BitUtils.g(this.download, BitUtils.g(this.upload, BitUtils.i(this.packageName, hashCode, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order between the labels shown, closed by a
        // parenthesis.
        StringBuilder builder = NameSuffixer.startBuilder("DailyTrafficEntity(day=", this.day, ", packageName=", this.packageName, ", upload=");
        builder.append(this.upload);
        BitUtils.t(builder, ", download=", this.download, ", blocked=");
        return NameSuffixer.appendLast(this.blocked, ")", builder);
    }
}
