// Stand-in for the app's own servers, written from the app's callers (shared/inventory/API.md):
// mobile API v1/v2 and auth v2 (mobile[.eu].webhost.example), GraphQL (graph[.eu].webhost.example),
// the web host (web collector pages, e-mail verification links, static pages), resources (fonts,
// files) and help hosts. It holds users, plans, groups, devices, tokens, surveys (files under
// data/surveys, listed in data/catalog.json), collectors and responses, and answers from them.
// Legacy SSO: the web host's /user/sign-in/sso/ page signs SSO-group members in (standing in for their
// company's identity provider) and sets a web session cookie, which /auth/v2/token trades once for a credential.
// Maintenance: while the file <gen>/maintenance exists every API answer is 503 with x-sm-maintenance: 1.
// Minimum app version: while <gen>/min_app_version holds a version, API calls whose X-SM-MobileApp app_version is
// lower get 426 (upgrade required).
// Push tokens sent to PUT /api/v1/me/push_token are kept on the device and appended to <gen>/push_tokens.jsonl.
// Devices removed from the account on the website: device ids listed in <gen>/revoked_devices (one a line) are revoked.
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Mobile {
    static final int ACCOUNT_NOT_PRESENT = 4689800, THIRD_PARTY_ACCOUNT_NOT_PRESENT = 4689801,
            ACCOUNT_EXISTS = 4689802, DEVICE_REVOKED = 223452;

    static final class Device { String id, userId, vendorId, name, pushToken, region; boolean revoked; }
    static final class Token { String value, userId, deviceId, region; long expires; }

    private final StandIn.Keys keys;
    private final Path data, gen;
    private final long tokenTtlMs;
    private final SignIn signIn;

    private final Map<String, Map<String, Object>> plans, groups, roles, themes;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Object> ssoConnections;
    private final List<Object> fonts;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Long> nonces = new HashMap<>(); // expected hmac -> issued at
    private final Map<String, Map<String, Object>> surveys = new LinkedHashMap<>(); // catalog entries
    private final Map<String, Map<String, Object>> definitions = new HashMap<>();    // by file name
    private final Map<String, Map<String, Object>> collectors = new LinkedHashMap<>();
    private final List<Map<String, Object>> responses = new ArrayList<>();
    private final Map<String, String> verifyLinks = new HashMap<>();                // token -> user id
    private final Map<String, Map<String, Object>> webSessions = new HashMap<>();    // web collector
    private final Map<String, String[]> ssoSessions = new HashMap<>();               // cookie -> user id, region
    private long nextId = 9000;

    Mobile(StandIn.Keys keys, Path data, Path gen, long tokenTtlMs, SignIn signIn) throws Exception {
        this.keys = keys;
        this.data = data;
        this.gen = gen;
        this.tokenTtlMs = tokenTtlMs;
        this.signIn = signIn;
        Map<String, Object> u = read("users.json");
        plans = maps(u.get("plans"));
        groups = maps(u.get("groups"));
        roles = maps(u.get("roles"));
        ssoConnections = Json.map(u.get("sso_connections"));
        for (Object o : Json.list(u.get("users"))) users.put(Json.str(Json.map(o), "user_id"), Json.map(o));
        for (Object o : Json.list(u.get("devices"))) {
            Map<String, Object> m = Json.map(o);
            Device d = new Device();
            d.id = Json.str(m, "device_id"); d.userId = Json.str(m, "user_id"); d.vendorId = Json.str(m, "vendor_id");
            d.name = Json.str(m, "name"); d.revoked = Json.isTrue(m.get("revoked"));
            d.region = Json.str(users.get(d.userId), "region");
            devices.put(d.id, d);
        }
        themes = maps(read("themes.json").get("themes"));
        fonts = Json.list(read("fonts.json").get("fonts"));
        for (Object o : Json.list(read("catalog.json").get("surveys"))) {
            Map<String, Object> s = Json.map(o);
            String file = Json.str(s, "file");
            definitions.computeIfAbsent(file, f -> read("surveys/" + f));
            surveys.put(Json.str(s, "survey_id"), s);
            for (Object c : Json.list(s.remove("collectors"))) {
                Map<String, Object> col = Json.map(c);
                col.put("survey_id", s.get("survey_id"));
                col.putIfAbsent("devices", new ArrayList<>());
                collectors.put(Json.str(col, "collector_id"), col);
            }
        }
        for (Map<String, Object> m : users.values()) nextId = Math.max(nextId, Long.parseLong(Json.str(m, "user_id")));
        for (String id : surveys.keySet()) nextId = Math.max(nextId, Long.parseLong(id));
        for (String id : collectors.keySet()) nextId = Math.max(nextId, Long.parseLong(id));
    }

    private Map<String, Object> read(String name) {
        try {
            return Json.parseObject(Files.readString(data.resolve(name)));
        } catch (Exception e) {
            throw new IllegalStateException("data/" + name + ": " + e.getMessage(), e);
        }
    }

    private static Map<String, Map<String, Object>> maps(Object o) {
        Map<String, Map<String, Object>> r = new LinkedHashMap<>();
        Map<String, Object> m = Json.map(o);
        if (m != null) m.forEach((k, v) -> r.put(k, Json.map(v)));
        return r;
    }

    private String newId() { return String.valueOf(++nextId); }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = Json.obj("status", 0);
        m.putAll(Json.obj(kv));
        return m;
    }

    private static Map<String, Object> error(int status, String message) { return Json.obj("status", status, "errmsg", message); }

    // ------------------------------------------------------------------ dispatch on the host

    synchronized void handle(StandIn.Call c) throws Exception {
        String h = c.host;
        String region = h.startsWith("mobile.eu.") || h.startsWith("graph.eu.") || h.startsWith("eu.") || h.startsWith("resources.eu.") ? "eu" : "us";
        boolean maintenance = Files.exists(gen.resolve("maintenance"));
        if (h.startsWith("mobile.") || h.startsWith("graph.")) {
            if (maintenance) {
                c.header("x-sm-maintenance", "1");
                c.json(503, error(503, "Site maintenance"));
            } else if (outdated(c)) c.json(426, error(426, "Upgrade required"));
            else if (h.startsWith("graph.")) graph(c, region);
            else api(c, region);
        } else if (h.startsWith("resources.")) resources(c);
        else if (h.equals("help.service.example") || h.equals("help.vendor.example")) help(c);
        else if (h.endsWith("webhost.example")) web(c, region);
        else c.html(404, "<p>Unknown host.</p>");
    }

    /** True when <gen>/min_app_version names a version above the app_version the call's X-SM-MobileApp header sends. */
    private boolean outdated(StandIn.Call c) throws Exception {
        Path min = gen.resolve("min_app_version");
        String header = c.header("X-SM-MobileApp");
        if (!Files.exists(min) || header == null) return false;
        String[] need = Files.readString(min).trim().split("\\."), have = String.valueOf(Json.parseObject(header).get("app_version")).split("\\.");
        for (int i = 0; i < need.length; i++) {
            String v = i < have.length ? have[i].replaceAll("\\D.*", "") : "";
            int a = v.isEmpty() ? 0 : Integer.parseInt(v), b = Integer.parseInt(need[i]);
            if (a != b) return a < b;
        }
        return false;
    }

    // ------------------------------------------------------------------ mobile API

    private void api(StandIn.Call c, String region) throws Exception {
        String p = c.path, m = c.method;
        Matcher x;
        switch (m + " " + p) {
            case "GET /api/v2/ping": case "GET /api/v1/ping": c.json(200, ok()); return;
            case "POST /auth/v2/nonce": nonce(c); return;
            case "POST /auth/v2/token": refresh(c, region); return;
            case "DELETE /auth/v2/token": {
                Token t = c.bearer() == null ? null : tokens.remove(c.bearer());
                c.json(200, t == null ? error(0, "token already gone") : ok());
                return;
            }
            case "POST /api/v1/auth/login": signIn(c, region, false); return;
            case "POST /api/v1/auth/signup": signIn(c, region, true); return;
            case "GET /api/v1/auth/status": {
                String email = c.query.getOrDefault("email", "");
                Object conn = ssoConnections == null ? null : ssoConnections.get(email.substring(email.indexOf('@') + 1).toLowerCase());
                c.json(200, ok("auth0_connection_name", conn == null ? "" : conn));
                return;
            }
            default:
        }
        Token t = auth(c, region);
        if (t == null) return;
        Map<String, Object> user = users.get(t.userId);
        if (m.equals("GET") && p.equals("/api/v1/me")) c.json(200, ok("data", profile(user)));
        else if (m.equals("PUT") && p.equals("/api/v1/me/push_token")) {
            Map<String, Object> tokensSent = Json.map(c.json().get("tokens"));
            devices.get(t.deviceId).pushToken = Json.str(tokensSent, "gcm");
            Files.writeString(gen.resolve("push_tokens.jsonl"), Json.write(Json.obj("device_id", t.deviceId, "email", user.get("email"),
                    "gcm", Json.str(tokensSent, "gcm"))) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            c.json(200, ok());
        } else if (m.equals("GET") && p.equals("/api/v1/auth/get_user_ids_by_token")) c.json(200, ok("user_ids", new ArrayList<>(accountIds(user))));
        else if (m.equals("GET") && p.equals("/api/v1/auth/get_many")) getMany(c, user);
        else if (m.equals("POST") && p.equals("/api/v1/auth/authenticate_linked_acct_by_header")) switchAccount(c, user, region);
        else if (m.equals("POST") && p.equals("/api/v1/auth/link_by_token")) linkByToken(c, user, region);
        else if (m.equals("POST") && p.equals("/api/v1/device/update")) renameDevice(c, t);
        else if (m.equals("POST") && p.equals("/api/v2/surveys/list")) surveyList(c, user);
        else if (m.equals("POST") && (x = match("/api/v2/surveys/([^/]+)/offline", p)) != null) download(c, user, t, x.group(1), region);
        else if (m.equals("GET") && (x = match("/api/v1/surveys/([^/]+)/advanced_logic", p)) != null) advancedLogic(c, user, x.group(1));
        else if (m.equals("GET") && (x = match("/api/v1/surveys/([^/]+)/collectors", p)) != null) surveyCollectors(c, user, x.group(1), region);
        else if (m.equals("GET") && (x = match("/api/v1/themes/([^/]+)", p)) != null) {
            Map<String, Object> theme = themes.get(x.group(1));
            c.json(theme == null ? 404 : 200, theme == null ? error(1404, "no theme " + x.group(1)) : ok("data", theme));
        } else if (m.equals("POST") && p.equals("/api/v2/fonts")) fonts(c);
        else if (m.equals("POST") && p.equals("/api/v1/collectors/bulk")) bulk(c, user);
        else if (m.equals("POST") && p.equals("/api/v1/collectors")) createCollector(c, user, region);
        else if (m.equals("POST") && (x = match("/api/v1/collectors/([^/]+)/delete_device", p)) != null) deleteDevice(c, user, t, x.group(1));
        else if (m.equals("PATCH") && (x = match("/api/v1/collectors/([^/]+)", p)) != null) updateCollector(c, user, x.group(1), region);
        else if (m.equals("POST") && p.equals("/api/v2/responses")) upload(c, user, t);
        else c.json(404, error(1404, "no such endpoint: " + m + " " + p));
    }

    private static Matcher match(String regex, String path) {
        Matcher x = Pattern.compile(regex).matcher(path);
        return x.matches() ? x : null;
    }

    /** The token of the request, or null after answering 419 (unknown, expired or revoked). */
    private Token auth(StandIn.Call c, String region) throws Exception {
        Token t = c.bearer() == null ? null : tokens.get(c.bearer());
        String why = t == null ? "session unknown" : t.expires < System.currentTimeMillis() ? "session expired"
                : !t.region.equals(region) ? "session belongs to another data center"
                : revoked(devices.get(t.deviceId)) ? "device revoked" : null;
        if (why == null) return t;
        c.json(419, error(419, why));
        return null;
    }

    // ------------------------------------------------------------------ credentials

    private Map<String, Object> credential(String userId, Device d) {
        Token t = new Token();
        t.value = SignIn.random(24);
        t.userId = userId;
        t.deviceId = d.id;
        t.region = d.region;
        t.expires = System.currentTimeMillis() + tokenTtlMs;
        tokens.put(t.value, t);
        users.get(userId).put("last_login_date", now());
        return ok("key", "key-" + d.id, "token", t.value, "deviceid", d.id);
    }

    /** The user's live device for this vendor id, or a new one. */
    private Device device(String userId, String vendorId, String name, String region) throws Exception {
        for (Device d : devices.values()) {
            if (d.userId.equals(userId) && d.vendorId != null && d.vendorId.equals(vendorId) && !revoked(d)) {
                if (name != null && !name.isEmpty()) d.name = name;
                return d;
            }
        }
        Device d = new Device();
        d.id = "dev-" + SignIn.random(6);
        d.userId = userId; d.vendorId = vendorId; d.name = name; d.region = region;
        devices.put(d.id, d);
        return d;
    }

    /** Revoked in the data or since then on the website (<gen>/revoked_devices). */
    private boolean revoked(Device d) throws Exception {
        Path list = gen.resolve("revoked_devices");
        if (!d.revoked && Files.exists(list) && Files.readAllLines(list).contains(d.id)) d.revoked = true;
        return d.revoked;
    }

    private void nonce(StandIn.Call c) throws Exception {
        String cnonce = Json.str(c.json(), "cnonce");
        if (cnonce == null || cnonce.isEmpty()) { c.json(400, error(1100, "cnonce missing")); return; }
        String nonce = SignIn.random(16);
        long now = System.currentTimeMillis();
        nonces.values().removeIf(at -> at < now - 300_000);
        nonces.put(hmac(cnonce, nonce), now);
        c.json(200, ok("nonce", nonce));
    }

    static String hmac(String key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder b = new StringBuilder();
        for (byte x : mac.doFinal(msg.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    private void refresh(StandIn.Call c, String region) throws Exception {
        Map<String, Object> in = c.json();
        Long issued = nonces.remove(Json.str(in, "nonce"));
        if (!keys.apiClientId.equals(Json.str(in, "client_id"))) { c.json(401, error(1101, "unknown client_id")); return; }
        if (issued == null || issued < System.currentTimeMillis() - 300_000) { c.json(401, error(1102, "nonce check failed")); return; }
        if (in.containsKey("cookie")) {
            Matcher session = Pattern.compile("(?:^|;\\s*)sm_sso=([^;]+)").matcher(String.valueOf(in.get("cookie")));
            String[] who = session.find() ? ssoSessions.remove(session.group(1)) : null;
            if (who == null || !who[1].equals(region)) { c.json(401, error(1103, "no web sign-in session in the cookie")); return; }
            c.json(200, credential(who[0], device(who[0], null, Json.str(in, "device_name"), region)));
            return;
        }
        Device d = devices.get(Json.str(in, "deviceid"));
        if (d == null || revoked(d) || !region.equals(d.region)) { c.json(401, error(DEVICE_REVOKED, "device revoked or unknown")); return; }
        if (c.bearer() != null) tokens.remove(c.bearer());
        c.json(200, credential(d.userId, d));
    }

    private void signIn(StandIn.Call c, String region, boolean signUp) throws Exception {
        Map<String, Object> in = c.json();
        Map<String, Object> claims;
        try {
            claims = signIn.verify(Json.str(in, "id_token"));
        } catch (IllegalArgumentException e) {
            c.json(401, error(1110, "id token rejected: " + e.getMessage()));
            return;
        }
        String sub = Json.str(claims, "sub");
        Map<String, Object> user = null;
        for (Map<String, Object> u : users.values()) if (sub.equals(u.get("identity")) && region.equals(u.get("region"))) user = u;
        if (!signUp && user == null) {
            int code = sub.startsWith("auth0|") ? ACCOUNT_NOT_PRESENT : THIRD_PARTY_ACCOUNT_NOT_PRESENT;
            c.json(404, error(code, "account not present"));
            return;
        }
        if (signUp) {
            if (user != null) { c.json(400, error(ACCOUNT_EXISTS, "account already exists")); return; }
            String email = Json.str(claims, "email");
            String base = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9_.]", ""), name = base;
            for (int n = 2; usernameTaken(name); n++) name = base + n;
            user = Json.obj("user_id", newId(), "username", name, "email", email,
                    "first_name", Json.str(claims, "given_name"), "last_name", Json.str(claims, "family_name"),
                    "identity", sub, "region", region, "plan", "basic",
                    "email_verification_status", Json.isTrue(claims.get("email_verified")) ? "verified" : "unsent",
                    "country_code", in.get("country_code"), "language_id", 1, "date_joined", now(), "linked", new ArrayList<>());
            users.put(Json.str(user, "user_id"), user);
        }
        Device d = device(Json.str(user, "user_id"), Json.str(in, "vendor_id"), Json.str(in, "device_name"), region);
        c.json(200, credential(Json.str(user, "user_id"), d));
    }

    private boolean usernameTaken(String name) {
        for (Map<String, Object> u : users.values()) if (name.equalsIgnoreCase(Json.str(u, "username"))) return true;
        return false;
    }

    // ------------------------------------------------------------------ users and accounts

    private Map<String, Object> plan(Map<String, Object> user) { return plans.get(Json.str(user, "plan")); }

    private boolean feature(Map<String, Object> user, String name) { return Json.isTrue(features(user).get(name)); }

    private Map<String, Object> features(Map<String, Object> user) {
        Map<String, Object> f = new LinkedHashMap<>(Json.map(plan(user).get("features")));
        Map<String, Object> own = Json.map(user.get("features"));
        if (own != null) f.putAll(own);
        return f;
    }

    private Map<String, Object> profile(Map<String, Object> user) {
        String id = Json.str(user, "user_id");
        Map<String, Object> plan = plan(user);
        Map<String, Object> group = groups.get(Json.str(user, "group"));
        String role = group == null ? null : Json.str(Json.map(group.get("members")), id);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("core", Json.obj("user_id", id, "username", user.get("username"), "email", user.get("email"),
                "first_name", user.get("first_name"), "last_name", user.get("last_name"),
                "email_verification_status", user.get("email_verification_status"),
                "data_center", Json.obj("data_center_region_code", user.get("region")),
                "package", Json.obj("package_id", plan.get("package_id"), "package_name", plan.get("package_name")),
                "language", Json.obj("language_id", user.getOrDefault("language_id", 1)),
                "subscribed_to_newsletter", Json.isTrue(user.get("newsletter")),
                "date_joined", user.get("date_joined"), "last_login_date", user.get("last_login_date")));
        p.put("features", features(user));
        p.put("hipaa", Json.obj("is_hipaa_enabled", Json.isTrue(user.get("hipaa"))));
        p.put("group_membership", Json.obj("is_in_group", role != null, "is_admin", "admin".equals(role),
                "is_sso", group != null && Json.isTrue(group.get("sso")), "group_id", group == null ? "" : group.get("group_id"),
                "group_member_type", role));
        if (group != null) {
            Map<String, Object> owner = users.get(Json.str(group, "owner"));
            p.put("group", Json.obj("group_name", group.get("group_name"), "seats", group.get("seats"),
                    "seats_used", Json.map(group.get("members")).size(),
                    "owner", Json.obj("email", owner.get("email"), "username", owner.get("username"),
                            "first_name", owner.get("first_name"), "last_name", owner.get("last_name"))));
            List<Object> perms = new ArrayList<>();
            Map<String, Object> rolePerms = roles.get(role);
            if (rolePerms != null) rolePerms.forEach((k, v) -> perms.add(Json.obj("$id", k, "value", v)));
            p.put("rbac", Json.obj("permissions", perms));
        }
        p.put("user_permissions", Json.obj("survey", Json.obj("create", !"casual".equals(role))));
        p.put("responses_counts", Json.obj("total_count", responseCount(id), "allocation_limit", plan.get("response_limit")));
        List<Object> linked = new ArrayList<>();
        for (String other : accountIds(user)) {
            if (other.equals(id)) continue;
            Map<String, Object> o = users.get(other);
            linked.add(Json.obj("user_id", other, "username", o.get("username"), "email", o.get("email")));
        }
        p.put("linked_accounts", linked);
        return p;
    }

    /** The user and every account linked to it (links hold both ways), same data center only. */
    private Set<String> accountIds(Map<String, Object> user) {
        Set<String> ids = new LinkedHashSet<>();
        String id = Json.str(user, "user_id");
        ids.add(id);
        for (Object o : Json.list(user.get("linked"))) ids.add(String.valueOf(o));
        for (Map<String, Object> u : users.values()) if (Json.list(u.get("linked")).contains(id)) ids.add(Json.str(u, "user_id"));
        ids.removeIf(x -> !users.containsKey(x) || !Json.str(users.get(x), "region").equals(user.get("region")));
        return ids;
    }

    private int responseCount(String ownerId) {
        int n = 0;
        for (Map<String, Object> r : responses) if (ownerId.equals(surveys.get(Json.str(r, "survey_id")).get("owner"))) n++;
        return n;
    }

    private void getMany(StandIn.Call c, Map<String, Object> user) throws Exception {
        Set<String> allowed = accountIds(user);
        List<Object> out = new ArrayList<>();
        for (String id : c.query.getOrDefault("user_ids", "").split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            if (!allowed.contains(id)) { c.json(400, error(1200, "user " + id + " is not linked to this account")); return; }
            out.add(profile(users.get(id)));
        }
        c.json(200, ok("users", out));
    }

    private void switchAccount(StandIn.Call c, Map<String, Object> user, String region) throws Exception {
        Map<String, Object> in = c.json();
        String target = Json.str(in, "target_user_id");
        if (target == null || target.equals(user.get("user_id")) || !accountIds(user).contains(target)) {
            c.json(400, error(1201, "user " + target + " is not linked to this account"));
            return;
        }
        Device d = device(target, Json.str(in, "vendor_id"), Json.str(in, "device_name"), region);
        c.json(200, credential(target, d));
    }

    private void linkByToken(StandIn.Call c, Map<String, Object> user, String region) throws Exception {
        Map<String, Object> claims;
        try {
            claims = signIn.verify(Json.str(c.json(), "id_token"));
        } catch (IllegalArgumentException e) {
            c.json(401, error(1110, "id token rejected: " + e.getMessage()));
            return;
        }
        for (Map<String, Object> u : users.values()) {
            if (claims.get("sub").equals(u.get("identity")) && region.equals(u.get("region")) && u != user) {
                List<Object> linked = new ArrayList<>(Json.list(user.get("linked")));
                if (!linked.contains(u.get("user_id"))) linked.add(u.get("user_id"));
                user.put("linked", linked);
                c.json(200, ok());
                return;
            }
        }
        c.json(404, error(THIRD_PARTY_ACCOUNT_NOT_PRESENT, "no account for this identity"));
    }

    private void renameDevice(StandIn.Call c, Token t) throws Exception {
        Map<String, Object> in = c.json();
        Device d = devices.get(Json.str(in, "device_id"));
        String name = Json.str(in, "device_name");
        if (d == null || !d.userId.equals(t.userId)) { c.json(400, error(1300, "unknown device")); return; }
        if (name == null || name.isBlank()) { c.json(400, error(1301, "device name missing")); return; }
        d.name = name.trim();
        c.json(200, ok());
    }

    // ------------------------------------------------------------------ surveys

    private boolean visible(Map<String, Object> user, Map<String, Object> s) {
        String id = Json.str(user, "user_id");
        return id.equals(s.get("owner")) || Json.list(s.get("shared_with")).contains(id);
    }

    private static Instant instant(String date) {
        String d = date.trim();
        if (d.endsWith("Z")) d = d.substring(0, d.length() - 1);
        return LocalDateTime.parse(d, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toInstant(ZoneOffset.UTC);
    }

    /** List item or full survey: the definition file, with the catalog's values and live counts. */
    private Map<String, Object> survey(Map<String, Object> entry, Map<String, Object> user, boolean full, String languageCode) {
        Map<String, Object> def = Json.copy(definitions.get(Json.str(entry, "file")));
        Map<String, Object> translations = Json.map(def.remove("_translations"));
        def.remove("_advanced_logic");
        String id = Json.str(entry, "survey_id");
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("survey_id", id);
        for (String k : List.of("title", "nickname", "date_created", "date_modified")) if (entry.containsKey(k)) def.put(k, entry.get(k));
        def.put("num_responses", (long) responsesOf(id).size());
        def.put("locking_options", Json.obj("is_locked", Json.isTrue(entry.get("locked"))));
        boolean owned = user.get("user_id").equals(entry.get("owner"));
        def.put("collaboration", Json.obj("shared_with", !owned, "shared_by", owned && !Json.list(entry.get("shared_with")).isEmpty()));
        if (!full) {
            for (String k : List.of("pages", "funnels", "custom_variables", "quiz_options", "design_settings", "intro_text", "page_randomization")) def.remove(k);
        } else if (languageCode != null) {
            Map<String, Object> t = Json.map(translations.get(languageCode));
            if (t.containsKey("title") && !entry.containsKey("title")) { def.put("title", t.get("title")); def.remove("title_html"); }
            translate(def, t);
        }
        def.remove("survey_id");
        s.putAll(def);
        return s;
    }

    /** Replaces texts by id: page ids (heading), question ids (first heading), option ids (text). */
    @SuppressWarnings("unchecked")
    private static void translate(Object node, Map<String, Object> t) {
        if (node instanceof List) for (Object o : (List<Object>) node) translate(o, t);
        if (!(node instanceof Map)) return;
        Map<String, Object> m = (Map<String, Object>) node;
        if (m.containsKey("page_id") && t.containsKey(Json.str(m, "page_id"))) m.put("heading", t.get(Json.str(m, "page_id")));
        if (m.containsKey("question_id") && t.containsKey(Json.str(m, "question_id")))
            Json.map(Json.list(m.get("headings")).get(0)).put("heading", t.get(Json.str(m, "question_id")));
        if (m.containsKey("option_id") && t.containsKey(Json.str(m, "option_id"))) m.put("text", t.get(Json.str(m, "option_id")));
        for (Object v : m.values()) translate(v, t);
    }

    private List<Map<String, Object>> responsesOf(String surveyId) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> x : responses) if (surveyId.equals(x.get("survey_id"))) r.add(x);
        return r;
    }

    private void surveyList(StandIn.Call c, Map<String, Object> user) throws Exception {
        Map<String, Object> in = c.json();
        Set<String> include = new LinkedHashSet<>(List.of((Json.str(in, "include") == null ? "owned,shared_with" : Json.str(in, "include")).split(",")));
        int limit = in.get("limit") instanceof Long ? (int) Math.min(100, (Long) in.get("limit")) : 20;
        int offset = in.get("offset") instanceof Long ? (int) (long) (Long) in.get("offset") : 0;
        Instant end = in.get("end_date") == null ? null : instant(Json.str(in, "end_date"));
        Instant start = in.get("start_date") == null ? null : instant(Json.str(in, "start_date")).minus(1, ChronoUnit.DAYS); // device-zone epoch
        boolean ascending = "ascending".equals(in.get("sort_direction"));
        String column = "date_created".equals(in.get("sort_column")) ? "date_created" : "date_modified";
        String uid = Json.str(user, "user_id");
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Map<String, Object> s : surveys.values()) {
            boolean owned = uid.equals(s.get("owner")), sharedWith = Json.list(s.get("shared_with")).contains(uid);
            boolean sharedBy = owned && !Json.list(s.get("shared_with")).isEmpty();
            if (!((owned && include.contains("owned")) || (sharedWith && include.contains("shared_with")) || (sharedBy && include.contains("shared_by")))) continue;
            Instant modified = instant(Json.str(s, "date_modified"));
            if (end != null && !modified.isBefore(end)) continue;
            if (start != null && modified.isBefore(start)) continue;
            picked.add(s);
        }
        Comparator<Map<String, Object>> order = Comparator.comparing((Map<String, Object> s) -> instant(Json.str(s, column)))
                .thenComparing(s -> Long.parseLong(Json.str(s, "survey_id")));
        picked.sort(ascending ? order : order.reversed());
        List<Object> items = new ArrayList<>();
        for (int i = offset; i < picked.size() && items.size() < limit; i++) items.add(survey(picked.get(i), user, false, null));
        c.json(200, ok("data", Json.obj("$items", items, "per_page", limit, "total", picked.size())));
    }

    /** The survey if it exists and the user may see it; else answers 404 and returns null. */
    private Map<String, Object> surveyFor(StandIn.Call c, Map<String, Object> user, String id) throws Exception {
        Map<String, Object> s = surveys.get(id);
        if (s != null && visible(user, s)) return s;
        c.json(404, error(1404, "survey " + id + " not found"));
        return null;
    }

    private void download(StandIn.Call c, Map<String, Object> user, Token t, String id, String region) throws Exception {
        Map<String, Object> s = surveyFor(c, user, id);
        if (s == null) return;
        String header = c.header("X-SM-SurveyID");
        if (header != null && !header.equals(id)) { c.json(400, error(1400, "X-SM-SurveyID does not match")); return; }
        if (!feature(user, "offline_mode_enterprise")) { c.json(403, error(1403, "offline mode is not part of this plan")); return; }
        if (!Json.isTrue(s.get("locked"))) { c.json(400, error(1401, "the survey must be locked before it is taken offline")); return; }
        Map<String, Object> in = c.json();
        String deviceId = Json.str(in, "device_id");
        if (!t.deviceId.equals(deviceId)) { c.json(400, error(1402, "device_id is not this session's device")); return; }
        String lang = c.query.get("language_code");
        Map<String, Object> translations = Json.map(definitions.get(Json.str(s, "file")).get("_translations"));
        if (lang != null && (translations == null || !translations.containsKey(lang))) { c.json(400, error(1405, "survey has no language " + lang)); return; }
        boolean attach = !Boolean.FALSE.equals(in.get("add_device_to_open_offline_collectors"));
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> col : collectors.values())
            if (id.equals(col.get("survey_id")) && "offline_kiosk".equals(col.get("type")) && "open".equals(col.get("status"))) open.add(col);
        if (attach && open.isEmpty()) {
            // the app reads this refusal from the body (API status 1: its collector-limit pop-up), not from the HTTP code
            if (liveCollectors(id) >= maxCollectors(user)) { c.json(200, error(1, "collector limit of the plan reached")); return; }
            open.add(newCollector(id, "offline_kiosk", "Offline kiosk " + (liveCollectors(id) + 1), Json.str(user, "user_id")));
        }
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> col : open) {
            List<Object> devs = Json.list(col.get("devices"));
            if (attach && !devs.contains(deviceId)) devs.add(deviceId);
            col.put("devices", devs);
            if (devs.contains(deviceId)) mine.add(collectorJson(col, region));
        }
        if (mine.isEmpty()) for (Map<String, Object> col : open) mine.add(collectorJson(col, region));
        c.json(200, ok("data", Json.obj("survey", survey(s, user, true, lang), "collectors", mine)));
    }

    private void advancedLogic(StandIn.Call c, Map<String, Object> user, String id) throws Exception {
        Map<String, Object> s = surveyFor(c, user, id);
        if (s == null) return;
        Object logic = definitions.get(Json.str(s, "file")).get("_advanced_logic");
        c.json(200, ok("data", Json.obj("survey_id", id, "advanced_logic", logic == null ? Json.obj() : Json.copy(logic))));
    }

    private void fonts(StandIn.Call c) throws Exception {
        Map<String, Object> in = c.json();
        List<Object> out = new ArrayList<>();
        for (Object o : fonts) {
            Map<String, Object> f = Json.map(o);
            if (!String.valueOf(f.get("name")).equalsIgnoreCase(Json.str(in, "name"))) continue;
            if (in.get("variant") != null && !in.get("variant").equals(f.get("variant"))) continue;
            if (!Files.isRegularFile(Path.of(Json.str(f, "source")))) continue; // only fonts this machine has
            out.add(Json.obj("file", f.get("file"), "name", f.get("name"), "variant", f.get("variant"), "top_level", f.get("top_level")));
        }
        c.json(200, ok("fonts", out));
    }

    // ------------------------------------------------------------------ collectors

    private int maxCollectors(Map<String, Object> user) {
        Object max = features(user).get("max_collectors_per_survey");
        return max instanceof Long ? (int) (long) (Long) max : 1;
    }

    private int liveCollectors(String surveyId) {
        int n = 0;
        for (Map<String, Object> col : collectors.values()) if (surveyId.equals(col.get("survey_id")) && !"archived".equals(col.get("status"))) n++;
        return n;
    }

    private Map<String, Object> newCollector(String surveyId, String type, String name, String by) {
        Map<String, Object> col = Json.obj("collector_id", newId(), "survey_id", surveyId, "type", type, "name", name,
                "status", "open", "allow_multiple_responses", "offline_kiosk".equals(type), "flagged_for_close", false,
                "created_by", by, "devices", new ArrayList<>());
        collectors.put(Json.str(col, "collector_id"), col);
        return col;
    }

    private static Map<String, Object> collectorJson(Map<String, Object> col, String region) {
        String url = "https://" + ("eu".equals(region) ? "eu." : "") + "webhost.example/r/" + col.get("collector_id");
        Map<String, Object> j = Json.obj("name", col.get("name"), "status", col.get("status"), "type", col.get("type"),
                "allow_multiple_responses", Json.isTrue(col.get("allow_multiple_responses")));
        if ("weblink".equals(col.get("type"))) j.put("weblink", Json.obj("url", url));
        else j.put("offline_kiosk", Json.obj("url", url, "flagged_for_close", Json.isTrue(col.get("flagged_for_close"))));
        j.put("metadata", Json.obj("collector_id", col.get("collector_id")));
        return j;
    }

    private void surveyCollectors(StandIn.Call c, Map<String, Object> user, String id, String region) throws Exception {
        if (surveyFor(c, user, id) == null) return;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> col : collectors.values()) if (id.equals(col.get("survey_id"))) out.add(collectorJson(col, region));
        c.json(200, ok("data", out));
    }

    private void createCollector(StandIn.Call c, Map<String, Object> user, String region) throws Exception {
        Map<String, Object> in = c.json();
        String id = Json.str(in, "survey_id");
        if (id == null || surveyFor(c, user, id) == null) { if (id == null) c.json(400, error(1500, "survey_id missing")); return; }
        String type = Json.str(in, "type");
        if (!"weblink".equals(type) && !"offline_kiosk".equals(type)) { c.json(400, error(1501, "unsupported collector type " + type)); return; }
        if ("offline_kiosk".equals(type) && !feature(user, "offline_mode_enterprise")) { c.json(403, error(1403, "offline mode is not part of this plan")); return; }
        if (liveCollectors(id) >= maxCollectors(user)) { c.json(400, error(1406, "collector limit of the plan reached")); return; }
        String name = Json.str(in, "name");
        Map<String, Object> col = newCollector(id, type, name == null || name.isBlank() ? "Web Link " + (liveCollectors(id) + 1) : name, Json.str(user, "user_id"));
        if (in.get("status") != null) col.put("status", in.get("status"));
        c.json(200, ok("data", collectorJson(col, region)));
    }

    /** The collector if it exists and its survey is the user's to see; else answers 404 and returns null. */
    private Map<String, Object> collectorFor(StandIn.Call c, Map<String, Object> user, String id) throws Exception {
        Map<String, Object> col = collectors.get(id);
        if (col != null && visible(user, surveys.get(Json.str(col, "survey_id")))) return col;
        c.json(404, error(1504, "collector " + id + " not found"));
        return null;
    }

    private void updateCollector(StandIn.Call c, Map<String, Object> user, String id, String region) throws Exception {
        Map<String, Object> col = collectorFor(c, user, id);
        if (col == null) return;
        Map<String, Object> in = c.json();
        if (in.get("allow_multiple_responses") instanceof Boolean) col.put("allow_multiple_responses", in.get("allow_multiple_responses"));
        Object status = in.get("status");
        if (status != null) {
            if (!List.of("open", "closed").contains(status)) { c.json(400, error(1502, "status must be open or closed")); return; }
            col.put("status", status);
        }
        if (in.get("name") != null) col.put("name", in.get("name"));
        c.json(200, ok("data", collectorJson(col, region)));
    }

    private void deleteDevice(StandIn.Call c, Map<String, Object> user, Token t, String id) throws Exception {
        Map<String, Object> col = collectorFor(c, user, id);
        if (col == null) return;
        String device = Json.str(c.json(), "device_id");
        Json.list(col.get("devices")).remove(device); // already off the collector: nothing to do
        c.json(200, ok());
    }

    private void bulk(StandIn.Call c, Map<String, Object> user) throws Exception {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.list(c.json().get("collectors"))) {
            Map<String, Object> q = Json.map(o);
            Map<String, Object> col = collectors.get(Json.str(q, "collector_id"));
            Map<String, Object> s = col == null ? null : surveys.get(Json.str(col, "survey_id"));
            boolean gone = col == null || !col.get("survey_id").equals(Json.str(q, "survey_id")) || !visible(user, s);
            out.add(Json.obj("survey_id", q.get("survey_id"), "status", gone ? "archived" : col.get("status"),
                    "metadata", Json.obj("collector_id", q.get("collector_id")),
                    "offline_kiosk", Json.obj("flagged_for_close", !gone && Json.isTrue(col.get("flagged_for_close")))));
        }
        c.json(200, ok("data", out));
    }

    // ------------------------------------------------------------------ responses

    /** page id -> question id -> option ids of rows, other and columns ("col:" prefix) and menu choices ("menu:"). */
    private static Map<String, Map<String, Set<String>>> index(Map<String, Object> def) {
        Map<String, Map<String, Set<String>>> pages = new LinkedHashMap<>();
        for (Object po : Json.list(Json.map(def.get("pages")).get("$items"))) {
            Map<String, Object> page = Json.map(po);
            Map<String, Set<String>> qs = new LinkedHashMap<>();
            for (Object qo : Json.list(Json.map(page.get("questions")).get("$items"))) {
                Map<String, Object> q = Json.map(qo);
                Set<String> ids = new LinkedHashSet<>();
                for (Object r : Json.list(Json.map(q.getOrDefault("answer_rows", Json.obj())).get("$items"))) ids.add(Json.str(Json.map(r), "option_id"));
                if (q.get("answer_other") != null) ids.add(Json.str(Json.map(q.get("answer_other")), "option_id"));
                for (Object co : Json.list(Json.map(q.getOrDefault("answer_cols", Json.obj())).get("$items"))) {
                    Map<String, Object> col = Json.map(co);
                    ids.add("col:" + col.get("option_id"));
                    Map<String, Object> opts = Json.map(col.get("options"));
                    Map<String, Object> choices = opts == null ? null : Json.map(opts.get("choices"));
                    if (choices != null) for (Object ch : Json.list(choices.get("$items"))) ids.add("menu:" + Json.map(ch).get("option_id"));
                }
                qs.put(Json.str(q, "question_id"), ids);
            }
            pages.put(Json.str(page, "page_id"), qs);
        }
        return pages;
    }

    /** The errors of one response's answers against the survey (empty when every answer fits). */
    private static List<Object> check(Map<String, Map<String, Set<String>>> index, List<Object> answers) {
        List<Object> errors = new ArrayList<>();
        for (Object ao : answers) {
            Map<String, Object> a = Json.map(ao);
            String page = Json.str(a, "page_id"), question = Json.str(a, "question_id");
            Map<String, Set<String>> qs = index.get(page);
            Set<String> ids = qs == null ? null : qs.get(question);
            String detail = qs == null ? "unknown page" : ids == null ? "unknown question"
                    : a.get("answer_id") != null && !ids.contains(Json.str(a, "answer_id")) ? "unknown answer_id " + a.get("answer_id")
                    : a.get("column_id") != null && !ids.contains("col:" + a.get("column_id")) ? "unknown column_id " + a.get("column_id")
                    : a.get("menu_id") != null && !ids.contains("menu:" + a.get("menu_id")) ? "unknown menu_id " + a.get("menu_id")
                    : a.get("answer_id") == null && a.get("answer_text") == null ? "answer without answer_id or answer_text" : null;
            if (detail != null) errors.add(Json.obj("code", "1050", "detail", detail, "page_id", page, "question_id", question));
        }
        return errors;
    }

    private void upload(StandIn.Call c, Map<String, Object> user, Token t) throws Exception {
        String surveyId = c.query.get("survey_id"), collectorId = c.query.get("collector_id");
        Map<String, Object> s = surveyId == null ? null : surveyFor(c, user, surveyId);
        if (s == null) { if (surveyId == null) c.json(400, error(1600, "survey_id missing")); return; }
        Map<String, Object> col = collectors.get(collectorId);
        if (col == null || !surveyId.equals(col.get("survey_id"))) { c.json(400, error(1601, "collector " + collectorId + " is not a collector of survey " + surveyId)); return; }
        Map<String, Object> def = definitions.get(Json.str(s, "file"));
        Map<String, Map<String, Set<String>>> index = index(def);
        Map<String, Object> owner = users.get(Json.str(s, "owner"));
        long limit = plan(owner).get("response_limit") instanceof Long ? (Long) plan(owner).get("response_limit") : Long.MAX_VALUE;
        Map<String, Object> mappings = new LinkedHashMap<>(), failures = new LinkedHashMap<>(), warnings = new LinkedHashMap<>();
        List<Object> ignored = new ArrayList<>();
        List<Object> batch = Json.list(c.json().get("responses"));
        for (Object ro : batch) {
            Map<String, Object> r = Json.map(ro);
            String item = Json.str(r, "batch_item_id");
            Map<String, Object> earlier = null;
            for (Map<String, Object> x : responses) if (item != null && item.equals(x.get("batch_item_id")) && collectorId.equals(x.get("collector_id"))) earlier = x;
            if (earlier != null) { ignored.add(item); continue; }
            List<Object> errors = check(index, Json.list(r.get("answers")));
            String problem = item == null ? "batch_item_id missing"
                    : !"open".equals(col.get("status")) ? "collector is " + col.get("status")
                    : !Json.list(col.get("devices")).contains(t.deviceId) && "offline_kiosk".equals(col.get("type")) ? "this device is not on the collector"
                    : responseCount(Json.str(owner, "user_id")) >= limit ? "response limit of the plan reached"
                    : !errors.isEmpty() ? "invalid answer" : null;
            if (problem != null) {
                failures.put(String.valueOf(item), Json.obj("message", problem, "exception_class", errors.isEmpty() ? "RejectedError" : "ValidationError",
                        "data", Json.obj("error_count", errors.size(), "errors", errors)));
                continue;
            }
            if (r.get("survey_version") != null && !r.get("survey_version").equals(def.get("version")))
                warnings.put(item, Json.obj("code", 3, "detail", "answered on survey version " + r.get("survey_version")));
            Map<String, Object> stored = Json.copy(r);
            stored.put("response_id", newId());
            stored.put("survey_id", surveyId);
            stored.put("collector_id", collectorId);
            stored.put("device_id", t.deviceId);
            stored.put("received", now());
            responses.add(stored);
            mappings.put(item, stored.get("response_id"));
            Files.writeString(gen.resolve("responses.jsonl"), Json.write(stored) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        c.json(200, ok("data", Json.obj("num_survey_responses_submitted", batch.size(), "num_survey_responses_saved", mappings.size(),
                "num_survey_responses_failed", failures.size(), "num_survey_responses_ignored", ignored.size(),
                "successful_survey_response_mappings", mappings, "ignored_survey_responses", ignored,
                "failures", failures, "warnings", warnings)));
    }

    // ------------------------------------------------------------------ GraphQL

    private void graph(StandIn.Call c, String region) throws Exception {
        if (!c.path.equals("/graphql") || !c.method.equals("POST")) { c.json(404, Json.obj("errors", List.of(Json.obj("message", "not found")))); return; }
        Map<String, Object> in = c.json();
        String query = String.valueOf(in.get("query"));
        Token t = c.bearer() == null ? null : tokens.get(c.bearer());
        if (t == null || t.expires < System.currentTimeMillis() || !t.region.equals(region)) {
            c.json(200, Json.obj("data", null, "errors", List.of(Json.obj("message", "Not authenticated", "extensions", Json.obj("code", "UNAUTHENTICATED")))));
            return;
        }
        Matcher x = Pattern.compile("resendEmailVerification\\s*(\\([^)]*\\))?\\s*\\{([^}]*)}").matcher(query);
        if (!x.find()) { c.json(200, Json.obj("data", null, "errors", List.of(Json.obj("message", "Unknown operation")))); return; }
        Map<String, Object> vars = Json.map(in.get("variables"));
        Map<String, Object> input = vars == null ? null : Json.map(vars.get("input"));
        String userId = input == null ? null : Json.str(input, "userId");
        if (userId == null && input != null) for (Object v : input.values()) if (v instanceof String && userId == null) userId = (String) v;
        if (userId == null || !userId.equals(t.userId)) {
            c.json(200, Json.obj("data", null, "errors", List.of(Json.obj("message", "Not allowed for user " + userId))));
            return;
        }
        Map<String, Object> user = users.get(userId);
        boolean sent = !"verified".equalsIgnoreCase(Json.str(user, "email_verification_status"));
        if (sent) {
            String token = SignIn.random(16);
            verifyLinks.put(token, userId);
            user.put("email_verification_status", "pending");
            String link = "https://" + ("eu".equals(region) ? "eu." : "") + "webhost.example/verify-email?token=" + token;
            Files.createDirectories(gen.resolve("mail"));
            Files.writeString(gen.resolve("mail").resolve(user.get("email") + ".txt"),
                    "To: " + user.get("email") + "\nSubject: Verify your e-mail\n\nOpen " + link + "\n\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        for (String field : x.group(2).trim().split("[\\s,]+")) {
            if (field.isEmpty()) continue;
            payload.put(field, field.equals("__typename") ? "ResendEmailVerificationPayload" : field.equals("success") ? sent : null);
        }
        c.json(200, Json.obj("data", Json.obj("resendEmailVerification", payload)));
    }

    // ------------------------------------------------------------------ web, resources, help

    private void web(StandIn.Call c, String region) throws Exception {
        Matcher x;
        if (c.path.equals("/verify-email")) {
            String userId = verifyLinks.remove(c.query.getOrDefault("token", ""));
            if (userId != null) users.get(userId).put("email_verification_status", "verified");
            c.html(userId == null ? 400 : 200, userId == null ? "<p>This link is no longer valid.</p>" : "<h1>Thanks, your e-mail is verified.</h1>");
        } else if (c.path.equals("/user/sign-in/sso/")) ssoPage(c, region);
        else if ((x = match("/r/([^/]+)", c.path)) != null) WebCollector.page(this, c, x.group(1));
        else {
            Path f = data.resolve("web").resolve(c.path.replaceFirst("^/+", "")).normalize();
            if (Files.isDirectory(f)) f = f.resolve("index.html");
            if (f.startsWith(data.resolve("web")) && Files.isRegularFile(f)) c.html(200, Files.readString(f));
            else c.html(404, "<p>Page not found.</p>");
        }
    }

    /** The web SSO sign-in: members of an SSO group of this data center sign in; a session cookie is set. */
    private void ssoPage(StandIn.Call c, String region) throws Exception {
        Map<String, String> f = c.method.equals("POST") ? c.form() : c.query;
        String email = f.getOrDefault("email", ""), message = null;
        if (c.method.equals("POST")) {
            Map<String, Object> id = signIn.identity(email, f.getOrDefault("password", ""));
            Map<String, Object> user = null;
            for (Map<String, Object> u : users.values()) if (id != null && id.get("sub").equals(u.get("identity")) && region.equals(u.get("region"))) user = u;
            Map<String, Object> group = user == null ? null : groups.get(Json.str(user, "group"));
            if (group != null && Json.isTrue(group.get("sso"))) {
                String session = SignIn.random(16);
                ssoSessions.put(session, new String[] {Json.str(user, "user_id"), region});
                c.header("Set-Cookie", "sm_sso=" + session + "; Path=/; Secure; HttpOnly");
                c.redirect("/home/");
                return;
            }
            message = id == null ? "Wrong email or password." : "Your account does not sign in with SSO here.";
        }
        c.html(200, "<!DOCTYPE html><html><body><h1>Sign in with SSO</h1>" + (message == null ? "" : "<p id=error>" + message + "</p>")
                + "<form method=post action='/user/sign-in/sso/'><p><input name=email type=email value='" + StandIn.esc(email)
                + "'></p><p><input name=password type=password></p><p><button type=submit>Sign in</button></p></form></body></html>");
    }

    private void resources(StandIn.Call c) throws Exception {
        String rel = c.path.replaceFirst("^/+", "");
        for (Object o : fonts) {
            Map<String, Object> f = Json.map(o);
            if (rel.equals(f.get("file")) && Files.isRegularFile(Path.of(Json.str(f, "source")))) {
                c.send(200, "font/ttf", Files.readAllBytes(Path.of(Json.str(f, "source"))));
                return;
            }
        }
        Path f = data.resolve("resources").resolve(rel).normalize();
        if (f.startsWith(data.resolve("resources")) && Files.isRegularFile(f)) c.send(200, Files.probeContentType(f), Files.readAllBytes(f));
        else c.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void help(StandIn.Call c) throws Exception {
        Map<String, Object> help = read("help.json");
        if (c.host.equals("help.service.example") && c.path.equals("/mobToC")) {
            Object topics = Json.map(help.get("topics")).get(c.query.getOrDefault("l", "en_US"));
            c.json(200, Json.obj("topics", topics == null ? Json.map(help.get("topics")).get("en_US") : topics));
            return;
        }
        // help.vendor.example/<lang>/account/mobile-apps and the article pages it links to
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><body>");
        Map<String, Object> articles = Json.map(help.get("articles"));
        String key = c.path.replaceFirst("^/[^/]+/", "");
        if (articles.containsKey(key)) {
            Map<String, Object> a = Json.map(articles.get(key));
            b.append("<h1>").append(StandIn.esc(Json.str(a, "title"))).append("</h1><p>").append(StandIn.esc(Json.str(a, "text"))).append("</p>");
        } else if (key.equals("account/mobile-apps")) {
            b.append("<h1>Mobile apps</h1><ul>");
            articles.forEach((k, v) -> b.append("<li><a href='/en/").append(k).append("'>").append(StandIn.esc(Json.str(Json.map(v), "title"))).append("</a></li>"));
            b.append("</ul>");
        } else {
            c.html(404, "<p>Page not found.</p>");
            return;
        }
        c.html(200, b.append("</body></html>").toString());
    }

    // ------------------------------------------------------------------ for the web collector

    Map<String, Object> collector(String id) { return collectors.get(id); }
    Map<String, Object> catalogEntry(String id) { return surveys.get(id); }
    Map<String, Object> definition(Map<String, Object> entry) { return definitions.get(Json.str(entry, "file")); }
    Map<String, Map<String, Object>> webSessions() { return webSessions; }
    String nextResponseId() { return newId(); }

    boolean responseLimitReached(Map<String, Object> entry) {
        Map<String, Object> owner = users.get(Json.str(entry, "owner"));
        Object limit = plan(owner).get("response_limit");
        return limit instanceof Long && responseCount(Json.str(owner, "user_id")) >= (Long) limit;
    }

    void storeWebResponse(Map<String, Object> response) throws Exception {
        responses.add(response);
        Files.writeString(gen.resolve("responses.jsonl"), Json.write(response) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
