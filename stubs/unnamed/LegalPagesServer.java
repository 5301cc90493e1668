// Stands in for the legal pages server (https://legal.example/app/legal/): a small HTTP server on
// 127.0.0.1 that serves the legal pages (<name>_<lang>.html) from the files of one directory.
// Tests and the start command start it and point the setting cleardeck.legal.baseUrl at it.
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

/** Serves GET /app/legal/<name> from root/<name>; anything else is 404. */
public final class LegalPagesServer implements Closeable {
    public final File root;
    private final HttpServer server;

    public LegalPagesServer(File root) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/app/legal/", this::serve);
        this.server.start();
    }

    /** Starts a server for root and points the app's legal pages base URL at it. */
    public static LegalPagesServer start(File root) throws IOException {
        LegalPagesServer server = new LegalPagesServer(root);
        System.setProperty("cleardeck.legal.baseUrl", server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/legal/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/app/legal/".length());
        File file = new File(root, name);
        boolean found = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty() && !name.contains("/")
                && !name.startsWith(".") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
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
