package unnamed;

/** Stands in for Compose's CompositionLocal, the source a provided value (ValueHolder) belongs to; compile only, not run. */
public class ValueSource {
}
