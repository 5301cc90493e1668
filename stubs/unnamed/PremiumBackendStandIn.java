package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the premium backend (the Supabase function at https://premium-api.example/...),
 * serving on 127.0.0.1. It lists the products with prices and creates orders; claims and the
 * licence state ("state") are always refused. Tests and the start command start it, which points
 * the setting cleardeck.premium.baseUrl at it.
 */
public final class PremiumBackendStandIn {
    private final HttpServer server;
    private final AtomicInteger orders = new AtomicInteger();

    private PremiumBackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1 and points the app's premium URL at it. */
    public static PremiumBackendStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PremiumBackendStandIn backend = new PremiumBackendStandIn(server);
        server.createContext("/functions/v1/premium", backend::handle);
        server.start();
        // Sets a JVM-wide system property, so later premium requests in this process go to this
        // server until the property is changed.
        System.setProperty("cleardeck.premium.baseUrl", backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/functions/v1/premium";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = "";
        JSONObject request = null;
        try (InputStream in = exchange.getRequestBody()) {
            request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            action = request.optString("action");
        } catch (Exception e) {
            action = "";
        }
        try {
            switch (action) {
                case "products":
                    JSONArray products = new JSONArray()
                            .put(new JSONObject().put("id", "cleardeckVIPForever").put("text", "¥30.00"));
                    reply(exchange, 200, new JSONObject().put("products", products).toString());
                    break;
                case "create_order":
                    if (!"cleardeckVIPForever".equals(request.optString("productId"))) {
                        reply(exchange, 400, "error|productNotAllowed");
                        break;
                    }
                    // Each order here gets a local id from the clock and a counter and a fixed
                    // 30.00 amount; nothing is sent to a payment service.
                    String orderId = "CD" + System.currentTimeMillis() + "-" + orders.incrementAndGet();
                    reply(exchange, 200, new JSONObject().put("orderId", orderId)
                            .put("orderString", "out_trade_no=" + orderId + "&total_amount=30.00").toString());
                    break;
                case "claim":
                    reply(exchange, 403, "error|claimRejected\ndetail|no paid order with this trade number");
                    break;
                case "state":
                    reply(exchange, 403, "error|noLicense\ndetail|no licence for this device");
                    break;
                default:
                    reply(exchange, 400, "error|badAction");
            }
        } catch (Exception e) {
            reply(exchange, 500, "error|standIn");
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
