// Stands in for the rules update server (https://downloads.example/rules/): a small HTTP server on
// 127.0.0.1 that serves modules.json and the module zip packages from the files of one directory.
// Tests and the start command start it and point the setting cleardeck.rules.baseUrl at it.
package unnamed;

import java.io.File;
import java.io.IOException;

/** Serves GET /rules/<name> from root/<name>; anything else is 404. */
public final class RulesUpdateServer extends LoopbackFileServer {
    public RulesUpdateServer(File root) throws IOException {
        super(root, "/rules/", null);
    }

    /** Starts a server for root and points the app's rules base URL at it. */
    public static RulesUpdateServer start(File root) throws IOException {
        RulesUpdateServer server = new RulesUpdateServer(root);
        System.setProperty("cleardeck.rules.baseUrl", server.baseUrl());
        return server;
    }
}
