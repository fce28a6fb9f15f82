/*
 * Stand-in for the picture/config server that the app's ColorRepository calls (the real one can't be had).
 * It serves, on this machine, the same kinds of answers from the plain files under stubs/picserver/data:
 *
 *   GET /api/client/12AbcDef/                             init config (InitBean): data/init.json
 *   GET /api/client/WINT/?color_id=ID                     one picture (ColorBean): data/colors/ID.json
 *   GET /api/client/daily/?num=N&start=S                  daily pictures, newest first: data/daily.txt
 *   GET /api/client/cate/?cate_id=C&num=N&start=S         a category's pictures: data/categories/C.txt
 *   GET /api/client/relate999/?color_id=ID&num=N&start=S  pictures sharing a category with ID
 *   GET /zip/ID.zip                                       the files of data/pictures/ID, zipped
 *   GET /thumb/ID.png                                     data/thumbs/ID.png
 *
 * Lists are JSON arrays of the picture files named by the .txt list, sliced [start, start + num). "{base}" in a
 * JSON file becomes this server's own address. Anything else is 404.
 *
 * Start: java stubs/picserver/PictureServer.java [port] [data dir]   (defaults 8765, stubs/picserver/data)
 * and point the app at it with the setting api.url=http://127.0.0.1:PORT/ (see README).
 */
package picserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class PictureServer {
    private final HttpServer server;
    private final Path data;

    public PictureServer(int port, Path data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public PictureServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app is pointed at, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals("/api/client/12AbcDef/")) {
                json(exchange, read(data.resolve("init.json"), base));
            } else if (path.equals("/api/client/WINT/")) {
                Path file = picture(query.get("color_id"));
                if (file == null) notFound(exchange);
                else json(exchange, read(file, base));
            } else if (path.equals("/api/client/daily/")) {
                json(exchange, list(ids(data.resolve("daily.txt")), query, base));
            } else if (path.equals("/api/client/cate/")) {
                json(exchange, list(ids(data.resolve("categories").resolve(safe(query.get("cate_id")) + ".txt")), query, base));
            } else if (path.equals("/api/client/relate999/")) {
                json(exchange, list(related(query.get("color_id")), query, base));
            } else if (path.startsWith("/zip/") && path.endsWith(".zip")) {
                Path dir = data.resolve("pictures").resolve(safe(path.substring(5, path.length() - 4)));
                if (!Files.isDirectory(dir)) notFound(exchange);
                else send(exchange, "application/zip", zip(dir));
            } else if (path.startsWith("/thumb/")) {
                Path file = data.resolve("thumbs").resolve(safe(path.substring(7)));
                if (!Files.isRegularFile(file)) notFound(exchange);
                else send(exchange, "image/png", Files.readAllBytes(file));
            } else {
                notFound(exchange);
            }
        } catch (RuntimeException | IOException e) {
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** Ids of the pictures that share a category list with this one, in list order, the picture itself left out. */
    private List<String> related(String id) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        if (id == null) return new ArrayList<>(out);
        try (Stream<Path> lists = Files.list(data.resolve("categories"))) {
            for (Path list : (Iterable<Path>) lists.sorted()::iterator) {
                List<String> ids = ids(list);
                if (ids.contains(id)) out.addAll(ids);
            }
        }
        out.remove(id);
        return new ArrayList<>(out);
    }

    private String list(List<String> ids, Map<String, String> query, String base) throws IOException {
        int start = Math.max(0, number(query.get("start"), 0));
        int num = Math.max(0, number(query.get("num"), ids.size()));
        StringBuilder out = new StringBuilder("[");
        for (int i = start; i < ids.size() && i < start + num; i++) {
            Path file = picture(ids.get(i));
            if (file == null) continue;
            if (out.length() > 1) out.append(',');
            out.append(read(file, base).trim());
        }
        return out.append(']').toString();
    }

    private Path picture(String id) {
        if (id == null) return null;
        Path file = data.resolve("colors").resolve(safe(id) + ".json");
        return Files.isRegularFile(file) ? file : null;
    }

    private static List<String> ids(Path list) throws IOException {
        List<String> ids = new ArrayList<>();
        if (!Files.isRegularFile(list)) return ids;
        for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) ids.add(line.trim());
        }
        return ids;
    }

    private static byte[] zip(Path dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(dir.relativize(file).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String read(Path file, String base) throws IOException {
        return Files.readString(file, StandardCharsets.UTF_8).replace("{base}", base);
    }

    /** A file name from the request, with no way out of the data folder. */
    private static String safe(String name) {
        if (name == null || name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            throw new IllegalArgumentException("bad name: " + name);
        }
        return name;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(404, -1);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/picserver/data");
        PictureServer server = new PictureServer(port, data).start();
        System.out.println("picture server at " + server.baseUrl() + " serving " + data.toAbsolutePath());
    }
}
