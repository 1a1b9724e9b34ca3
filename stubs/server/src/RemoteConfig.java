// Stand-in for the two servers the served remote-config SDK (firebase-config 21.5.0 with
// firebase-installations 17.2.0) calls here: Firebase Installations (firebaseinstallations.googleapis.com,
// POST v1/projects/<project id>/installations: registers the app's installation id, answers a refresh
// token and an auth token) and Remote Config (firebaseremoteconfig.googleapis.com,
// POST v1/projects/<project number>/namespaces/firebase:fetch with that auth token in
// X-Goog-Firebase-Installations-Auth: answers state UPDATE and the entries of data/remote_config.json,
// each a string as the SDK reads it; an object there, like OutageBanner, is sent as its JSON text).
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RemoteConfig {
    static final String INSTALLATIONS = "firebaseinstallations.googleapis.com", CONFIG = "firebaseremoteconfig.googleapis.com";

    private final Path data;
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();

    RemoteConfig(Path data) { this.data = data; }

    void handle(StandIn.Call c) throws Exception {
        if (c.host.equals(INSTALLATIONS) && c.method.equals("POST") && c.path.matches("/v1/projects/[^/]+/installations")) {
            Map<String, Object> req = c.json();
            String fid = String.valueOf(req.get("fid")), token = SignIn.random(16);
            authTokens.add(token);
            c.json(200, Json.obj("name", c.path.substring(4) + "/" + fid, "fid", fid, "refreshToken", SignIn.random(16),
                    "authToken", Json.obj("token", token, "expiresIn", "604800s")));
        } else if (c.host.equals(CONFIG) && c.method.equals("POST") && c.path.matches("/v1/projects/[^/]+/namespaces/firebase:fetch")) {
            if (!authTokens.contains(String.valueOf(c.header("X-Goog-Firebase-Installations-Auth")))) {
                c.json(401, Json.obj("error", Json.obj("code", 401, "message", "Unknown installation", "status", "UNAUTHENTICATED")));
                return;
            }
            Map<String, Object> entries = new LinkedHashMap<>();
            Json.parseObject(Files.readString(data.resolve("remote_config.json")))
                    .forEach((k, v) -> entries.put(k, v instanceof String s ? s : Json.write(v)));
            c.json(200, Json.obj("state", "UPDATE", "entries", entries, "templateVersion", "1"));
        } else {
            c.json(404, Json.obj("error", Json.obj("code", 404, "message", "Not found", "status", "NOT_FOUND")));
        }
    }
}
