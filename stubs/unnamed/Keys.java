// Stands in for Compose's SemanticsProperties keys (the Compose toolkit, see DESIGN): compile
// only, not run. A merged bag: these are the members StatementRunner reads.
package unnamed;

/** A merged bag. Compose's semantics keys, as extraKey, textKey and floatKey. */
public class Keys {
    public static final Key4 extraKey = new Key4();
    public static final Key4 textKey = new Key4();
    public static final Key4 floatKey = new Key4();
}
