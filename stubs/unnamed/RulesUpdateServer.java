// Stands in for the rules update server (https://downloads.example/rules/): a small HTTP server on
// 127.0.0.1 that serves modules.json and the module zip packages from the files of one directory.
// Tests and the start command start it and point the setting cleardeck.rules.baseUrl at it.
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

/** Serves GET /rules/<name> from root/<name>; anything else is 404. */
public final class RulesUpdateServer implements Closeable {
    public final File root;
    private final HttpServer server;

    public RulesUpdateServer(File root) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/rules/", this::serve);
        this.server.start();
    }

    /** Starts a server for root and points the app's rules base URL at it. */
    public static RulesUpdateServer start(File root) throws IOException {
        RulesUpdateServer server = new RulesUpdateServer(root);
        System.setProperty("cleardeck.rules.baseUrl", server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/rules/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/rules/".length());
        File file = new File(root, name);
        boolean found = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty() && !name.contains("/")
                && !name.startsWith(".") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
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
