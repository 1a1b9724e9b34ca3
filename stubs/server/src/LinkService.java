// Stand-in for the link service's API (https://api2.branch.io/, the host the served link SDK,
// io.branch library 5.2.0, posts its session calls to). Only the calls that SDK makes here: the session
// start, POST v1/install (first session on the device) or v1/open, a JSON body that carries the link's
// click id as "link_identifier" when the app hands the SDK a link with ?link_click_id=. The answer holds
// the session ids and, as "data" (a JSON string, as the SDK reads it), the data stored for that link in
// data/links.json plus "+clicked_branch_link" and "+is_first_session"; an unknown or absent click id
// gets no link data.
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class LinkService {
    static final String HOST = "api2.branch.io";

    private final Path data;

    LinkService(Path data) { this.data = data; }

    void handle(StandIn.Call c) throws Exception {
        boolean install = c.path.equals("/v1/install");
        if (!c.method.equals("POST") || !(install || c.path.equals("/v1/open"))) {
            c.json(404, Json.obj("error", Json.obj("code", 404, "message", "Not found")));
            return;
        }
        Map<String, Object> req = c.json();
        Map<String, Object> links = Json.map(Json.parseObject(Files.readString(data.resolve("links.json"))).get("links"));
        Map<String, Object> link = Json.map(links.get(String.valueOf(req.get("link_identifier"))));
        Map<String, Object> params = Json.obj("+clicked_branch_link", link != null, "+is_first_session", install);
        if (link != null) params.putAll(link);
        String bundle = req.get("randomized_bundle_token") instanceof String s ? s : SignIn.random(8);
        c.json(200, Json.obj("session_id", SignIn.random(8), "randomized_bundle_token", bundle,
                "randomized_device_token", req.get("randomized_device_token") instanceof String s ? s : SignIn.random(8),
                "link", "https://" + HOST + "/a/" + req.get("branch_key") + "?%24randomized_bundle_token=" + bundle,
                "data", Json.write(params)));
    }
}
