package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stands in for the speed-test server CheckSpeedActivity measures against: plain HTTP on this
 * machine's loopback. GET /ping answers with an empty body, GET /download?bytes=N sends N bytes,
 * POST /upload takes the body and drops it.
 */
public class SpeedTestServer {
    public static HttpServer server;

    public static void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", (e) -> reply(e, 0));
        server.createContext("/download", (e) -> reply(e, Integer.parseInt(e.getRequestURI().getQuery().replace("bytes=", ""))));
        server.createContext("/upload", (e) -> {
            e.getRequestBody().transferTo(OutputStream.nullOutputStream());
            reply(e, 0);
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    public static void reply(HttpExchange exchange, int size) throws IOException {
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        exchange.getResponseBody().write(new byte[size]);
        exchange.close();
    }
}
