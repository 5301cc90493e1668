package unnamed;

/** Stand-in for the unidentified library interface DurationValue implements; compile only, not run. */
public interface DurationSpec {
}
