package com.obraro;

import stubs.server.BackendServer;

/** The backend stand-in (stubs/server) on the ports the kzsdk-jni settings point the app at. */
public final class Backend {
    /** The one running. */
    public static BackendServer server;

    /** A fresh server with the data file's starting state. */
    public static synchronized BackendServer restart() throws Exception {
        if (server != null) server.stop();
        server = new BackendServer(System.getProperty("backend.data", "../stubs/server/data.json")).start(18080, 443);
        System.setProperty("javax.net.ssl.trustStore", BackendServer.tlsDir().resolve("trust.p12").toString());
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.TLS_PASS);
        return server;
    }
}
