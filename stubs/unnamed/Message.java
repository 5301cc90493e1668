package unnamed;

/** Stand-in for a Compose toolkit type the tree names Message; compile only, not run. */
public class Message {
}
