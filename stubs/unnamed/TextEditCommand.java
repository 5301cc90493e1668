package unnamed;

/** Stand-in for a Compose toolkit type the tree names TextEditCommand; compile only, not run. */
public interface TextEditCommand {
    default void execute(TextEditBuffer a0) {
    }
}
