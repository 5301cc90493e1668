package unnamed;

/** Stand-in for the class whose name LoggingBase's logger takes; compile only, not run. */
public class LoggerSource {
}
