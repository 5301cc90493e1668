/*
 * Fixed set of five failure reasons, ordered as declared.
 */
package unnamed;

public enum FailureReason {
    Policy,
    Auth,
    Refused,
    Timeout,
    Unknown
}
