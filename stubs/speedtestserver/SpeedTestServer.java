// Stand-in for the speed test server (outside code that can't be had here): serves GET /<N>MB.zip with N MiB
// of random bytes and takes POST /upload.php, counting what it receives. Tests and tries start it on this machine:
//   java -cp target/classes speedtestserver.SpeedTestServer 80
package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeedTestServer {
    private static final Pattern DOWNLOAD = Pattern.compile("/(\\d+)MB\\.zip");
    private final HttpServer server;
    private final AtomicLong uploadedBytes = new AtomicLong();

    public SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new SpeedTestServer(Integer.parseInt(args[0])).start();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public long getUploadedBytes() {
        return uploadedBytes.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher download = DOWNLOAD.matcher(exchange.getRequestURI().getPath());
        byte[] buffer = new byte[64 * 1024];
        if ("GET".equals(exchange.getRequestMethod()) && download.matches()) {
            long size = Long.parseLong(download.group(1)) * 1024 * 1024;
            exchange.sendResponseHeaders(200, size);
            Random random = new Random();
            try (OutputStream out = exchange.getResponseBody()) {
                for (long sent = 0; sent < size; sent += buffer.length) {
                    random.nextBytes(buffer);
                    out.write(buffer, 0, (int) Math.min(buffer.length, size - sent));
                }
            }
        } else if ("POST".equals(exchange.getRequestMethod()) && "/upload.php".equals(exchange.getRequestURI().getPath())) {
            long received = 0;
            try (InputStream in = exchange.getRequestBody()) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    received += read;
                }
            }
            uploadedBytes.addAndGet(received);
            byte[] reply = ("size=" + received).getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }
}
