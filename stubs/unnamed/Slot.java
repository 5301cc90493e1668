package unnamed;

/** Stand-in for the flow slot CollectorContinuation keeps across suspension; compile only, not run. */
public class Slot {
}
