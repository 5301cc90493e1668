// Stands in for the legal pages server (https://legal.example/app/legal/): a small HTTP server on
// 127.0.0.1 that serves the legal pages (<name>_<lang>.html) from the files of one directory.
// Tests and the start command start it and point the setting cleardeck.legal.baseUrl at it.
package unnamed;

import java.io.File;
import java.io.IOException;

/** Serves GET /app/legal/<name> from root/<name>; anything else is 404. */
public final class LegalPagesServer extends LoopbackFileServer {
    public LegalPagesServer(File root) throws IOException {
        super(root, "/app/legal/", "text/html; charset=utf-8");
    }

    /** Starts a server for root and points the app's legal pages base URL at it. */
    public static LegalPagesServer start(File root) throws IOException {
        LegalPagesServer server = new LegalPagesServer(root);
        System.setProperty("cleardeck.legal.baseUrl", server.baseUrl());
        return server;
    }
}
