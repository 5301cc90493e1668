/*
 * Holds the reason a package read failed, and compares and hashes by that reason; it must be
 * non-null for equals and hashCode.
 */
package unnamed;

public final class PackageReadError implements PackageReadResult {
    public final String reason;

    public PackageReadError(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageReadError)) {
            return false;
        }
        PackageReadError other = (PackageReadError) obj;
        // Two errors with equal reason text are equal even when they are different instances.
        return this.reason.equals(other.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concat("Rejected(reason=", this.reason, ")");
    }
}
