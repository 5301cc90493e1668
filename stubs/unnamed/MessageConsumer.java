package unnamed;

/** Stand-in for a Compose toolkit type the tree names MessageConsumer; compile only, not run. */
public class MessageConsumer {
    public void accept(Message a0) {
    }
}
