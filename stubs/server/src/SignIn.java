// Stand-in for the hosted sign-in service (the auth0 tenant the sign-in SDK talks to), written from
// the app's callers and the SDK's documented checks: /authorize -> login/sign-up form -> code
// redirect, /oauth/token (PKCE S256; RS256 id token with iss/aud/nonce/exp/iat), /userinfo,
// /.well-known/jwks.json, /v2/logout. Identities come from data/signin.json; sign-ups are added.
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SignIn {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StandIn.Keys keys;
    private final KeyPair keyPair;
    private final String kid;
    private final Map<String, Map<String, Object>> identities = new LinkedHashMap<>(); // by sub
    private final Map<String, Map<String, String>> transactions = new HashMap<>();
    private final Map<String, Map<String, Object>> codes = new HashMap<>();
    /**
     * Access tokens stay here in memory with no expiry check, so /userinfo accepts one for as long
     * as the process runs, unlike the hosted service, which rejects it once the advertised
     * expires_in of 86400 seconds has passed.
     */
    private final Map<String, String> accessTokens = new HashMap<>(); // token -> sub

    SignIn(StandIn.Keys keys, Path data) throws Exception {
        this.keys = keys;
        // A new RSA key pair and kid are made on every start, unlike the hosted service, whose
        // signing keys persist; id tokens issued before a restart then fail verify and no longer
        // match the key published at /.well-known/jwks.json.
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        keyPair = g.generateKeyPair();
        kid = random(8);
        Map<String, Object> d = Json.parseObject(Files.readString(data.resolve("signin.json")));
        for (Object o : Json.list(d.get("identities"))) identities.put(Json.str(Json.map(o), "sub"), Json.map(o));
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private String clientIdFor(String domain) { return domain.equals(keys.euDomain) ? keys.euClientId : keys.usClientId; }

    synchronized void handle(StandIn.Call c, String domain) throws Exception {
        switch (c.method + " " + c.path) {
            case "GET /authorize": authorize(c, domain); return;
            case "POST /u/login": login(c, domain); return;
            case "POST /oauth/token": token(c, domain); return;
            case "GET /userinfo": userinfo(c); return;
            case "GET /.well-known/jwks.json": jwks(c); return;
            case "GET /v2/logout": {
                String to = c.query.get("returnTo");
                // Any returnTo is followed here, unlike the hosted service, which redirects only
                // to a returnTo listed among the allowed logout URLs.
                if (to != null) c.redirect(to); else c.html(200, "<p>Signed out.</p>");
                return;
            }
            default: c.json(404, Json.obj("error", "not_found", "error_description", c.method + " " + c.path));
        }
    }

    private void authorize(StandIn.Call c, String domain) throws Exception {
        Map<String, String> q = c.query;
        String redirect = q.get("redirect_uri");
        if (!clientIdFor(domain).equals(q.get("client_id"))) {
            c.html(400, "<p>Unknown client_id.</p>");
            return;
        }
        // Allowed callbacks: <scheme>://<this domain>/android/<package>/callback
        if (redirect == null || !redirect.matches("[a-z][a-z0-9+.-]*://" + java.util.regex.Pattern.quote(domain) + "/android/[A-Za-z0-9_.]+/callback")) {
            c.html(400, "<p>Callback URL mismatch.</p>");
            return;
        }
        String error = null;
        if (!"code".equals(q.get("response_type"))) error = "unsupported_response_type";
        else if (q.containsKey("code_challenge") && !"S256".equals(q.get("code_challenge_method"))) error = "invalid_request";
        if (error != null) {
            c.redirect(redirect + "?error=" + error + "&state=" + StandIn.enc(q.getOrDefault("state", "")));
            return;
        }
        String tx = random(12);
        transactions.put(tx, new HashMap<>(q));
        c.html(200, form(tx, q, null));
    }

    private String form(String tx, Map<String, String> q, String message) {
        boolean signUp = "sign-up".equals(q.get("sm.show")) || "signup".equals(q.get("screen_hint"));
        String email = q.getOrDefault("sm.email", q.getOrDefault("login_hint", ""));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'><title>")
                .append(signUp ? "Sign up" : "Log in").append("</title></head><body><h1>").append(signUp ? "Sign up" : "Log in").append("</h1>");
        if (message != null) b.append("<p id=error>").append(StandIn.esc(message)).append("</p>");
        b.append("<form method=post action='/u/login'><input type=hidden name=tx value='").append(tx).append("'>")
                .append("<input type=hidden name=action value='").append(signUp ? "signup" : "login").append("'>");
        if (signUp) b.append("<p><input name=given_name placeholder='First name'> <input name=family_name placeholder='Last name'></p>");
        b.append("<p><input name=email type=email placeholder=Email value='").append(StandIn.esc(email)).append("'></p>")
                .append("<p><input name=password type=password placeholder=Password></p>")
                .append("<p><button type=submit>Continue</button> <button type=submit name=action value=cancel>Cancel</button></p></form></body></html>");
        return b.toString();
    }

    private void login(StandIn.Call c, String domain) throws Exception {
        Map<String, String> f = c.form();
        Map<String, String> q = transactions.get(f.get("tx"));
        if (q == null) {
            c.html(400, "<p>This sign-in page has expired. Start again from the app.</p>");
            return;
        }
        String back = q.get("redirect_uri") + "?";
        String state = "state=" + StandIn.enc(q.getOrDefault("state", ""));
        if ("cancel".equals(f.get("action"))) {
            transactions.remove(f.get("tx"));
            c.redirect(back + "error=access_denied&error_description=" + StandIn.enc("User cancelled") + "&" + state);
            return;
        }
        String email = f.getOrDefault("email", "").trim();
        String password = f.getOrDefault("password", "");
        String connection = q.get("connection");
        Map<String, Object> who = null;
        for (Map<String, Object> i : identities.values()) {
            if (email.equalsIgnoreCase(Json.str(i, "email"))
                    && (connection == null || connection.equals(Json.str(i, "connection")))) who = i;
        }
        if ("signup".equals(f.get("action"))) {
            if (who != null) { c.html(200, form(f.get("tx"), q, "An account with this e-mail already exists.")); return; }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) { c.html(200, form(f.get("tx"), q, "Enter a valid e-mail.")); return; }
            if (password.length() < 8) { c.html(200, form(f.get("tx"), q, "The password needs at least 8 characters.")); return; }
            who = Json.obj("sub", "auth0|" + random(12), "email", email, "password", password,
                    "given_name", f.getOrDefault("given_name", ""), "family_name", f.getOrDefault("family_name", ""),
                    "email_verified", false, "connection", "Username-Password-Authentication");
            identities.put(Json.str(who, "sub"), who);
        } else if (who == null || !password.equals(Json.str(who, "password"))) {
            c.html(200, form(f.get("tx"), q, "Wrong email or password."));
            return;
        }
        transactions.remove(f.get("tx"));
        String code = random(16);
        codes.put(code, Json.obj("sub", who.get("sub"), "client_id", q.get("client_id"), "redirect_uri", q.get("redirect_uri"),
                "challenge", q.get("code_challenge"), "nonce", q.get("nonce"), "domain", domain,
                "expires", System.currentTimeMillis() + 600_000L));
        c.redirect(back + "code=" + code + "&" + state);
    }

    private void token(StandIn.Call c, String domain) throws Exception {
        String type = c.header("Content-Type");
        Map<String, String> p = new HashMap<>();
        if (type != null && type.contains("json")) c.json().forEach((k, v) -> p.put(k, v == null ? null : String.valueOf(v)));
        else p.putAll(c.form());
        if (!"authorization_code".equals(p.get("grant_type"))) {
            c.json(403, Json.obj("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + p.get("grant_type")));
            return;
        }
        Map<String, Object> grant = codes.remove(p.get("code"));
        String problem = null;
        if (grant == null || (Long) grant.get("expires") < System.currentTimeMillis() || !domain.equals(grant.get("domain"))) problem = "Invalid authorization code";
        else if (!String.valueOf(grant.get("client_id")).equals(p.get("client_id"))) problem = "Unknown client";
        else if (!String.valueOf(grant.get("redirect_uri")).equals(p.get("redirect_uri"))) problem = "redirect_uri mismatch";
        else if (grant.get("challenge") != null && (p.get("code_verifier") == null || !b64(MessageDigest.getInstance("SHA-256")
                .digest(p.get("code_verifier").getBytes(StandardCharsets.US_ASCII))).equals(grant.get("challenge")))) problem = "Failed to verify code verifier";
        if (problem != null) {
            c.json(403, Json.obj("error", "invalid_grant", "error_description", problem));
            return;
        }
        Map<String, Object> who = identities.get(grant.get("sub"));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = profile(who);
        claims.put("iss", "https://" + domain + "/");
        claims.put("aud", grant.get("client_id"));
        claims.put("iat", now);
        claims.put("exp", now + 36000);
        if (grant.get("nonce") != null) claims.put("nonce", grant.get("nonce"));
        String access = random(20);
        accessTokens.put(access, Json.str(who, "sub"));
        c.json(200, Json.obj("access_token", access, "id_token", sign(claims), "scope", "openid profile email",
                "expires_in", 86400, "token_type", "Bearer"));
    }

    private static Map<String, Object> profile(Map<String, Object> who) {
        String given = Json.str(who, "given_name"), family = Json.str(who, "family_name"), email = Json.str(who, "email");
        String name = (given + " " + family).trim();
        return Json.obj("sub", who.get("sub"), "given_name", given, "family_name", family,
                "name", name.isEmpty() ? email : name, "nickname", email.substring(0, email.indexOf('@')),
                "email", email, "email_verified", Json.isTrue(who.get("email_verified")));
    }

    private void userinfo(StandIn.Call c) throws Exception {
        String sub = c.bearer() == null ? null : accessTokens.get(c.bearer());
        if (sub == null) {
            c.json(401, Json.obj("error", "invalid_token", "error_description", "The access token is missing or unknown."));
            return;
        }
        c.json(200, profile(identities.get(sub)));
    }

    private void jwks(StandIn.Call c) throws Exception {
        RSAPublicKey k = (RSAPublicKey) keyPair.getPublic();
        c.json(200, Json.obj("keys", List.of(Json.obj("kty", "RSA", "use", "sig", "alg", "RS256", "kid", kid,
                "n", b64(unsigned(k.getModulus())), "e", b64(unsigned(k.getPublicExponent()))))));
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private String sign(Map<String, Object> claims) throws Exception {
        String head = b64(Json.write(Json.obj("alg", "RS256", "typ", "JWT", "kid", kid)).getBytes(StandardCharsets.UTF_8));
        String body = b64(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(keyPair.getPrivate());
        s.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
        return head + "." + body + "." + b64(s.sign());
    }

    /** The identity with this e-mail and password, or null. */
    synchronized Map<String, Object> identity(String email, String password) {
        for (Map<String, Object> i : identities.values())
            if (email.equalsIgnoreCase(Json.str(i, "email")) && password.equals(Json.str(i, "password"))) return i;
        return null;
    }

    /**
     * Checks an id token this service issued, as the app's server does on /auth/login and /auth/signup:
     * RS256 signature with the published key, iss one of the two sign-in domains, aud that domain's
     * client id, not expired. Returns the claims; throws IllegalArgumentException naming the fault.
     */
    synchronized Map<String, Object> verify(String jwt) throws Exception {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) throw new IllegalArgumentException("malformed id token");
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initVerify(keyPair.getPublic());
        s.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        if (!s.verify(Base64.getUrlDecoder().decode(parts[2]))) throw new IllegalArgumentException("bad id token signature");
        Map<String, Object> claims = Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        String iss = Json.str(claims, "iss");
        String domain = ("https://" + keys.euDomain + "/").equals(iss) ? keys.euDomain
                : ("https://" + keys.usDomain + "/").equals(iss) ? keys.usDomain : null;
        if (domain == null) throw new IllegalArgumentException("unknown issuer " + iss);
        if (!clientIdFor(domain).equals(Json.str(claims, "aud"))) throw new IllegalArgumentException("wrong audience");
        Object exp = claims.get("exp");
        if (!(exp instanceof Long) || (Long) exp * 1000 < System.currentTimeMillis()) throw new IllegalArgumentException("id token expired");
        return claims;
    }
}
