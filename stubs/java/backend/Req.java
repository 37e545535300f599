// Replaces the app's REST backend: one parsed request (query, form, multipart or JSON body, bearer token).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {

    /** A file part of a multipart body. */
    static class Upload {
        String name, filename, type;
        byte[] bytes;
    }

    /** Marks a field value that stands for files.get(N): "\u0000file:N". */
    static final String FILE = "\u0000file:";

    final String route;
    final String token;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    JsonElement json;

    Req(HttpExchange ex, String route) throws IOException {
        this.route = route;
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0 && type.contains("json")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) add(e.getKey(), plain(e.getValue()));
                }
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("token");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("access_token");
        if (auth == null) auth = has("access_token") ? s("access_token") : s("token");
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) auth = auth.substring(6);
        token = auth.trim();
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    /** First value of a field, or "" when absent. */
    String s(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    List<String> list(String key) {
        List<String> v = params.get(key);
        return v == null ? new ArrayList<String>() : v;
    }

    int i(String key) {
        try {
            return (int) Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double d(String key) {
        try {
            return Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void add(String key, String value) {
        List<String> v = params.get(key);
        if (v == null) params.put(key, v = new ArrayList<>());
        v.add(value);
    }

    /** The text of a JSON value: a string without its quotes, anything else as JSON text. */
    static String plain(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void parseUrlEncoded(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            part(head, data);
            pos = next;
        }
    }

    private void part(String head, byte[] data) {
        String name = headerParam(head, "name");
        String filename = headerParam(head, "filename");
        String type = "";
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim().toLowerCase();
        }
        if (name == null) return;
        if (filename != null && !type.startsWith("text")) {
            if (data.length == 0) return; // an "empty" image: nothing chosen
            Upload u = new Upload();
            u.name = name;
            u.filename = filename;
            u.type = type;
            u.bytes = data;
            add(name, FILE + files.size());
            files.add(u);
            return;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            try {
                text = plain(JsonParser.parseString(text));
            } catch (RuntimeException ignored) {
                // not JSON after all: keep the text
            }
        }
        add(name, text);
    }

    private static String headerParam(String head, String key) {
        String marker = "; " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) return null;
        int from = i + marker.length();
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
