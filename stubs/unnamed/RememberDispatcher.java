package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RememberDispatcher {
    public ScopeMap pausedScopes;
    public java.util.ArrayList nestedLists;
    public Object currentList;
}
