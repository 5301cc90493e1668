package unnamed;

/** Stand-in for the unidentified library source LazyStateHolder2 holds; compile only, not run. */
public class StateSource {
}
