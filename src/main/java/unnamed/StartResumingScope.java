/*
 * A change operation that runs when a recompose scope resumes. It switches the dispatcher's
 * remember list to the one saved for that scope while it was paused. The singleton uses no ints,
 * one object and kind 1.
 */
package unnamed;

import java.util.ArrayList;

public final class StartResumingScope extends ChangeOperation {
    public static final StartResumingScope instance = new StartResumingScope(0, 1, 1);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberDispatcher dispatcher, ErrorContext errorContext) {
        PausedRemembers pausedRemembers;
        // Object slot 0 holds the scope being resumed.
        RecomposeScope scope = (RecomposeScope) args.getObject(0);
        ScopeMap pausedScopes = dispatcher.pausedScopes;
        if (pausedScopes != null) {
            pausedRemembers = (PausedRemembers) pausedScopes.get(scope);
        } else {
            pausedRemembers = null;
        }
        // If the scope has no paused remembers, nothing changes and the current list stays in
        // place.
        if (pausedRemembers != null) {
            // keep the current list on the stack and continue with the scope's paused one
            ArrayList nested = dispatcher.nestedLists;
            if (nested == null) {
                nested = new ArrayList();
                dispatcher.nestedLists = nested;
            }
            // The outer list is pushed onto nestedLists, which is created on first use, so it is
            // kept when currentList is replaced.
            nested.add(dispatcher.currentList);
            dispatcher.currentList = pausedRemembers.remembers;
        }
    }

    public StartResumingScope(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
