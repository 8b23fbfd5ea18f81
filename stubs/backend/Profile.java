package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The profile's endpoints of the backend stand-in: the interests, profile update with its photo,
 * password change, e-mail change and phone number by OTP, the user's feedback, the enquiry
 * (leads) form with its course and city lists, and the pages of the exam calendar and the offers
 * (files/&lt;path&gt;.html).
 */
class Profile {
    private static final String LEADS_FILES = "/wp-content/plugins/EduMatch/leadsFront/json_files/";
    private static final String PHOTOS = "/static/profile_pics/";

    private Profile() {
    }

    /** The answer for a profile route, or null when the route is not one. */
    static Reply answer(BackendServer s, Call c, String route) throws IOException {
        if (route.startsWith("GET " + PHOTOS)) {
            return photo(s, c.path);
        }
        if (route.matches("GET /(exam_calendar/\\d+|offers/[\\w-]+)")) {
            return s.file(c.path + ".html");
        }
        switch (route) {
            case "GET /api/v1/auth/signup/getL1":
                return s.ok(interests(s));
            case "GET " + LEADS_FILES + "L0_L2.css":
                return s.raw(courses(s));
            case "GET " + LEADS_FILES + "locations/cities.json":
                return s.raw(cityNames(s));
            default:
                break;
        }
        JsonObject user = s.userById(c.userId);
        switch (route) {
            case "POST /api/v1/profile/profileupdate":
            case "POST /api/v1/profile/passwordupdate":
            case "POST /api/v1/add_email":
            case "POST /api/v1/userfeedback":
            case "POST /api/v1/leads/form_1_submit":
                if (user == null) {
                    return s.envelope(false, "Please login to continue", 401, "0");
                }
                break;
            default:
                return null;
        }
        switch (route) {
            case "POST /api/v1/profile/profileupdate":
                return updateProfile(s, c, user);
            case "POST /api/v1/profile/passwordupdate":
                return changePassword(s, c, user);
            case "POST /api/v1/add_email":
                return changeEmail(s, c, user);
            case "POST /api/v1/userfeedback":
                return feedback(s, c, user);
            default:
                return submitLead(s, c, user);
        }
    }

    /** The interests a profile can hold: the exams, as [id, name]. */
    private static JsonArray interests(BackendServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.db.getAsJsonObject("catalog").getAsJsonArray("L2")) {
            JsonArray pair = new JsonArray();
            pair.add(e.getAsJsonObject().get("id"));
            pair.add(e.getAsJsonObject().get("name"));
            list.add(pair);
        }
        return list;
    }

    /**
     * Name, state, city, interests (comma-separated exam ids) and an optional photo (file part
     * profile_pic); data "1" when saved, "0" when a field is refused. The address is "city, state".
     */
    private static Reply updateProfile(BackendServer s, Call c, JsonObject user) {
        String name = c.field("name");
        String state = c.field("state");
        String city = c.field("city");
        JsonObject stateEntry = null;
        for (JsonElement e : s.db.getAsJsonObject("places").getAsJsonArray("states")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(state)) {
                stateEntry = e.getAsJsonObject();
            }
        }
        boolean cityOfState = false;
        for (JsonElement e : s.db.getAsJsonObject("places").getAsJsonArray("cities")) {
            JsonObject entry = e.getAsJsonObject();
            cityOfState |= stateEntry != null && entry.get("name").getAsString().equals(city)
                    && entry.get("state_id").getAsString().equals(stateEntry.get("id").getAsString());
        }
        if (name == null || name.trim().isEmpty() || !cityOfState) {
            return s.envelope(false, "Name, state and a city of that state are required", 200, "0");
        }
        JsonArray coi = new JsonArray();
        String ids = c.field("coi") == null ? "" : c.field("coi").trim();
        for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
            if (!id.trim().matches("\\d+") || Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L2"), Integer.parseInt(id.trim())) == null) {
                return s.envelope(false, "Unknown interest " + id, 200, "0");
            }
            coi.add(Integer.parseInt(id.trim()));
        }
        byte[] photo = filePart(c, "profile_pic");
        if (photo != null) {
            String path = PHOTOS + user.get("id").getAsInt() + "-" + s.newToken().substring(0, 8) + ".png";
            if (!s.db.has("uploads")) {
                s.db.add("uploads", new JsonObject());
            }
            s.db.getAsJsonObject("uploads").addProperty(path, Base64.getEncoder().encodeToString(photo));
            user.addProperty("profile_image", s.url() + path.substring(1));
        }
        user.addProperty("name", name.trim());
        user.addProperty("address", city + ", " + state);
        user.add("coi", coi);
        return s.ok("1");
    }

    /** A stored profile photo, by its path. */
    private static Reply photo(BackendServer s, String path) {
        JsonObject uploads = s.db.getAsJsonObject("uploads");
        if (uploads == null || !uploads.has(path)) {
            return null;
        }
        Reply reply = new Reply();
        reply.bytes = Base64.getDecoder().decode(uploads.get(path).getAsString());
        reply.contentType = "image/png";
        reply.msg = "file";
        return reply;
    }

    /** The bytes of a multipart file part, read from the raw body, or null when there is none. */
    private static byte[] filePart(Call c, String name) {
        String type = c.header("Content-Type");
        if (c.raw == null || type == null || !type.contains("boundary=")) {
            return null;
        }
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String section : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int split = section.indexOf("\r\n\r\n");
            if (split > 0 && section.substring(0, split).contains("name=\"" + name + "\"")) {
                String value = section.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                return value.isEmpty() ? null : value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** data "1" when the old password matches and the new one (six characters or more) is confirmed, else "0". */
    private static Reply changePassword(BackendServer s, Call c, JsonObject user) {
        String old = c.field("old_pass");
        String password = c.field("new_pass");
        if (old == null || !BackendServer.hash(old).equals(BackendServer.str(user, "password"))) {
            return s.envelope(false, "Old password is wrong", 200, "0");
        }
        if (password == null || password.length() < 6 || !password.equals(c.field("new_conf_pass"))) {
            return s.envelope(false, "New password not confirmed", 200, "0");
        }
        user.addProperty("password", BackendServer.hash(password));
        return s.envelope(true, "Password changed", 200, "1");
    }

    /**
     * A new e-mail address: send_otp writes an OTP for it to the log (a taken address gets "Email
     * Already Exist"), verify_otp checks the OTP and stores the address.
     */
    private static Reply changeEmail(BackendServer s, Call c, JsonObject user) {
        String email = c.field("email") == null ? "" : c.field("email").trim();
        String key = "email-change-" + user.get("id").getAsInt();
        if ("send_otp".equals(c.q("action"))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return s.envelope(false, "Invalid email", 200, "0");
            }
            if (s.findUser(email) != null) {
                return s.envelope(false, "Email Already Exist", 200, "0");
            }
            BackendServer.Pending p = new BackendServer.Pending();
            p.target = email;
            p.otp = s.sendOtp(email);
            s.pending.put(key, p);
            return s.envelope(true, "OTP sent", 200, "1");
        }
        BackendServer.Pending p = s.pending.get(key);
        if (p == null || !p.target.equalsIgnoreCase(email) || !p.otp.equals(c.field("otp"))) {
            return s.envelope(false, "OTP does not match", 200, "0");
        }
        s.pending.remove(key);
        user.addProperty("email", email);
        return s.envelope(true, "Email updated", 200, "1");
    }

    /** Stores the user's feedback ({sub, desc}); both are required. */
    private static Reply feedback(BackendServer s, Call c, JsonObject user) {
        String subject = c.field("sub");
        String description = c.field("desc");
        if (subject == null || subject.trim().isEmpty() || description == null || description.trim().isEmpty()) {
            return s.envelope(false, "Subject and description are required", 200, "0");
        }
        JsonObject entry = new JsonObject();
        entry.add("user", user.get("id"));
        entry.addProperty("sub", subject);
        entry.addProperty("desc", description);
        s.array("feedback").add(entry);
        s.log("Feedback from " + user.get("email") + ": " + subject);
        return s.envelope(true, "Thank you for your feedback", 200, "1");
    }

    /** The courses of the enquiry form: the exams, as [{id, name}]. */
    private static JsonArray courses(BackendServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.db.getAsJsonObject("catalog").getAsJsonArray("L2")) {
            list.add(Routes.idName(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonArray cityNames(BackendServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.db.getAsJsonObject("places").getAsJsonArray("cities")) {
            list.add(e.getAsJsonObject().get("name"));
        }
        return list;
    }

    /**
     * Stores an enquiry ({course_category: [exam id], location: [city], query: [..], study_type});
     * a known course and a city are required.
     */
    private static Reply submitLead(BackendServer s, Call c, JsonObject user) {
        JsonElement courses = c.body.get("course_category");
        JsonElement location = c.body.get("location");
        boolean known = courses != null && courses.isJsonArray() && courses.getAsJsonArray().size() > 0;
        for (JsonElement id : known ? courses.getAsJsonArray() : new JsonArray()) {
            known &= Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L2"), id.getAsInt()) != null;
        }
        if (!known || location == null || !location.isJsonArray() || location.getAsJsonArray().size() == 0
                || !cityNames(s).contains(location.getAsJsonArray().get(0))) {
            return s.envelope(false, "A course and a city are required", 200, "0");
        }
        JsonObject lead = c.body.deepCopy();
        lead.add("user", user.get("id"));
        s.array("leads").add(lead);
        s.log("Enquiry from " + user.get("email") + " about " + courses);
        return s.envelope(true, "Enquiry received", 200, "1");
    }
}
