// Stand-in for the app's servers (mobile API v1/v2, auth v2, graph, web, resources, help) and for
// the hosted sign-in service, written from the app's callers (shared/inventory/API.md), and for the
// link service's and the remote-config service's servers the served SDKs call (LinkService, RemoteConfig).
// One JDK HttpsServer on 127.0.0.1:443 that dispatches on the Host header. Started by stubs/server/start.sh.
//
// Arguments: --data DIR  --gen DIR  [--apikeys FILE]  [--addr 127.0.0.1] [--port 443]  [--token-ttl SECONDS]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {

    /** The local values shared with the native-lib stand-in (stubs/native/apikeys.properties). */
    static final class Keys {
        String apiClientId = "anywhere-local-client";
        String usDomain = "auth.webhost.example", euDomain = "auth-eu.webhost.example";
        String usClientId = "local-signin-us", euClientId = "local-signin-eu";

        static Keys load(Path file) throws IOException {
            Keys k = new Keys();
            if (file == null || !Files.isRegularFile(file)) return k;
            Properties p = new Properties();
            try (InputStream in = Files.newInputStream(file)) { p.load(in); }
            k.apiClientId = token(p, 2, k.apiClientId);
            k.usClientId = token(p, 6, k.usClientId);
            k.euClientId = token(p, 7, k.euClientId);
            k.usDomain = token(p, 8, k.usDomain);
            k.euDomain = token(p, 9, k.euDomain);
            return k;
        }

        // Same key order as the native-lib stand-in: token.<t>.<mode>.<environment>, token.<t>.<mode>, token.<t>
        // (mode 2, environment 0: what ApiKeyStore asks for in a release build).
        private static String token(Properties p, int t, String dflt) {
            for (String key : List.of("token." + t + ".2.0", "token." + t + ".2", "token." + t)) {
                String v = p.getProperty(key);
                if (v != null && !v.isBlank()) return v.trim();
            }
            return dflt;
        }
    }

    /** One request and its answer. */
    static final class Call {
        final HttpExchange ex;
        final String method, host, path, rawQuery;
        final Map<String, String> query;
        final String body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
            path = ex.getRequestURI().getRawPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            query = decodeForm(rawQuery);
            try (InputStream in = "gzip".equalsIgnoreCase(header("Content-Encoding")) ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The token of an "Authorization: bearer <token>" header (any case), or null. */
        String bearer() {
            String a = header("Authorization");
            if (a == null) return null;
            a = a.trim();
            return a.regionMatches(true, 0, "bearer ", 0, 7) ? a.substring(7).trim() : null;
        }

        Map<String, Object> json() { return Json.parseObject(body); }

        Map<String, String> form() { return decodeForm(body); }

        void header(String name, String value) { ex.getResponseHeaders().add(name, value); }

        void send(int status, String type, byte[] bytes) throws IOException {
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
            System.out.println(method + " https://" + host + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + status);
        }

        void json(int status, Object value) throws IOException {
            send(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        void html(int status, String page) throws IOException {
            send(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        void redirect(String location) throws IOException {
            header("Location", location);
            send(302, null, new byte[0]);
        }
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + "\u0000" + b); // repeated keys (checkboxes) joined by NUL
        }
        return m;
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new LinkedHashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
        Path data = Path.of(opt.getOrDefault("--data", "stubs/server/data"));
        Path gen = Path.of(opt.getOrDefault("--gen", "stubs/server/gen"));
        Keys keys = Keys.load(opt.containsKey("--apikeys") ? Path.of(opt.get("--apikeys")) : null);
        int port = Integer.parseInt(opt.getOrDefault("--port", "443"));
        long ttl = Long.parseLong(opt.getOrDefault("--token-ttl", "86400"));

        SignIn signIn = new SignIn(keys, data);
        Mobile mobile = new Mobile(keys, data, gen, ttl * 1000, signIn);
        LinkService links = new LinkService(data);
        RemoteConfig remoteConfig = new RemoteConfig(data);

        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(gen.resolve("server.p12"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(opt.getOrDefault("--addr", "127.0.0.1"), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            try {
                Call c = new Call(ex);
                String h = c.host;
                if (h.equals(keys.usDomain) || h.equals(keys.euDomain)) signIn.handle(c, h);
                else if (h.equals(LinkService.HOST)) links.handle(c);
                else if (h.equals(RemoteConfig.INSTALLATIONS) || h.equals(RemoteConfig.CONFIG)) remoteConfig.handle(c);
                else mobile.handle(c);
            } catch (Throwable t) {
                t.printStackTrace();
                try {
                    byte[] b = Json.write(Json.obj("status", 1, "errmsg", String.valueOf(t))).getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/json");
                    ex.sendResponseHeaders(500, b.length);
                    ex.getResponseBody().write(b);
                } catch (IOException ignored) {
                    // the answer had already started
                }
            } finally {
                ex.close();
            }
        });
        server.start();
        System.out.println("stand-in servers on https://" + opt.getOrDefault("--addr", "127.0.0.1") + ":" + port + " (api client id " + keys.apiClientId
                + ", sign-in " + keys.usDomain + "/" + keys.usClientId + ", " + keys.euDomain + "/" + keys.euClientId + ")");
    }
}
