/*
 * Plain mutable record of a key, content lambda, composition handle, owner, state and status
 * flags. It has no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeState {
    public Object key;
    public Function2 content;
    public CompositionHandle composition;
    public boolean active;
    public boolean pending;
    public SlotComposition owner;
    public ComposeCallback state;
    public boolean released;
}
