package unnamed;

/** Stand-in for OkHttp's SocketAdapter; compile only, not run. */
public interface SocketAdapter {
}
