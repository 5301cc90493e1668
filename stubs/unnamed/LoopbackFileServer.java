// The small HTTP file server the server stand-ins share: on 127.0.0.1, it serves
// GET <path><name> from root/<name>; anything else is 404.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves GET path + name from root/name on the loopback address; anything else is 404. */
public class LoopbackFileServer implements Closeable {
    public final File root;
    private final String path;
    private final String contentType;
    private final HttpServer server;

    public LoopbackFileServer(File root, String path, String contentType) throws IOException {
        this.root = root;
        this.path = path;
        this.contentType = contentType;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext(path, this::serve);
        this.server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(path.length());
        File file = new File(root, name);
        boolean found = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty() && !name.contains("/")
                && !name.startsWith(".") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
