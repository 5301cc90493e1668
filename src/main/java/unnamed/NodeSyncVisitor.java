/*
 * Traversal callback over SyncNodes with two modes: mode 0 copies this node's value into each
 * visited node's state and skips its subtree, and any other mode copies the visited node's value
 * into this node's state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NodeSyncVisitor implements Function1 {
    public final byte mode;
    public final SyncNode node;

    public NodeSyncVisitor(SyncNode syncNode, byte mode) {
        this.mode = mode;
        this.node = syncNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ContextNode contextNode = (ContextNode) obj;
        switch (this.mode) {
            case (byte) 0:
                SyncNode syncNode = (SyncNode) contextNode;
                NodeState nodeState = this.node.value;
                // Comparing first means markDirty runs only when the state actually changes.
                if (!Intrinsics.areEqual(syncNode.state, nodeState)) {
                    syncNode.state = nodeState;
                    syncNode.markDirty();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                this.node.state = ((SyncNode) contextNode).value;
                return Boolean.FALSE;
        }
    }
}
