package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MessageConsumer {
    public void accept(Message a0) {
    }
}
