package peldano.services;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Serves fixed JSON bodies on port 80 of this machine, as ip-api.com and the app's config server would. */
public class JsonServer implements AutoCloseable {
    private final HttpServer server;

    public JsonServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(80), 0);
        server.start();
    }

    public JsonServer serve(String path, String json) {
        // A context also answers every path below it, and registering the same path twice throws.
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return this;
    }

    /** Runs the main looper until the condition holds, as Volley delivers its answers there. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds without throwing, so a missing answer shows up in the caller's
        // assertions.
        long deadline = SystemClock.uptimeMillis() + 20000;
        while (!condition.getAsBoolean() && SystemClock.uptimeMillis() < deadline) {
            // The sleep gives Volley's network threads time to work, and idle then runs the
            // deliveries they posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
