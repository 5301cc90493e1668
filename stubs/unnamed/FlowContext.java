package unnamed;

/** A type the tree declares modifiers as (see Modifier). */
public interface FlowContext extends ComposeState {
}
