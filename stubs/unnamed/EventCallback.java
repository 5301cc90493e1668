package unnamed;

/** Stand-in for the unidentified library callback interface NoOpCallback implements; compile only, not run. */
public interface EventCallback {
}
