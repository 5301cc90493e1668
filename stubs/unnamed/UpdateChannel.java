package unnamed;

/** Stand-in for the channel LoadContinuation keeps across suspension; compile only, not run. */
public class UpdateChannel {
}
