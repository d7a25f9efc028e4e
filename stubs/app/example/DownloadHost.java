/*
 * Stand-in for the download host www.app.example, which can't be reached here: a loopback HTTP
 * server that answers GET /busybox/busyboxlolli.zip and /busybox/busybox.zip with a zip, made
 * when asked, holding the given BusyBox binary as the entry "busybox". Any other path, or a
 * binary that isn't there, answers 404. The app reaches it when the JVM's http.proxyHost and
 * http.proxyPort point at it.
 */
package app.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DownloadHost {

    private final HttpServer server;
    private final File binary;

    /** Starts the host on a free loopback port. */
    public DownloadHost(File binary) throws IOException {
        this.binary = binary;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        if ((path.equals("/busybox/busyboxlolli.zip") || path.equals("/busybox/busybox.zip")) && binary.isFile()) {
            final ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("busybox"));
                Files.copy(binary.toPath(), out);
            }
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream body = exchange.getResponseBody()) {
                zip.writeTo(body);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
