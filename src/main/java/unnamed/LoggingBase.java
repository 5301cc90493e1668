/*
 * Static initialization copies every SystemProps default into SystemProps, then creates the shared
 * Registry and the Logger. Runtime or native-link failures during the copy are printed to stderr
 * and swallowed, so the registry and logger are still created afterwards.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class LoggingBase {

    public static volatile Registry registry;

    public static final Logger logger;

    static {

        try {
            for (Map.Entry entry : (Set<Map.Entry>) SystemProps.DEFAULTS.entrySet()) {
                SystemProps.set((String) entry.getKey(), (String) entry.getValue());
            }
        } catch (RuntimeException e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        }

        registry = new Registry();
        logger = Logger.getLogger(LoggerSource.class.getName());
    }


    /**
     * Reports the simple name of the runtime subclass rather than the name of this base class.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }

}
