package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The endpoints of the backend stand-in (see {@link BackendServer}), by path. Each answers from
 * the data file in the shape the app's screens read.
 */
class Routes {
    private static final Pattern CATALOG = Pattern.compile("/api/v1/ecatalog/L([1-4])/(\\d+)");

    private final BackendServer s;
    private final Auth auth;

    Routes(BackendServer server) {
        s = server;
        auth = new Auth(server);
    }

    Reply answer(Call c) throws java.io.IOException {
        String route = c.method + " " + c.path;
        Reply dashboard = Dashboard.answer(s, c, route);
        if (dashboard != null) {
            return dashboard;
        }
        Reply content = Content.answer(s, c, route);
        if (content != null) {
            return content;
        }
        Reply tests = Tests.answer(s, c, route);
        if (tests != null) {
            return tests;
        }
        Reply cart = Cart.answer(s, c, route);
        if (cart != null) {
            return cart;
        }
        Reply profile = Profile.answer(s, c, route);
        if (profile != null) {
            return profile;
        }
        Matcher catalog = CATALOG.matcher(c.path);
        if (catalog.matches() && c.method.equals("GET")) {
            return catalogLevel(Integer.parseInt(catalog.group(1)), Integer.parseInt(catalog.group(2)), c.userId);
        }
        switch (route) {
            case "GET /api/v1/android/app_feature_status":
                return s.ok(Dashboard.features(s, c.q("l2_id")));
            case "GET /signup":
                return s.ok(s.db.get("login_signup_features"));
            case "GET /api/v1/social_signin_credentials":
                return s.ok(s.db.get("social"));
            case "GET /api/v1/ecatalog/L0":
                return catalogRoot();
            default:
                Reply reply = auth.answer(c, route);
                if (reply != null) {
                    return reply;
                }
                reply = c.method.equals("GET") ? s.file(c.path) : null;
                if (reply != null) {
                    return reply;
                }
                reply = s.fail(404, "Not found: " + route);
                reply.httpCode = 404;
                return reply;
        }
    }

    /**
     * The categories with the public counters, counted from the data: {"L0": [{id, name}],
     * "tests_available": the catalogue's tests, "exams_covered", "users_month", "questions_attempted":
     * the questions answered in the test attempts}.
     */
    private Reply catalogRoot() {
        JsonObject data = new JsonObject();
        int tests = 0;
        for (JsonElement series : catalog("L3")) {
            for (JsonElement group : series.getAsJsonObject().getAsJsonArray("L4")) {
                tests += group.getAsJsonObject().getAsJsonArray("L5").size();
            }
        }
        int questions = 0;
        for (JsonElement attempt : s.array("attempts")) {
            for (JsonObject answer : Tests.given(attempt.getAsJsonObject()).values()) {
                questions += Tests.chosen(answer).isEmpty() ? 0 : 1;
            }
        }
        data.addProperty("tests_available", tests);
        data.addProperty("users_month", s.array("users").size());
        data.addProperty("questions_attempted", questions);
        data.addProperty("exams_covered", catalog("L2").size());
        JsonArray l0 = new JsonArray();
        for (JsonElement e : catalog("L0")) {
            l0.add(idName(e.getAsJsonObject()));
        }
        data.add("L0", l0);
        return s.ok(data);
    }

    /**
     * L1: the sub-categories of a category; L2: the exams of a sub-category as [name, url, id];
     * L3: the test series of an exam with its quizzes; L4: the test groups of a test series.
     */
    private Reply catalogLevel(int level, int id, Integer userId) {
        JsonObject parent = find(catalog("L" + (level - 1)), id);
        if (parent == null) {
            return s.fail(404, "No such item");
        }
        switch (level) {
            case 1: {
                JsonArray l1 = new JsonArray();
                for (JsonElement child : parent.getAsJsonArray("L1")) {
                    l1.add(idName(find(catalog("L1"), child.getAsInt())));
                }
                return s.ok(l1);
            }
            case 2: {
                JsonArray l2 = new JsonArray();
                for (JsonElement child : parent.getAsJsonArray("L2")) {
                    JsonObject exam = find(catalog("L2"), child.getAsInt());
                    JsonArray row = new JsonArray();
                    row.add(exam.get("name"));
                    row.add("/api/v1/ecatalog/L3/" + exam.get("id").getAsInt());
                    row.add(exam.get("id"));
                    l2.add(row);
                }
                return s.ok(l2);
            }
            case 3: {
                JsonObject data = new JsonObject();
                JsonArray l3 = new JsonArray();
                for (JsonElement e : catalog("L3")) {
                    JsonObject series = e.getAsJsonObject();
                    if (series.get("exam").getAsInt() == id) {
                        JsonObject item = idName(series);
                        item.addProperty("url", "/api/v1/ecatalog/L4/" + series.get("id").getAsInt());
                        l3.add(item);
                    }
                }
                data.add("L3", l3);
                data.add("quizes", quizzesOf(id, userId));
                return s.ok(data);
            }
            default:
                return s.ok(parent.getAsJsonArray("L4"));
        }
    }

    /** The quizzes of an exam as the home tab lists them; report_id is the user's attempt, if any. */
    private JsonArray quizzesOf(int examId, Integer userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array("quizzes")) {
            JsonObject quiz = e.getAsJsonObject();
            if (quiz.get("exam").getAsInt() == examId) {
                JsonObject item = idName(quiz);
                for (String key : new String[]{"lang", "q_count", "marks", "duration"}) {
                    item.add(key, quiz.get(key));
                }
                item.add("report_id", Tests.reportOf(s, userId, quiz.get("id").getAsInt()));
                list.add(item);
            }
        }
        return list;
    }

    JsonArray catalog(String level) {
        return s.db.getAsJsonObject("catalog").getAsJsonArray(level);
    }

    static JsonObject find(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject idName(JsonObject item) {
        JsonObject o = new JsonObject();
        o.add("id", item.get("id"));
        o.add("name", item.get("name"));
        return o;
    }
}
