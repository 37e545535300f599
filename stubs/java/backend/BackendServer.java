// Replaces the app's REST backend: an HTTP server on 127.0.0.1 serving the app's /api/v1/ paths from memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final String PREFIX = "/api/v1/";
    /** Paths that work before a token exists. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "check-user-exist", "check-email-exist", "email-validation", "categoryList", "signup"));

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store = new Store();
    private final Api api;
    private final String url;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
        api = new Api(store, url);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a fresh server with empty state on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    /** The base URL for the property winkndrink.api.url, e.g. http://127.0.0.1:PORT/api/v1/ */
    public String getUrl() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public String toString() {
        return url;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                send(ex, 404, o("code", 0, "message", "Not found"));
                return;
            }
            String route = path.substring(PREFIX.length()).trim();
            if (route.startsWith("files/") && ex.getRequestMethod().equals("GET")) {
                sendFile(ex, route.substring(6));
                return;
            }
            Req r = new Req(ex, route);
            JsonObject out;
            synchronized (store) {
                Integer me = store.tokens.get(r.token);
                if (me == null && !OPEN.contains(route)) {
                    send(ex, 401, o("code", 401, "message", "Session expired"));
                    return;
                }
                out = api.call(r, me == null ? null : store.users.get(me));
            }
            if (out == null) send(ex, 404, o("code", 0, "message", "No such path: " + route));
            else send(ex, 200, out);
        } catch (RuntimeException e) {
            send(ex, 500, o("code", 0, "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) {
            bytes = store.files.get(name);
            type = store.fileTypes.get(name);
        }
        if (bytes == null) {
            send(ex, 404, o("code", 0, "message", "No such file"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** A JSON value from a Java value (String, Number, Boolean, JsonElement, Iterable or null). */
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }
}
