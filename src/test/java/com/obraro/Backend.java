package com.obraro;

import stubs.server.BackendServer;

/** Starts the backend stand-in (stubs/server) once per test JVM, where the kzsdk-jni settings point the app. */
public final class Backend {
    static BackendServer server;

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer(System.getProperty("backend.data", "../stubs/server/data.json")).start(18080, 443);
            System.setProperty("javax.net.ssl.trustStore", BackendServer.tlsDir().resolve("trust.p12").toString());
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.TLS_PASS);
        }
        return server;
    }
}
