package unnamed;

/** Stand-in for the unidentified library companion Defaults2 holds; compile only, not run. */
public class Defaults2Companion {
}
