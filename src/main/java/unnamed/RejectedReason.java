package unnamed;

/**
 * Value type whose equality and hash depend on reason alone. A null reason makes equals and
 * hashCode throw.
 */
public final class RejectedReason implements PackageReadResult {


    public final String reason;
    public RejectedReason(String reason) {
        this.reason = reason;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedReason)) {
            return false;
        }
        RejectedReason rejectedReason = (RejectedReason) obj;
        return this.reason.equals(rejectedReason.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.reason;
        return CommonUtils.concat("Rejected(reason=", str, ")");
    }
}
