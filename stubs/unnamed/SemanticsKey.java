// Stands in for Compose's SemanticsPropertyKey (the Compose toolkit, see DESIGN): compile only,
// not run.
package unnamed;

/** Compose's semantics property key. */
public final class SemanticsKey {
}
