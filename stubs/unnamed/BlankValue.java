// Stands in for a Compose semantics value with no content (the Compose toolkit, see DESIGN):
// compile only, not run.
package unnamed;

/** A semantics value with no content. */
public final class BlankValue {
}
