/*
 * Runs two HTTP tests against one host and port: a GET of a test file whose bytes are counted as
 * they arrive, and a POST of a fixed-size, zero-filled body written in chunks. After every chunk,
 * each test reports a running average speed and a percentage to the listener, so
 * setProgressReportListener must be called before either test. Each test disconnects in a finally
 * block.
 */
package jalrelin.speedtestminilib;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download and upload speed against one speed test server over HTTP.
 */
public class SpeedTestMini {

    // test file fetched for the download test, and the page that takes the upload
    private static final String DOWNLOAD_PATH = "/10MB.zip";
    private static final String UPLOAD_PATH = "/upload.php";
    /**
     * 2 MiB is exactly 32 buffers of 64 KiB, so the upload loop ends with sent equal to
     * UPLOAD_SIZE and the last report at 100.
     */
    private static final int UPLOAD_SIZE = 2 * 1024 * 1024;
    private static final int BUFFER_SIZE = 64 * 1024;

    private final String host;
    private final int port;
    private ProgressReportListener listener;

    public SpeedTestMini(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setProgressReportListener(ProgressReportListener listener) {
        this.listener = listener;
    }

    public void doDownloadtest() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http", host, port, DOWNLOAD_PATH).openConnection();
        try {
            // This is -1 when the server sends no length; progress is then skipped and only speed
            // is reported.
            long total = connection.getContentLengthLong();
            long received = 0;
            long start = System.nanoTime();
            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = connection.getInputStream()) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    received += read;
                    listener.reportCurrentDownloadSpeed(bitsPerSecond(received, start));
                    if (total > 0) {
                        // For example, 5,242,880 of 10,485,760 bytes gives 50.
                        listener.reportCurrentDownloadProgress(received * 100 / total);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    public void doUploadtest() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http", host, port, UPLOAD_PATH).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // Fixed-length mode streams the body instead of buffering all of it before sending.
            connection.setFixedLengthStreamingMode(UPLOAD_SIZE);
            byte[] buffer = new byte[BUFFER_SIZE];
            long sent = 0;
            long start = System.nanoTime();
            try (OutputStream out = connection.getOutputStream()) {
                while (sent < UPLOAD_SIZE) {
                    out.write(buffer);
                    sent += buffer.length;
                    listener.reportCurrentUploadSpeed(bitsPerSecond(sent, start));
                    listener.reportCurrentUploadPercentage(sent * 100 / UPLOAD_SIZE);
                }
            }
            // The response code is read only after the body stream is closed; any code other than
            // 200 throws an IOException.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("upload refused: HTTP " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }

    private static long bitsPerSecond(long bytes, long startNanos) {
        // A minimum of 1 ns avoids dividing by zero. For example, 1,000,000 bytes after 0.5 s
        // gives 8,000,000 * 1,000,000,000 / 500,000,000 = 16,000,000 bits per second.
        long nanos = Math.max(1, System.nanoTime() - startNanos);
        return bytes * 8 * 1000000000L / nanos;
    }
}
