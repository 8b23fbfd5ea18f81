package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Accounts of the backend stand-in: log-in, the profile card and the user's chosen exams (COI).
 */
class Auth {
    private final BackendServer s;

    Auth(BackendServer server) {
        s = server;
    }

    /** The answer for an account route, or null when the route is not one. */
    Reply answer(Call c, String route) {
        switch (route) {
            case "POST /api/v1/auth/login":
                return login(c);
            case "GET /api/v2/mytests/profilecard":
                return withUser(c, user -> s.ok(profileCard(user)));
            case "GET /api/v2/userprofile":
                return withUser(c, this::myAccount);
            case "POST /api/v2/get_update_coi":
                return withUser(c, user -> updateCoi(c, user));
            default:
                return null;
        }
    }

    private interface UserRoute {
        Reply answer(JsonObject user);
    }

    private Reply withUser(Call c, UserRoute route) {
        JsonObject user = s.userById(c.userId);
        if (user == null) {
            return s.fail(401, "Please login to continue");
        }
        return route.answer(user);
    }

    /**
     * data "1" with a session in the X-Device-Logged-In-Auth header, or "0" for a wrong password;
     * an unknown user gets data "2" and the message the app shows for it.
     */
    private Reply login(Call c) {
        JsonObject user = s.findUser(c.field("username"));
        if (user == null) {
            return s.envelope(false, "User does not exist", 200, "2");
        }
        String password = c.field("password");
        if (password == null || !BackendServer.hash(password).equals(BackendServer.str(user, "password"))) {
            return s.envelope(false, "Wrong Credentials", 200, "0");
        }
        return s.ok("1").header("X-Device-Logged-In-Auth", s.openSession(user));
    }

    /** The fields of ProfileCardModal; coi holds the names of the user's exams. */
    JsonObject profileCard(JsonObject user) {
        JsonObject card = new JsonObject();
        card.add("user_id", user.get("id"));
        card.add("name", user.get("name"));
        card.add("email", user.get("email"));
        card.add("phone_no", user.get("mobile"));
        card.add("address", user.get("address"));
        card.add("qualification", user.get("qualification"));
        card.add("profile_image", user.get("profile_image"));
        JsonArray names = new JsonArray();
        for (JsonElement pair : coi(user)) {
            names.add(pair.getAsJsonArray().get(1));
        }
        card.add("coi", names);
        return card;
    }

    /** myaccount: {"coi": [[exam id, exam name], ...]} plus the account's own fields. */
    private Reply myAccount(JsonObject user) {
        JsonObject data = profileCard(user);
        data.add("coi", coi(user));
        return s.ok(data);
    }

    /** The user's exams as [id, name] pairs, from the exam ids stored with the user. */
    JsonArray coi(JsonObject user) {
        JsonArray pairs = new JsonArray();
        JsonArray exams = s.db.getAsJsonObject("catalog").getAsJsonArray("L2");
        if (user.has("coi")) {
            for (JsonElement id : user.getAsJsonArray("coi")) {
                JsonObject exam = Routes.find(exams, id.getAsInt());
                if (exam != null) {
                    JsonArray pair = new JsonArray();
                    pair.add(exam.get("id"));
                    pair.add(exam.get("name"));
                    pairs.add(pair);
                }
            }
        }
        return pairs;
    }

    /** Replaces the user's exam list with the ids sent ({"coi": [ids]}); unknown exams are refused. */
    private Reply updateCoi(Call c, JsonObject user) {
        JsonArray ids = c.body.has("coi") ? c.body.getAsJsonArray("coi") : new JsonArray();
        JsonArray exams = s.db.getAsJsonObject("catalog").getAsJsonArray("L2");
        for (JsonElement id : ids) {
            if (Routes.find(exams, id.getAsInt()) == null) {
                return s.fail(400, "Unknown exam " + id);
            }
        }
        user.add("coi", ids.deepCopy());
        return s.ok(coi(user));
    }
}
