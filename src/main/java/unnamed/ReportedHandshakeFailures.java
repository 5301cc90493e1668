package unnamed;

import java.util.HashSet;

/** The (app, host) deep-inspection failures already passed on, so each is reported once. */
public final class ReportedHandshakeFailures {
    private static final HashSet<String> reported = new HashSet<>();

    /** True the first time this app and host come by. */
    public static synchronized boolean firstReport(String app, String host) {
        return reported.add(app + '\n' + host);
    }
}
