/*
 * Exposes a current TreeNode and a submit method; select's default returns null.
 */
package unnamed;

public interface StateObject {

    TreeNode current();

    void submit(TreeNode value);

    default TreeNode select(
            final TreeNode who,
            final TreeNode another,
            final TreeNode then
    ) {
        return null;
    }
}
