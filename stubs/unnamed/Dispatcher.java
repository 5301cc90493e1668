package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Dispatcher {
    // The security SDK's report, as ServerClient hands it a result.
    public void dispatch(org.json.JSONObject report) {
    }
}
