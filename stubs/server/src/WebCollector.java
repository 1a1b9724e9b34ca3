// Stand-in for the web survey page behind a collector URL (https://webhost.example/r/<collector id>),
// written from the app's online-kiosk WebView (KioskSurveyFragment): every in-survey link keeps
// "?mobile_kiosk_mode=true" first, pages change by GET, and finishing lands on a URL with
// "respondent_status=complete". It renders the survey's pages from its file, checks required
// questions, follows page/question skip logic and stores the response with the uploaded ones.
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebCollector {
    private WebCollector() {}

    static void page(Mobile mobile, StandIn.Call c, String collectorId) throws Exception {
        Map<String, Object> col = mobile.collector(collectorId);
        Map<String, String> q = c.query;
        boolean kiosk = q.containsKey("mobile_kiosk_mode");
        String self = "/r/" + collectorId + (kiosk ? "?mobile_kiosk_mode=true" : "?");
        if (col == null || "archived".equals(col.get("status"))) { c.html(404, doc("Survey not found", "<p>This survey does not exist.</p>")); return; }
        if (q.containsKey("respondent_status")) { c.html(200, doc("Thank you", "<h1>Thank you for completing this survey.</h1>")); return; }
        if (!"open".equals(col.get("status"))) { c.html(200, doc("Closed", "<p>This survey is currently closed.</p>")); return; }
        String cookie = c.header("Cookie");
        if (!Json.isTrue(col.get("allow_multiple_responses")) && cookie != null && cookie.contains("done_" + collectorId + "=1")) {
            c.html(200, doc("Already taken", "<p>You have already taken this survey.</p>"));
            return;
        }
        Map<String, Object> entry = mobile.catalogEntry(Json.str(col, "survey_id"));
        if (mobile.responseLimitReached(entry)) { c.html(200, doc("Closed", "<p>This survey is not accepting responses.</p>")); return; }
        Map<String, Object> def = mobile.definition(entry);
        List<Object> pages = Json.list(Json.map(def.get("pages")).get("$items"));
        Map<String, Map<String, Object>> sessions = mobile.webSessions();
        Map<String, Object> session = sessions.get(q.getOrDefault("rid", ""));
        if (session == null || !collectorId.equals(session.get("collector_id"))) {
            session = Json.obj("rid", SignIn.random(8), "collector_id", collectorId, "answers", new ArrayList<>(),
                    "started", System.currentTimeMillis());
            sessions.put(Json.str(session, "rid"), session);
            c.html(200, render(entry, def, pages, 0, session, self, null));
            return;
        }
        int index = indexOf(pages, q.get("from"));
        if (index < 0) { c.html(200, render(entry, def, pages, 0, session, self, null)); return; }
        Map<String, Object> page = Json.map(pages.get(index));
        List<Object> answers = Json.list(session.get("answers"));
        answers.removeIf(a -> page.get("page_id").equals(Json.map(a).get("page_id")));
        List<Object> given = collect(page, q);
        String missing = null;
        for (Object qo : Json.list(Json.map(page.get("questions")).get("$items"))) {
            Map<String, Object> question = Json.map(qo);
            Map<String, Object> required = Json.map(question.get("required"));
            boolean answered = given.stream().anyMatch(a -> question.get("question_id").equals(Json.map(a).get("question_id")));
            if (required != null && Json.isTrue(required.get("enabled")) && !answered)
                missing = Json.str(required, "text") == null ? "This question requires an answer." : Json.str(required, "text");
        }
        if (missing != null) { c.html(200, render(entry, def, pages, index, session, self, missing)); return; }
        answers.addAll(given);
        // skip logic: the first question rule matched by a chosen option, else the page rule
        String destination = null, target = null;
        for (Object lo : Json.list(Json.map(page.getOrDefault("logic", Json.obj())).get("$items"))) {
            Map<String, Object> l = Json.map(lo);
            if (Boolean.FALSE.equals(l.get("active")) || destination != null) continue;
            String source = Json.str(l, "source_question_id");
            boolean hit = source == null || source.isEmpty() ? "page_unconditional".equals(l.get("skip_type"))
                    : given.stream().anyMatch(a -> source.equals(Json.map(a).get("question_id")) && Json.str(l, "source_answer_option_id").equals(Json.map(a).get("answer_id")));
            if (hit) { destination = Json.str(l, "destination_type"); target = Json.str(l, "destination_page_id"); }
        }
        int next = "skip_to_page".equals(destination) ? indexOf(pages, target) : index + 1;
        if ("end_survey".equals(destination) || "disqualify_respondent".equals(destination) || next < 0 || next >= pages.size()) {
            sessions.remove(Json.str(session, "rid"));
            long nowUs = System.currentTimeMillis() * 1000;
            Map<String, Object> response = Json.obj("response_id", mobile.nextResponseId(), "survey_id", entry.get("survey_id"),
                    "collector_id", collectorId, "batch_item_id", session.get("rid"),
                    "date_started_utc", (Long) session.get("started") * 1000, "date_completed_utc", nowUs,
                    "survey_completed", !"disqualify_respondent".equals(destination), "survey_version", def.get("version"),
                    "answers", answers, "source", "web");
            mobile.storeWebResponse(response);
            if (!Json.isTrue(col.get("allow_multiple_responses"))) c.header("Set-Cookie", "done_" + collectorId + "=1; Path=/r/" + collectorId);
            c.redirect(self + "&respondent_status=complete");
            return;
        }
        c.html(200, render(entry, def, pages, next, session, self, null));
    }

    private static int indexOf(List<Object> pages, String pageId) {
        for (int i = 0; i < pages.size(); i++) if (Json.map(pages.get(i)).get("page_id").equals(pageId)) return i;
        return -1;
    }

    private static List<Object> values(Map<String, String> q, String name) {
        String v = q.get(name);
        List<Object> r = new ArrayList<>();
        if (v != null) for (String s : v.split("\u0000")) if (!s.isBlank()) r.add(s.trim());
        return r;
    }

    private static List<Object> items(Map<String, Object> question, String key) {
        Map<String, Object> m = Json.map(question.get(key));
        List<Object> r = new ArrayList<>();
        for (Object o : Json.list(m == null ? null : m.get("$items"))) if (Json.map(o).get("visible") == null || Json.isTrue(Json.map(o).get("visible"))) r.add(o);
        return r;
    }

    /** The answers of one page's form fields, in the shape the app uploads. */
    private static List<Object> collect(Map<String, Object> page, Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        Object pid = page.get("page_id");
        for (Object qo : Json.list(Json.map(page.get("questions")).get("$items"))) {
            Map<String, Object> question = Json.map(qo);
            String qid = Json.str(question, "question_id"), family = Json.str(Json.map(question.get("type")), "family");
            String subtype = Json.str(Json.map(question.get("type")), "subtype");
            Map<String, Object> other = Json.map(question.get("answer_other"));
            switch (family) {
                case "single_choice": case "multiple_choice":
                    for (Object v : values(q, "q_" + qid)) {
                        Map<String, Object> a = Json.obj("page_id", pid, "question_id", qid, "answer_id", v);
                        if (other != null && v.equals(other.get("option_id"))) a.put("answer_text", q.getOrDefault("q_" + qid + "_other", ""));
                        out.add(a);
                    }
                    break;
                case "matrix":
                    for (Object r : items(question, "answer_rows"))
                        for (Object v : values(q, "q_" + qid + "_" + Json.map(r).get("option_id")))
                            out.add(Json.obj("page_id", pid, "question_id", qid, "answer_id", Json.map(r).get("option_id"), "column_id", v));
                    break;
                case "presentation":
                    break;
                default: // open_ended, datetime, demographic: one text, or one text per row
                    List<Object> rows = items(question, "answer_rows");
                    if (rows.isEmpty() || "essay".equals(subtype) || "single".equals(subtype)) {
                        for (Object v : values(q, "q_" + qid)) out.add(Json.obj("page_id", pid, "question_id", qid, "answer_text", v));
                    } else {
                        for (Object r : rows)
                            for (Object v : values(q, "q_" + qid + "_" + Json.map(r).get("option_id")))
                                out.add(Json.obj("page_id", pid, "question_id", qid, "answer_id", Json.map(r).get("option_id"), "answer_text", v));
                    }
            }
        }
        return out;
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'><title>" + StandIn.esc(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    private static String render(Map<String, Object> entry, Map<String, Object> def, List<Object> pages, int index, Map<String, Object> session, String self, String error) {
        Map<String, Object> page = Json.map(pages.get(index));
        String title = Json.str(entry, "title") != null ? Json.str(entry, "title") : Json.str(def, "title");
        StringBuilder b = new StringBuilder("<h1>").append(StandIn.esc(title)).append("</h1>");
        if (Json.str(page, "heading") != null) b.append("<h2>").append(StandIn.esc(Json.str(page, "heading"))).append("</h2>");
        if (error != null) b.append("<p id=error>").append(StandIn.esc(error)).append("</p>");
        String action = self.substring(0, self.indexOf('?'));
        b.append("<form method=get action='").append(action).append("'>");
        if (self.contains("mobile_kiosk_mode")) b.append("<input type=hidden name=mobile_kiosk_mode value=true>");
        b.append("<input type=hidden name=rid value='").append(session.get("rid")).append("'><input type=hidden name=from value='")
                .append(StandIn.esc(Json.str(page, "page_id"))).append("'>");
        for (Object qo : Json.list(Json.map(page.get("questions")).get("$items"))) {
            Map<String, Object> question = Json.map(qo);
            if (!Json.isTrue(question.get("visible"))) continue;
            String qid = Json.str(question, "question_id"), family = Json.str(Json.map(question.get("type")), "family");
            String subtype = Json.str(Json.map(question.get("type")), "subtype");
            b.append("<fieldset><legend>").append(Json.str(Json.map(Json.list(question.get("headings")).get(0)), "heading")).append("</legend>");
            List<Object> rows = items(question, "answer_rows");
            Map<String, Object> other = Json.map(question.get("answer_other"));
            if (other != null && Json.isTrue(other.get("visible"))) rows.add(other);
            switch (family) {
                case "single_choice": case "multiple_choice": {
                    String kind = family.equals("single_choice") ? "radio" : "checkbox";
                    for (Object r : rows) {
                        Map<String, Object> row = Json.map(r);
                        b.append("<label><input type=").append(kind).append(" name='q_").append(qid).append("' value='")
                                .append(row.get("option_id")).append("'> ").append(row.get("text")).append("</label><br>");
                    }
                    if (other != null && Json.isTrue(other.get("visible"))) b.append("<input name='q_").append(qid).append("_other'>");
                    break;
                }
                case "matrix": {
                    List<Object> cols = items(question, "answer_cols");
                    String kind = "multi".equals(subtype) ? "checkbox" : "radio";
                    b.append("<table><tr><td></td>");
                    for (Object co : cols) b.append("<th>").append(Json.map(co).get("text")).append("</th>");
                    b.append("</tr>");
                    for (Object r : items(question, "answer_rows")) {
                        Map<String, Object> row = Json.map(r);
                        b.append("<tr><td>").append(row.get("text")).append("</td>");
                        for (Object co : cols)
                            b.append("<td><input type=").append(kind).append(" name='q_").append(qid).append('_').append(row.get("option_id"))
                                    .append("' value='").append(Json.map(co).get("option_id")).append("'></td>");
                        b.append("</tr>");
                    }
                    b.append("</table>");
                    break;
                }
                case "presentation":
                    break;
                default:
                    if (rows.isEmpty() || "essay".equals(subtype) || "single".equals(subtype)) {
                        b.append("essay".equals(subtype) ? "<textarea name='q_" + qid + "'></textarea>" : "<input name='q_" + qid + "'>");
                    } else {
                        for (Object r : rows)
                            b.append("<label>").append(Json.map(r).get("text")).append(" <input name='q_").append(qid).append('_')
                                    .append(Json.map(r).get("option_id")).append("'></label><br>");
                    }
            }
            b.append("</fieldset>");
        }
        b.append("<button type=submit>").append(index == pages.size() - 1 ? "Done" : "Next").append("</button></form>");
        return doc(title, b.toString());
    }
}
