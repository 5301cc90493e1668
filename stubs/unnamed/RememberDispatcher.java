package unnamed;

/** Stand-in for a Compose toolkit type the tree names RememberDispatcher; compile only, not run. */
public class RememberDispatcher {
    public ScopeMap pausedScopes;
    public java.util.ArrayList nestedLists;
    public Object currentList;
}
