package unnamed;

/** The engine's socket-protect callback ServerClient's TunInterface role hands a socket to. */
public interface SocketHook {
    void invoke(int socket);
}
