package unnamed;

/** Stand-in for the unidentified library interface CallbackSourceInterface extends; compile only, not run. */
public interface SourceBase {
}
