// Stands in for the app's backend: starts the HTTP server on 127.0.0.1 that answers both Retrofit ApiService interfaces.
package com.talvidex.stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

public class ApiServer {

    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Binds 127.0.0.1:port (0 picks a free port) and starts serving with an empty store.
     */
    public static ApiServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            server.createContext("/", new Handler(new Store(base)));
            server.start();
            return new ApiServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The port actually bound (useful after start(0)). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 8089);
        ApiServer api = start(port);
        System.out.println("api-server-stub listening on http://127.0.0.1:" + api.getPort() + "/");
    }
}
