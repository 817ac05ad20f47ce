/*
 * Starts an in-process HTTP server on a free loopback port and writes its base URL into the
 * "timezone_api_url" preference, so requests built from that setting reach it. The handler reads
 * timestamp and rejectKey on every request, so a test can change them between calls. stop shuts
 * the server down at once.
 */
package hu.sollaro.duelsrpg;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import hu.sollaro.duelsrpg.util.PreferenceStore;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A local server answering TimezoneDB's get-time-zone call, which the "timezone_api_url" setting
 * points the game's timezone requests at: the current time, or the API's error for a bad key.
 */
final class TimeServer {
    private final HttpServer server;
    /**
     * Read by the handler on each request, so a new value takes effect from the next response.
     */
    long timestamp;
    boolean rejectKey;

    private TimeServer(Context context, long timestamp) throws IOException {
        this.timestamp = timestamp;
        // Port 0 lets the system pick a free port, which is read back below to build the URL; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/get-time-zone", exchange -> {
            String body = rejectKey
                    ? "{\"status\":\"FAILED\",\"message\":\"Invalid API key.\",\"zoneName\":\"\"}"
                    : "{\"status\":\"OK\",\"message\":\"\",\"zoneName\":\"Europe/Budapest\",\"timestamp\":" + this.timestamp + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Status 200 is sent even for a rejected key, since the error travels in the JSON
            // status field. The length is the byte count of the UTF-8 body, not its character
            // count.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL ends in "/v2/", under which the handled path is get-time-zone, and its port
        // is the one the system chose above.
        new PreferenceStore(context).putString("timezone_api_url",
                "http://localhost:" + server.getAddress().getPort() + "/v2/");
    }

    static TimeServer start(Context context, long timestamp) throws IOException {
        return new TimeServer(context, timestamp);
    }

    void stop() {
        server.stop(0);
    }
}
