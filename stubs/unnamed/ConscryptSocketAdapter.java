package unnamed;

/** Stand-in for OkHttp's ConscryptSocketAdapter; compile only, not run. */
public class ConscryptSocketAdapter implements SocketAdapter {
}
