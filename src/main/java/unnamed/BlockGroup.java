/*
 * Immutable value key made of a package name, host, origin and day, with field-by-field equality,
 * a matching hash and a readable string form.
 */
package unnamed;

public final class BlockGroup {
    public final String packageName;
    public final String host;
    public final FlowOrigin origin;
    public final String day;

    public BlockGroup(String packageName, String host, FlowOrigin origin, String day) {
        this.packageName = packageName;
        this.host = host;
        this.origin = origin;
        this.day = day;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BlockGroup) {
            BlockGroup blockGroup = (BlockGroup) object;
            // packageName, origin and day are dereferenced directly, so they must be non-null;
            // host alone is compared through Checks.equalsSafe.
            if (this.packageName.equals(blockGroup.packageName) && Checks.equalsSafe(this.host, blockGroup.host)
                    && this.origin.equals(blockGroup.origin) && this.day.equals(blockGroup.day)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same four fields that equals compares, in the same order, multiplying
        // by 31 between steps, so equal groups hash alike.
        int packageHash = this.packageName.hashCode() * 31;
        int hostHash = BitUtils.combineHash(this.host, packageHash, 31);
        int originHash = (this.origin.hashCode() + hostHash) * 31;
        return this.day.hashCode() + originHash;
    }

    @Override
    public final String toString() {
        return NameSuffixer.startBuilder("BlockGroup(pkg=", this.packageName, ", host=", this.host, ", origin=")
                .append(this.origin).append(", day=").append(this.day).append(")").toString();
    }
}
