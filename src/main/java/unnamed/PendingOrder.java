/*
 * Value object for a purchase result identified by a code string. Two instances are equal exactly
 * when their codes are equal, and the hash is the code's hash, so equals and hashCode agree.
 */
package unnamed;

public final class PendingOrder implements PurchaseResult2 {
    public final String code;

    public PendingOrder(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingOrder) {
                PendingOrder other = (PendingOrder) obj;
                if (this.code.equals(other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return NameSuffixer.concat("PendingOrder(code=", this.code, ")");
    }
}
