package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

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
            case "POST /api/v2/auth/signup/st1":
                return signUp(c);
            case "POST /api/v1/auth/signup/resendotp":
                return resendOtp(c);
            case "POST /api/v1/auth/forgotpasswordst1":
                return forgotPassword(c);
            case "POST /api/v2/auth/forgotpasswordst2":
                return "update_password".equals(c.q("type")) ? updatePassword(c) : verifyResetOtp(c);
            case "POST /api/v2/auth/loginsignup/fb/go/st1":
                return socialLogin(c);
            case "GET /static/json/states.json":
            case "GET /static/json/districts.json":
            case "GET /static/json/cities.json":
                return s.raw(s.db.getAsJsonObject("places").get(c.path.substring(13, c.path.length() - 5)));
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

    /**
     * Sign-up: without an action the account is made at once from the JSON SignUpModal; with
     * signup_verify_email / signup_verify_mobile the details wait for the OTP sent to the e-mail or
     * phone, and the *_otp actions check it and make the account. verify_referrer_code checks a
     * referral code against the users' own codes.
     */
    private Reply signUp(Call c) {
        String action = c.q("action") == null ? "" : c.q("action");
        switch (action) {
            case "verify_referrer_code":
                for (JsonElement e : s.array("users")) {
                    if (c.field("referrer_code") != null && c.field("referrer_code").equalsIgnoreCase(BackendServer.str(e.getAsJsonObject(), "referral_code"))) {
                        return s.envelope(true, "Referral code applied", 200, null);
                    }
                }
                return s.fail(400, "Invalid referral code");
            case "signup_verify_email":
            case "signup_verify_mobile": {
                Reply refused = refuseTaken(c.body);
                if (refused != null) {
                    return refused;
                }
                String target = action.endsWith("email") ? c.field("email") : c.field("phone");
                return s.ok(null).header("X-Device-Signup-Auth", startPending(target, c.body));
            }
            case "signup_verify_email_otp":
            case "signup_verify_mobile_otp": {
                BackendServer.Pending p = s.pending.get(c.header("X-Device-Signup-Auth"));
                if (p == null || p.payload == null || !p.otp.equals(c.field("otp"))) {
                    return s.fail(400, "OTP does not match");
                }
                s.pending.remove(c.header("X-Device-Signup-Auth"));
                Reply refused = refuseTaken(p.payload);
                return refused != null ? refused : s.ok(createUser(p.payload).get("id"));
            }
            default: {
                Reply refused = refuseTaken(c.body);
                if (refused != null) {
                    return refused;
                }
                String password = c.field("password");
                if (c.field("full_name") == null || c.field("full_name").trim().isEmpty() || password == null || password.length() < 6) {
                    return s.fail(400, "Name and a password of six characters are required");
                }
                if (!password.equals(c.field("conf_pass"))) {
                    return s.fail(400, "Passwords do not match");
                }
                return s.ok(createUser(c.body).get("id")).header("X-Device-Signup-Auth", s.newToken());
            }
        }
    }

    /** A taken e-mail address or phone number is refused. */
    private Reply refuseTaken(JsonObject details) {
        String email = BackendServer.str(details, "email");
        if (email != null && !email.trim().isEmpty() && s.findUser(email) != null) {
            return s.fail(409, "Email already registered");
        }
        if (s.findUser(BackendServer.str(details, "phone")) != null) {
            return s.fail(409, "Mobile number already registered");
        }
        return null;
    }

    /** Stores a new user from the sign-up details; the password is kept only as its hash. */
    private JsonObject createUser(JsonObject details) {
        int id = 0;
        for (JsonElement e : s.array("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", BackendServer.str(details, "full_name"));
        user.addProperty("email", BackendServer.str(details, "email"));
        user.addProperty("mobile", BackendServer.str(details, "phone"));
        user.addProperty("password", BackendServer.hash(BackendServer.str(details, "password")));
        user.addProperty("address", "");
        user.addProperty("qualification", "");
        user.addProperty("profile_image", "");
        user.add("coi", new JsonArray());
        if (details.has("custom_fields")) {
            user.add("custom_fields", details.get("custom_fields"));
        }
        s.array("users").add(user);
        s.log("New user " + user.get("id") + ": " + user.get("email"));
        return user;
    }

    /** A new OTP for the target under a new token, or again under the waiting token of that target. */
    private String startPending(String target, JsonObject payload) {
        for (Map.Entry<String, BackendServer.Pending> e : s.pending.entrySet()) {
            if (target != null && target.equals(e.getValue().target)) {
                e.getValue().otp = s.sendOtp(target);
                e.getValue().payload = payload;
                return e.getKey();
            }
        }
        BackendServer.Pending p = new BackendServer.Pending();
        p.target = target;
        p.payload = payload;
        p.otp = s.sendOtp(target);
        String token = s.newToken();
        s.pending.put(token, p);
        return token;
    }

    private Reply resendOtp(Call c) {
        BackendServer.Pending p = s.pending.get(c.header("X-Device-Signup-Auth"));
        if (p == null) {
            return s.fail(400, "Session expired, please start again");
        }
        p.otp = s.sendOtp(p.target);
        p.verified = false;
        return s.envelope(true, "OTP sent", 200, null);
    }

    /** Step 1 of a reset: the OTP goes to the registered phone number or e-mail address. */
    private Reply forgotPassword(Call c) {
        String phone = c.field("phone");
        boolean byPhone = phone != null && !phone.isEmpty();
        String target = byPhone ? phone : c.field("email");
        JsonObject user = s.findUser(target);
        if (user == null) {
            return s.fail(404, byPhone ? "Mobile number not registered with any user." : "Email not registered with any user.");
        }
        JsonObject payload = new JsonObject();
        payload.add("user", user.get("id"));
        return s.envelope(true, "OTP sent", 200, null).header("X-Device-Signup-Auth", startPending(target, payload));
    }

    private Reply verifyResetOtp(Call c) {
        BackendServer.Pending p = s.pending.get(c.header("X-Device-Signup-Auth"));
        if (p == null || !p.otp.equals(c.field("otp"))) {
            return s.fail(400, "OTP does not match");
        }
        p.verified = true;
        return s.envelope(true, "OTP verified", 200, "1");
    }

    /** Step 3: a verified reset sets the new password; data "1" on success, "0" otherwise. */
    private Reply updatePassword(Call c) {
        String token = c.header("X-Device-Signup-Auth");
        BackendServer.Pending p = s.pending.get(token);
        String password = c.field("password");
        if (p == null || !p.verified || !p.otp.equals(c.field("otp")) || password == null
                || password.length() < 6 || !password.equals(c.field("confirm_password"))) {
            return s.envelope(false, "Password not changed", 200, "0");
        }
        s.pending.remove(token);
        JsonObject user = s.userById(p.payload.get("user").getAsInt());
        user.addProperty("password", BackendServer.hash(password));
        return s.envelope(true, "Password changed", 200, "1");
    }

    /**
     * Google or Facebook sign-in: the user with that e-mail address is logged in, or made with a
     * generated password, which the real server would e-mail and this one writes to its log.
     */
    private Reply socialLogin(Call c) {
        String email = c.field("email");
        if (email == null || email.isEmpty() || "null".equals(email)) {
            return s.fail(400, "Email not available from " + c.field("from"));
        }
        JsonObject user = s.findUser(email);
        String type = "login";
        if (user == null) {
            String password = s.newToken().substring(0, 10);
            JsonObject details = new JsonObject();
            details.addProperty("full_name", c.field("name"));
            details.addProperty("email", email);
            details.addProperty("password", password);
            user = createUser(details);
            s.log("Password for " + email + ": " + password);
            type = "signup";
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        return s.ok(data).header("X-Device-Logged-In-Auth", s.openSession(user));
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
