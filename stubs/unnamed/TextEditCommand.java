package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface TextEditCommand {
    default void execute(TextEditBuffer a0) {
    }
}
