/*
 * Picks the transition a navigation host uses for one change, given a transition scope. Branch 0
 * reads the scope's initial back-stack entry and returns an InitialStateTransition; any other
 * branch reads the target entry and returns a TargetStateTransition. In either branch
 * forceOverride selects the two-argument override callback with the stored index; otherwise the
 * settings' enabled flag chooses the primary or the fallback callback.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostTransitionSelector implements Function1 {
    /**
     * Chooses the side of the scope to read: 0 means the initial state, every other value the
     * target state.
     */
    public final byte branch;
    /**
     * When true, the override callback is used whatever the settings' enabled state holds.
     */
    public final boolean forceOverride;
    public final Function2 overrideCallback;
    /**
     * Passed boxed as the override callback's second argument; the primary and fallback callbacks
     * receive only the scope.
     */
    public final int index;
    /**
     * enabledState is read on every invoke, so a change applies to the next transition without
     * building a new selector.
     */
    public final TransitionSettings settings;
    public final Function1 primaryCallback;
    public final Function1 fallbackCallback;

    public NavHostTransitionSelector(boolean forceOverride, Function2 overrideCallback, int index, TransitionSettings settings, Function1 primaryCallback, Function1 fallbackCallback, byte branch) {
        this.branch = branch;
        this.forceOverride = forceOverride;
        this.overrideCallback = overrideCallback;
        this.index = index;
        this.settings = settings;
        this.primaryCallback = primaryCallback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public final Object invoke(Object params) {
        InitialStateTransition invoked;
        TargetStateTransition invoked2;
        byte branch = this.branch;
        Function1 fallback = this.fallbackCallback;
        Function1 primary = this.primaryCallback;
        TransitionSettings settings = this.settings;
        int index = this.index;
        Function2 override = this.overrideCallback;
        boolean forceOverride = this.forceOverride;
        TransitionScope p = (Params) params;
        switch (branch) {
            case 0:
                TreeNode treeRoot = ((BackStackEntry) p.initialState()).node;
                // getClass() on a null node throws NullPointerException here; a node of another
                // type fails at the cast with ClassCastException.
                treeRoot.getClass();
                SubtreeRoot root = (SubtreeRoot) treeRoot;
                if (!forceOverride) {
                    // Example: forceOverride false with enabledState holding false calls fallback
                    // with the scope; holding true calls primary instead.
                    if (!((Boolean) settings.enabledState.getValue()).booleanValue()) {
                        for (Iterator iterator = VpnUtils.wrapAsStateFlow(root).iterator(); iterator.hasNext(); ) {
                            TreeNode next = (TreeNode) iterator.next();
                        }
                        invoked = (InitialStateTransition) fallback.invoke(p);
                    } else {
                        for (Iterator iterator2 = VpnUtils.wrapAsStateFlow(root).iterator(); iterator2.hasNext(); ) {
                            TreeNode next2 = (TreeNode) iterator2.next();
                        }
                        invoked = (InitialStateTransition) primary.invoke(p);
                    }
                } else {
                    for (Iterator iterator3 = VpnUtils.wrapAsStateFlow(root).iterator(); iterator3.hasNext(); ) {
                        TreeNode next3 = (TreeNode) iterator3.next();
                    }
                    // The callback's result is cast to InitialStateTransition, so in this branch
                    // each callback must return that type.
                    invoked = (InitialStateTransition) override.invoke(p, Integer.valueOf(index));
                }
                return invoked;
            default:
                TreeNode treeRoot2 = ((BackStackEntry) p.targetState()).node;
                // Same null check as branch 0, this time on the target entry's node.
                treeRoot2.getClass();
                SubtreeRoot root2 = (SubtreeRoot) treeRoot2;
                if (!forceOverride) {
                    if (!((Boolean) settings.enabledState.getValue()).booleanValue()) {
                        for (Iterator iterator4 = VpnUtils.wrapAsStateFlow(root2).iterator(); iterator4.hasNext(); ) {
                            TreeNode next4 = (TreeNode) iterator4.next();
                        }
                        invoked2 = (TargetStateTransition) fallback.invoke(p);
                    } else {
                        for (Iterator iterator5 = VpnUtils.wrapAsStateFlow(root2).iterator(); iterator5.hasNext(); ) {
                            TreeNode next5 = (TreeNode) iterator5.next();
                        }
                        invoked2 = (TargetStateTransition) primary.invoke(p);
                    }
                } else {
                    for (Iterator iterator6 = VpnUtils.wrapAsStateFlow(root2).iterator(); iterator6.hasNext(); ) {
                        TreeNode next6 = (TreeNode) iterator6.next();
                    }
                    // Here every callback's result is cast to TargetStateTransition instead.
                    invoked2 = (TargetStateTransition) override.invoke(p, Integer.valueOf(index));
                }
                return invoked2;
        }
    }
}
