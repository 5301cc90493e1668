/*
 * Fills accessibility info for a composed node after the base delegate initialises it. The node is
 * marked not visible when the owner's semantics are hidden, and it is linked to its nearest
 * semantic ancestor. Its traversal-before and traversal-after targets are also set. Parent and
 * traversal ids are virtual ids under the ancestor view, where -1 means the view itself. A
 * traversal target found among hosted Android views is linked directly as that view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalOrderDelegate extends BaseDelegate {
   public final ActiveNode node;
   public final ComposeHostView owner;
   public final ComposeHostView ancestor;

   public TraversalOrderDelegate(ComposeHostView owner, ActiveNode node, ComposeHostView ancestor) {
      this.owner = owner;
      this.node = node;
      this.ancestor = ancestor;
   }

   @Override
   public final void populateNodeInfo(View view, NodeInfoCompat info) {
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      ComposeHostView owner = this.owner;
      SemanticsState semantics = owner.semanticsState;
      if (semantics.isHidden()) {
         nodeInfo.setVisibleToUser(false);
      }

      ActiveNode node = this.node;
      ActiveNode parent = node.getParent();

      // Nearest ancestor that carries semantics.
      while(true) {
         if (parent == null) {
            parent = null;
            break;
         } else if (parent.flags.contains(8)) {
            break;
         } else {
            parent = parent.getParent();
         }
      }

      Integer parentNodeId;
      if (parent == null) {
         parentNodeId = null;
      } else {
         parentNodeId = parent.id;
      }

      // With no semantic ancestor, or when that ancestor is the semantics root, the id is -1 and
      // the node hangs directly off the ancestor view. Example: with root id 1, parent 1 gives -1
      // and parent 7 gives 7.
      int linkedId = -1;
      if (parentNodeId != null) {
         int rootId = owner.getSemanticsOwner().getRoot().id;
         if (parentNodeId == rootId) {
            linkedId = -1;
         } else {
            linkedId = parentNodeId;
         }
      }

      info.parentId = linkedId;
      ComposeHostView ancestor = this.ancestor;
      nodeInfo.setParent(ancestor, linkedId);
      int nodeId = node.id;
      // A stored -1 means there is no traversal link in this direction.
      linkedId = semantics.traversalBefore.get(nodeId);
      View hostedView;
      if (linkedId != -1) {
         hostedView = CursorUtil.findViewForId(owner.getAndroidViewsHandler$ui(), linkedId);
         if (hostedView != null) {
            nodeInfo.setTraversalBefore(hostedView);
         } else {
            nodeInfo.setTraversalBefore(ancestor, linkedId);
         }

         // After the platform link is set, applyTraversalLink also receives this direction's key.
         owner.applyTraversalLink(nodeId, nodeInfo, semantics.traversalBeforeKey);
      }

      linkedId = semantics.traversalAfter.get(nodeId);
      if (linkedId != -1) {
         hostedView = CursorUtil.findViewForId(owner.getAndroidViewsHandler$ui(), linkedId);
         if (hostedView != null) {
            nodeInfo.setTraversalAfter(hostedView);
         } else {
            nodeInfo.setTraversalAfter(ancestor, linkedId);
         }

         owner.applyTraversalLink(nodeId, nodeInfo, semantics.traversalAfterKey);
      }

   }
}
