// Stand-in for the content server at https://resource.example: serves the data files in one folder.
package example.resource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ContentServer {
    private static final String JSON = "application/json; charset=utf-8";
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final HttpServer server;
    private final Path dir;

    private ContentServer(String dir) throws IOException {
        this.dir = Path.of(dir);
        // Unlike the real content server, which has a fixed address, this stub serves plain HTTP
        // on loopback only, at a free port the system picks when it starts, so callers must build
        // their URLs from origin().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/getOssUrlByDataId", this::dataUrl);
        server.createContext("/files/", this::file);
        server.setExecutor(pool); // own threads: answers while the main thread is blocked
        server.start();
    }

    public static ContentServer start(String dir) {
        try {
            return new ContentServer(dir);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    // The file NAME in the folder, or null.
    private Path find(String name) {
        Path p = dir.resolve(name);
        return Files.isRegularFile(p) ? p : null;
    }

    private void dataUrl(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getQuery().replaceFirst(".*dataId=([^&]*).*", "$1");
        String body = find(id + ".json") != null
                ? "{\"code\":10000,\"msg\":\"\",\"data\":\"" + origin() + "/files/" + id + ".json\"}"
                : "{\"code\":40004,\"msg\":\"数据不存在: " + id + "\",\"data\":null}";
        send(ex, 200, JSON, body.getBytes(UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(7);
        Path p = find(name);
        byte[] b = p == null ? "not found".getBytes(UTF_8) : Files.readAllBytes(p);
        if (p == null) send(ex, 404, "text/plain", b);
        else if (name.endsWith(".json")) // items point back at this server
            send(ex, 200, JSON, new String(b, UTF_8).replace("{origin}", origin()).getBytes(UTF_8));
        else send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
