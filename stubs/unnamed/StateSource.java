package unnamed;

/** Stand-in for the unidentified library source LazySourceHolder holds; compile only, not run. */
public class StateSource {
}
