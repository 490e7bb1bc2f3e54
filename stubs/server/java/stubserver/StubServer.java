// Stand-in for the app's backend server (not part of the app): a small HTTP/HTTPS server on
// 127.0.0.1 that answers every call the app makes (Constants, ApiConfig and their callers) with real logic over an
// in-memory store (Store, seeded from stubs/server/data.json; handlers in Api), and serves small
// placeholder media/document files (Media). It ignores the Host header and routes by path under any
// of the prefixes the code uses (/api/hxt/appt/, /api/hxt/, /api/app/, /api/wise/user/, /api/wise/).
//
// Start: java -cp <classes>:gson-2.8.9.jar [-D...] stubserver.StubServer
// System properties (all optional):
//   stub.bind       address to listen on (127.0.0.1)
//   stub.httpPort   plain HTTP port (80; 0 = off)
//   stub.httpsPort  HTTPS port (443; 0 = off)
//   stub.keystore   JKS with the server key (target/stub-server.jks, made by stubs/server/make-cert.sh)
//   stub.storepass  its password (changeit)
//   stub.data       seed data file (stubs/server/data.json)
//   stub.tokenTtl   seconds a login token stays valid (0 = forever); an expired one answers 50001
// Prints "StubServer ready ..." once listening.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().create();   // the app tells an explicit null from a missing member

    private final Api api;

    StubServer(Store store) { this.api = new Api(store, Long.getLong("stub.tokenTtl", 0L)); }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");   // placeholder JPGs are drawn with ImageIO
        String bind = System.getProperty("stub.bind", "127.0.0.1");
        int httpPort = Integer.getInteger("stub.httpPort", 80);
        int httpsPort = Integer.getInteger("stub.httpsPort", 443);
        Path data = Path.of(prop("stub.data", "stubs/server/data.json"));
        StubServer server = new StubServer(new Store(data));
        StringBuilder ready = new StringBuilder("StubServer ready");
        if (httpsPort > 0) {
            String ks = prop("stub.keystore", "target/stub-server.jks");
            char[] pass = prop("stub.storepass", "changeit").toCharArray();
            KeyStore store = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(ks)) { store.load(in, pass); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(bind, httpsPort), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.start(https);
            ready.append(" https://").append(bind).append(':').append(httpsPort);
        }
        if (httpPort > 0) {
            server.start(HttpServer.create(new InetSocketAddress(bind, httpPort), 64));
            ready.append(" http://").append(bind).append(':').append(httpPort);
        }
        System.out.println(ready.append(" data=").append(data));
        System.out.flush();
    }

    /** A system property; unset, empty or "null" (a caller passing on an unset one) gives the default. */
    private static String prop(String name, String def) {
        String v = System.getProperty(name);
        return v == null || v.isBlank() || "null".equals(v) ? def : v;
    }

    private void start(HttpServer s) {
        s.createContext("/", this::handle);
        s.setExecutor(Executors.newFixedThreadPool(16));
        s.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/media/")) { Media.serve(ex, URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8)); return; }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Api.Req req = new Api.Req(method, path, query(ex.getRequestURI().getRawQuery()), body(ex.getRequestHeaders(), raw), ex.getRequestHeaders());
            JsonObject out = api.handle(req);
            if (out == null) { page(ex, path); return; }
            log(method + " " + ex.getRequestURI() + " " + new String(raw, StandardCharsets.UTF_8).replaceAll("\\s+", " ")
                    + " -> " + out.get("code") + " " + out.get("msg").getAsString());
            for (Map.Entry<String, String> h : req.outHeaders.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            send(ex, out.has("_status") ? out.remove("_status").getAsInt() : 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("msg", "服务器内部错误: " + e);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void log(String line) {
        System.out.println("[stub] " + line);
        System.out.flush();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Query parameters; values are trimmed (the app sends "resPkgId=N &vip=0"). */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try { v = URLDecoder.decode(v, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { /* keyword sent unencoded */ }
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8).trim(), v.trim());
        }
        return m;
    }

    /** A JSON object body, or form fields (a field holding JSON, like checkNewVersion's "request", is unpacked too). */
    static JsonObject body(Headers h, byte[] raw) {
        JsonObject o = new JsonObject();
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return o;
        if (s.startsWith("{")) {
            try { return JsonParser.parseString(s).getAsJsonObject(); } catch (Exception e) { return o; }
        }
        for (Map.Entry<String, String> f : query(s).entrySet()) {
            String v = f.getValue();
            if (v.startsWith("{")) {
                try { for (Map.Entry<String, JsonElement> e : JsonParser.parseString(v).getAsJsonObject().entrySet()) o.add(e.getKey(), e.getValue()); continue; }
                catch (Exception ignored) { /* plain value */ }
            }
            o.addProperty(f.getKey(), v);
        }
        return o;
    }

    /** H5 pages the app opens in a WebView (captcha, agreement, company pages): a small HTML page. */
    private static void page(HttpExchange ex, String path) throws IOException {
        String title = path.contains("captcha") ? "captcha" : path.contains("agreement") ? "用户协议"
                : path.contains("privacy") ? "隐私政策" : path;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + ex.getRequestURI() + "</p></body></html>";
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> html");
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
