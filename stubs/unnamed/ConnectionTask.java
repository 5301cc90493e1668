package unnamed;

/** Stand-in for the OkHttp connection lambdas (kind 18: write a degraded ping); compile only, not run. */
public class ConnectionTask implements kotlin.jvm.functions.Function0 {
    public ConnectionTask(Http2Connection connection, byte kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
