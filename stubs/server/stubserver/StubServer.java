// Stand-in for the app's back-end servers (news portal API, OAuth, HR portal, DMS proxy, WFM, game server),
// which can't be reached from here. One small HTTP server on this machine serves them all, each under its own
// path prefix (the string resources homnet_server_url, oauth_server_url, hr_portal, sap_dms, wfm, game point at it).
// Data lives in memory, seeded from stubs/server/seed.json; every area's routes read and change that store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the routes see it. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final Matcher match;
        public final byte[] raw;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] raw, Matcher match) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8); this.match = match;
        }

        public String group(int i) { return match.group(i); }
        public JsonElement json() { return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body); }
        public int intParam(String name, int def) {
            String v = query.get(name);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
        }
        public String header(String name) { return headers.get(name.toLowerCase()); }

        /** The part of a multipart/form-data body with the given name, or null. */
        public Part part(String name) {
            String ct = header("content-type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0) return null;
            String delim = "--" + ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (int at = all.indexOf(delim); at >= 0; ) {
                int next = all.indexOf(delim, at + delim.length());
                if (next < 0) break;
                String seg = all.substring(at + delim.length(), next);
                at = next;
                int split = seg.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = seg.substring(0, split);
                if (!head.contains("name=\"" + name + "\"")) continue;
                Part p = new Part();
                int fn = head.indexOf("filename=\"");
                p.name = fn < 0 ? null : head.substring(fn + 10, head.indexOf('"', fn + 10));
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) p.type = line.substring(13).trim();
                }
                String data = seg.substring(split + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                p.bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                return p;
            }
            return null;
        }
    }

    /** One part of a multipart/form-data body: its file name (or null), content type and bytes. */
    public static final class Part {
        public String name, type; public byte[] bytes;
    }

    /** What a route answers. */
    public static final class Response {
        public final int status; public final String type; public final byte[] body;
        /** Further response headers (Set-Cookie, say). */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public Response(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        public static Response json(Object value) { return json(200, value); }
        public static Response json(int status, Object value) {
            String s = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Response(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
        public static Response text(int status, String s) {
            return new Response(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route { Response handle(Request r) throws Exception; }

    private static final class Entry {
        final String method; final Pattern pattern; final Route route;
        Entry(String method, Pattern pattern, Route route) { this.method = method; this.pattern = pattern; this.route = route; }
    }

    private final List<Entry> routes = new ArrayList<>();
    private final File seedFile;
    /** The in-memory store: the seed file's top-level object, changed by the routes. */
    public JsonObject data;
    private HttpServer http;

    public StubServer(File seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        on("POST", "/__reset", r -> { reset(); return Response.text(200, "ok"); });
        Areas.registerAll(this);
    }

    public synchronized void reset() throws IOException {
        accessTokens.clear();
        refreshTokens.clear();
        webSessions.clear();
        data = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers a route; the path is a regular expression matched against the whole path (no query). */
    public void on(String method, String pathRegex, Route route) {
        routes.add(new Entry(method, Pattern.compile(pathRegex), route));
    }

    public JsonObject area(String name) { return data.getAsJsonObject(name); }

    /** Access tokens handed out by the OAuth routes: token -> user name. */
    public final Map<String, String> accessTokens = new LinkedHashMap<>();
    /** Refresh tokens handed out by the OAuth routes: token -> user name. */
    public final Map<String, String> refreshTokens = new LinkedHashMap<>();

    /** Web page sessions (the session cookie a page sets for a Bearer request): session id -> user name. */
    public final Map<String, String> webSessions = new LinkedHashMap<>();

    /** The signed-in user of a request (Authorization: Bearer <token>), or null. */
    public String userOf(Request r) {
        String h = r.header("authorization");
        return h != null && h.startsWith("Bearer ") ? accessTokens.get(h.substring(7).trim()) : null;
    }

    /** Registers a route that answers 401 (the app's authenticator then adds the token) to a request without a valid token. */
    public void onAuthed(String method, String pathRegex, Route route) {
        on(method, pathRegex, r -> userOf(r) == null ? unauthorized() : route.handle(r));
    }

    public static Response unauthorized() {
        return Response.json(401, GSON.toJsonTree(java.util.Collections.singletonMap("error", "unauthorized")));
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    public void stop() { if (http != null) http.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        Response res;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] raw = readAll(ex.getRequestBody());
            res = null;
            synchronized (this) {
                for (Entry e : routes) {
                    Matcher m = e.pattern.matcher(URLDecoder.decode(path, "UTF-8"));
                    if (e.method.equals(ex.getRequestMethod()) && m.matches()) {
                        res = e.route.handle(new Request(ex.getRequestMethod(), path, query, headers, raw, m));
                        break;
                    }
                }
            }
            if (res == null) res = Response.text(404, "no route for " + ex.getRequestMethod() + " " + path);
        } catch (Exception e) {
            res = Response.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
    }

    static Map<String, String> parseQuery(String q) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null) return out;
        for (String p : q.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Starts the server once per machine: a test JVM, or a second class loader, finds it already listening. */
    public static synchronized void ensureStarted() throws IOException {
        try (Socket s = new Socket("127.0.0.1", DEFAULT_PORT)) {
            return;
        } catch (IOException notYet) {
            new StubServer(new File(System.getProperty("stub.seed", "stubs/server/seed.json"))).start(DEFAULT_PORT);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StubServer(new File(args.length > 1 ? args[1] : "stubs/server/seed.json")).start(port);
        System.out.println("stand-in server on http://localhost:" + port);
    }
}
