package unnamed;

/** A composable lambda under its obfuscated name (see ComposableFunction). */
public interface xz {
}
