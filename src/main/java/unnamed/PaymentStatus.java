/*
 * Fixed set of five payment status values, such as paid, pending and failed.
 */
package unnamed;

public enum PaymentStatus {
    PAID,
    CANCELLED,
    PENDING,
    NETWORK,
    FAILED
}
