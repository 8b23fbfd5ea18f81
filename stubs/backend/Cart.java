/*
 * Routes each cart request through answer, which turns any Refused thrown below into a 400 reply
 * with its message. An order is built by startPayment, gets its gateway reference from
 * gatewayData, and is later looked up by confirm or payuReturn through order(), which matches on
 * the user, the gateway, status "created" and either gateway_order_id or txnid, before paid()
 * marks it. activate skips that path and appends an order that is already paid. Both order
 * builders take the next id as the largest id in "orders" plus one, and derive txnid from it.
 */
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Pending;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cart's endpoints of the backend stand-in: the plans and bundles of a test series, the cart's
 * items with their prices, coupons, orders and their confirmation per payment gateway, the free
 * unlock of a zero total, the phone number the cart asks for, the user's bought packages and
 * activation keys. Prices come from "packages" (with "bundles" for the plans' validity and the
 * bundles' original prices), coupons from "coupons", keys from "activation_keys" and the gateways'
 * keys from "gateways". An order is stored in "orders" with status "created" and becomes "paid"
 * only when its gateway's answer checks out (a signature, checksum or hash made with the gateway's
 * secret, or the gateway's own ids of the order); a paid order unlocks its items (BackendServer.owns).
 * POST /payu/_payment stands in for PayU's payment page: it takes no payment and sends the buyer
 * back to the failure address.
 */
class Cart {
    private static final Pattern UNLOCK = Pattern.compile("/api/v2/ecatalog/unlock/(\\d+)");
    /** The cart's item kinds, in the order the requests give their ids. */
    private static final String[] KINDS = {"testseries", "book", "pi", "video_course", "ebook"};
    /** The shipping fields a book's order must have. */
    private static final String[] SHIPPING = {"name", "address", "city", "state", "pincode", "email", "phone", "landmark"};

    private Cart() {
    }

    /** A refused request, answered with status false and the message. */
    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private interface UserRoute {
        Reply answer(JsonObject user);
    }

    /** The answer for a cart route, or null when the route is not one. */
    static Reply answer(BackendServer s, Call c, String route) {
        try {
            Matcher unlock = UNLOCK.matcher(c.path);
            if (unlock.matches() && c.method.equals("GET")) {
                return plans(s, Integer.parseInt(unlock.group(1)));
            }
            switch (route) {
                case "GET /api/v1/android/in_app_billing_status":
                    return s.ok(c.userId != null && contains(gateways(s).getAsJsonArray("in_app_billing_users"), c.userId));
                case "GET /api/v2/cart/exam_package/0":
                    return cart(s, c);
                case "POST /api/v2/couponApplyAjax":
                    return applyCoupon(s, c);
                case "POST /payment":
                    return withUser(s, c, user -> startPayment(s, c, user));
                case "POST /payment/gateways/razor":
                case "POST /payment/gateways/paytm":
                case "POST /payment/gateways/paypal":
                case "POST /payment/gateways/stripe":
                case "POST /payment/gateways/googleInApp":
                case "POST /payment/gateways/zero_amount_bypass":
                    return withUser(s, c, user -> confirm(s, c, user, route.substring(route.lastIndexOf('/') + 1)));
                case "POST /payment/gateways/payu/success":
                case "POST /payment/gateways/payu/failure":
                    return payuReturn(s, c, route.endsWith("success"));
                case "POST /payu/_payment":
                    return payuPage(s, c);
                case "POST /api/v1/add_phone_no":
                    return withUser(s, c, user -> phone(s, c, user));
                case "GET /api/v3/userprofile":
                    return "packageinfo".equals(c.q("action")) ? withUser(s, c, user -> s.ok(boughtPackages(s, user))) : null;
                case "POST /api/v1/packageActivationCodeAjax":
                    return withUser(s, c, user -> activate(s, c, user));
                default:
                    return null;
            }
        } catch (Refused refused) {
            return s.fail(400, refused.getMessage());
        }
    }

    private static Reply withUser(BackendServer s, Call c, UserRoute route) {
        JsonObject user = s.userById(c.userId);
        return user == null ? s.fail(401, "Please login to continue") : route.answer(user);
    }

    private static JsonObject gateways(BackendServer s) {
        return s.db.getAsJsonObject("gateways");
    }

    /**
     * The plans of a test series (its entry in "bundles"): "data" rows [price, original price,
     * days, "/testseries/<series>/<package>", popular, bundle id] and "meta" by bundle id {title,
     * desc, description_modal}. A bundle that also sells books, interviews, video or e-book courses
     * lists them in "new_multi_type_bundle", and its desc is the series' parts as JSON
     * ({"descendents": {group: [tests]}}); a bundle of plans alone has a sentence for desc.
     */
    private static Reply plans(BackendServer s, int seriesId) {
        JsonObject bundle = null;
        for (JsonElement e : s.array("bundles")) {
            if (e.getAsJsonObject().get("series").getAsInt() == seriesId) {
                bundle = e.getAsJsonObject();
            }
        }
        JsonObject series = Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L3"), seriesId);
        if (bundle == null || series == null) {
            throw new Refused("No plans for this test series");
        }
        int bundleId = bundle.get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonElement e : bundle.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject item = pkg(s, "testseries", plan.get("package").getAsInt());
            JsonArray row = new JsonArray();
            row.add(item.get("price"));
            row.add(plan.get("orig_price"));
            row.add(plan.get("days"));
            row.add("/testseries/" + seriesId + "/" + item.get("id").getAsInt());
            row.add(plan.has("popular") && plan.get("popular").getAsBoolean());
            row.add(bundleId);
            rows.add(row);
        }
        JsonObject multiType = new JsonObject();
        multiType.addProperty("ts_package_bundle_id", bundleId);
        multiType.add("books", bundleRows(s, bundle, "books", "book"));
        multiType.add("pi_packages", bundleRows(s, bundle, "pi", "pi"));
        multiType.add("video_course", bundleRows(s, bundle, "video_course", "video_course"));
        multiType.add("ebook_course", bundleRows(s, bundle, "ebook_course", "ebook"));
        boolean plansOnly = multiType.getAsJsonArray("books").size() + multiType.getAsJsonArray("pi_packages").size()
                + multiType.getAsJsonArray("video_course").size() + multiType.getAsJsonArray("ebook_course").size() == 0;

        JsonObject meta = new JsonObject();
        meta.add("title", series.get("name"));
        JsonObject parts = parts(series);
        if (plansOnly) {
            int tests = 0;
            for (String group : parts.keySet()) {
                tests += parts.getAsJsonArray(group).size();
            }
            meta.addProperty("desc", tests + " tests: " + String.join(", ", parts.keySet()));
        } else {
            JsonObject desc = new JsonObject();
            desc.add("descendents", parts);
            meta.addProperty("desc", desc.toString());
        }
        JsonObject exam = new JsonObject();
        exam.add("text", Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L2"), series.get("exam").getAsInt()).get("name"));
        JsonArray exams = new JsonArray();
        exams.add(exam);
        JsonObject examList = new JsonObject();
        examList.add("list", exams);
        meta.add("description_modal", examList);

        JsonObject data = new JsonObject();
        data.add("data", rows);
        JsonObject metas = new JsonObject();
        metas.add(String.valueOf(bundleId), meta);
        data.add("meta", metas);
        if (!plansOnly) {
            data.add("new_multi_type_bundle", multiType);
        }
        return s.ok(data);
    }

    /**
     * A bundle's items of one kind as MultipleBundles reads them: books [id, name, price, images,
     * original price], interviews [id, sessions, price], video courses [id, name, "", image,
     * original price, price, "", [lecture titles], [durations], [thumbnails]] and e-book courses
     * [id, name, "", image, original price, price, "", [e-book names]].
     */
    private static JsonArray bundleRows(BackendServer s, JsonObject bundle, String key, String kind) {
        JsonArray rows = new JsonArray();
        if (!bundle.has(key)) {
            return rows;
        }
        for (JsonElement e : bundle.getAsJsonArray(key)) {
            JsonObject item = pkg(s, kind, e.isJsonObject() ? e.getAsJsonObject().get("package").getAsInt() : e.getAsInt());
            JsonArray row = new JsonArray();
            row.add(item.get("id"));
            switch (kind) {
                case "book":
                    row.add(item.get("name"));
                    row.add(item.get("price"));
                    row.add(item.get("images").toString());
                    row.add(orig(s, item));
                    break;
                case "pi":
                    row.add(item.get("sessions"));
                    row.add(item.get("price"));
                    break;
                default:
                    row.add(item.get("name"));
                    row.add("");
                    row.add(item.has("image") ? item.get("image").getAsString() : "");
                    row.add(orig(s, item));
                    row.add(item.get("price"));
                    row.add("");
                    row.add(new JsonArray());
                    if (kind.equals("video_course")) {
                        row.add(new JsonArray());
                        row.add(new JsonArray());
                    }
            }
            rows.add(row);
        }
        return rows;
    }

    /** The groups (L4) of a test series with the names of their tests (L5). */
    private static JsonObject parts(JsonObject series) {
        JsonObject parts = new JsonObject();
        for (JsonElement e : series.getAsJsonArray("L4")) {
            JsonArray tests = new JsonArray();
            for (JsonElement test : e.getAsJsonObject().getAsJsonArray("L5")) {
                tests.add(test.getAsJsonObject().get("name"));
            }
            parts.add(BackendServer.str(e.getAsJsonObject(), "name"), tests);
        }
        return parts;
    }

    /** A package of "packages" by kind and id, or null. */
    private static JsonObject pkg(BackendServer s, String kind, int id) {
        for (JsonElement e : s.array("packages")) {
            JsonObject item = e.getAsJsonObject();
            if (kind.equals(BackendServer.str(item, "kind")) && item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** A test series plan's entry in "bundles" ({package, days, orig_price}), or of a bundled course. */
    private static JsonObject bundled(BackendServer s, JsonObject item) {
        for (JsonElement b : s.array("bundles")) {
            for (String key : new String[]{"plans", "video_course", "ebook_course"}) {
                JsonArray entries = b.getAsJsonObject().getAsJsonArray(key);
                for (int i = 0; entries != null && i < entries.size(); i++) {
                    JsonObject entry = entries.get(i).getAsJsonObject();
                    if (entry.get("package").getAsInt() == item.get("id").getAsInt() && (key.equals("plans") == "testseries".equals(BackendServer.str(item, "kind")))) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

    private static int price(JsonObject item) {
        return item.get("price").getAsInt();
    }

    /** The price before the offer: the package's own, its bundle's, else the price. */
    private static int orig(BackendServer s, JsonObject item) {
        JsonObject entry = bundled(s, item);
        return item.has("orig_price") ? item.get("orig_price").getAsInt() : entry != null && entry.has("orig_price") ? entry.get("orig_price").getAsInt() : price(item);
    }

    private static int days(BackendServer s, JsonObject item) {
        JsonObject entry = bundled(s, item);
        return entry != null && entry.has("days") ? entry.get("days").getAsInt() : 0;
    }

    /** The packages whose ids are given, in the order of KINDS; an empty or unknown cart is refused. */
    private static List<JsonObject> items(BackendServer s, String... ids) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < KINDS.length; i++) {
            if (ids[i] != null && ids[i].matches("\\d+")) {
                JsonObject item = pkg(s, KINDS[i], Integer.parseInt(ids[i]));
                if (item == null) {
                    throw new Refused("No such package: " + ids[i]);
                }
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            throw new Refused("Your cart is empty");
        }
        return items;
    }

    private static JsonObject find(List<JsonObject> items, String kind) {
        for (JsonObject item : items) {
            if (kind.equals(BackendServer.str(item, "kind"))) {
                return item;
            }
        }
        return null;
    }

    /**
     * The cart's items (ts_pack_id, book_id, pi_pack_id, and the courses vdco_id, ebco_id) as the cart screen reads them: package_ts
     * [title, description, price, original price, days, "id", already bought], book_details [id,
     * title, price, images, original price], package_pi [id, sessions, price], and the gateways on
     * offer (payment_gateway_data).
     */
    private static Reply cart(BackendServer s, Call c) {
        List<JsonObject> items = items(s, c.q("ts_pack_id"), c.q("book_id"), c.q("pi_pack_id"), c.q("vdco_id"), c.q("ebco_id"));
        // The video and e-book course screens ask on this path too: their courses come with it.
        JsonObject data = Content.courses(s, c);
        if (data == null) {
            return s.fail(404, "No such course");
        }
        JsonObject ts = find(items, "testseries");
        if (ts != null) {
            JsonObject desc = new JsonObject();
            desc.add("descendents", parts(Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L3"), ts.get("series").getAsInt())));
            JsonArray row = new JsonArray();
            row.add(ts.get("name"));
            row.add(desc.toString());
            row.add(price(ts));
            row.add(orig(s, ts));
            row.add(days(s, ts));
            row.add(ts.get("id").getAsString());
            row.add(s.owns(c.userId, "testseries", ts.get("id").getAsInt()));
            data.add("package_ts", row);
        }
        JsonObject book = find(items, "book");
        if (book != null) {
            JsonArray row = new JsonArray();
            row.add(book.get("id"));
            row.add(book.get("name"));
            row.add(price(book));
            row.add(book.get("images").toString());
            row.add(orig(s, book));
            data.add("book_details", row);
        }
        JsonObject pi = find(items, "pi");
        if (pi != null) {
            JsonArray row = new JsonArray();
            row.add(pi.get("id"));
            row.add(pi.get("sessions"));
            row.add(price(pi));
            data.add("package_pi", row);
        }
        data.add("payment_gateway_data", gateways(s).get("offered"));
        return s.ok(data);
    }

    /**
     * A coupon's discount on the items it is for (its "packages", else all) among the test series,
     * book and interview, which are the items the cart sends with a coupon: a percentage or an
     * amount, at most their price. A wrong coupon, or one for none of the items, is refused.
     */
    private static int discount(BackendServer s, String code, List<JsonObject> items) {
        JsonObject coupon = null;
        for (JsonElement e : s.array("coupons")) {
            if (code != null && code.trim().equalsIgnoreCase(BackendServer.str(e.getAsJsonObject(), "code"))) {
                coupon = e.getAsJsonObject();
            }
        }
        if (coupon == null) {
            throw new Refused("Invalid coupon code");
        }
        int base = 0;
        for (JsonObject item : items) {
            String kind = BackendServer.str(item, "kind");
            if ((kind.equals("testseries") || kind.equals("book") || kind.equals("pi"))
                    && (!coupon.has("packages") || contains(coupon.getAsJsonArray("packages"), item.get("id").getAsInt()))) {
                base += price(item);
            }
        }
        if (base == 0) {
            throw new Refused("This coupon does not apply to the items in your cart");
        }
        return coupon.has("percent") ? Math.round(base * coupon.get("percent").getAsInt() / 100f) : Math.min(base, coupon.get("amount").getAsInt());
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** {discount, total_current_price} for the coupon on the cart's items. */
    private static Reply applyCoupon(BackendServer s, Call c) {
        List<JsonObject> items = items(s, c.field("ts_package_id"), c.field("book_id"), c.field("pi_package_id"), null, null);
        int discount = discount(s, c.field("coupon"), items);
        int total = 0;
        for (JsonObject item : items) {
            total += price(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("discount", discount);
        data.addProperty("total_current_price", total - discount);
        return s.envelope(true, "Coupon applied", 200, data);
    }

    /**
     * Creates the user's order (status "created") for the cart's items, less the coupon, and
     * answers what the chosen gateway needs to take the payment (version=2). Without the version,
     * the order is for the test series alone and its txnid is for the free unlock, which
     * zero_amount_bypass accepts only when the total is 0. A book is shipped, so its order needs
     * the shipping details; the user needs a phone number.
     */
    private static Reply startPayment(BackendServer s, Call c, JsonObject user) {
        if (BackendServer.str(user, "mobile") == null || BackendServer.str(user, "mobile").isEmpty()) {
            throw new Refused("Please add your mobile number to continue");
        }
        boolean checkout = "2".equals(c.q("version"));
        List<JsonObject> items = checkout
                ? items(s, c.field("pack_id"), c.field("book_id"), c.field("pi_package_id"), c.field("vdco_id"), c.field("ebco_id"))
                : items(s, c.field("pack_id"), null, null, null, null);
        String coupon = c.field("coupon_code");
        int discount = coupon == null || coupon.trim().isEmpty() ? 0 : discount(s, coupon, items);
        int total = -discount;
        for (JsonObject item : items) {
            total += price(item);
        }
        JsonObject shipping = c.body.get("shipping_details") instanceof JsonObject ? c.body.getAsJsonObject("shipping_details") : null;
        if (find(items, "book") != null) {
            for (String field : SHIPPING) {
                if (shipping == null || BackendServer.str(shipping, field) == null || BackendServer.str(shipping, field).trim().isEmpty()) {
                    throw new Refused("Please fill in your shipping details");
                }
            }
        }
        String gateway = checkout ? c.field("gateway_type") : "free";
        if (checkout && total == 0) {
            throw new Refused("Nothing to pay: unlock the package instead");
        }

        int id = 0;
        for (JsonElement e : s.array("orders")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        id++;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("user", user.get("id"));
        JsonArray orderItems = new JsonArray();
        JsonObject prices = new JsonObject();
        for (JsonObject item : items) {
            JsonObject ref = new JsonObject();
            ref.add("kind", item.get("kind"));
            ref.add("id", item.get("id"));
            orderItems.add(ref);
            prices.add(BackendServer.str(item, "kind"), item.get("price"));
        }
        order.add("items", orderItems);
        order.add("prices", prices);
        order.addProperty("status", "created");
        order.addProperty("gateway", gateway);
        order.addProperty("txnid", "TXN" + (100000 + id));
        order.addProperty("amount", total);
        order.addProperty("discount", discount);
        order.addProperty("coupon", coupon);
        order.addProperty("date", LocalDate.now().toString());
        if (shipping != null && find(items, "book") != null) {
            order.add("shipping_info", shipping.deepCopy());
        }

        JsonObject data = new JsonObject();
        data.add("txnid", order.get("txnid"));
        data.addProperty("amount", total);
        if (checkout) {
            gatewayData(s, data, order, user, BackendServer.str(items.get(0), "name"), items.get(0));
        }
        s.array("orders").add(order);
        s.log("Order " + id + " of user " + user.get("id") + ": " + orderItems + ", " + total + " by " + gateway);
        return s.ok(data);
    }

    /**
     * What the gateway's client needs, as CartActivity reads it; the gateway's own id of the order
     * is kept on the order (gateway_order_id) and its answer is checked against it.
     */
    private static void gatewayData(BackendServer s, JsonObject data, JsonObject order, JsonObject user, String title, JsonObject first) {
        JsonObject keys = gateways(s);
        String txnid = BackendServer.str(order, "txnid");
        int amount = order.get("amount").getAsInt();
        String name = String.valueOf(BackendServer.str(user, "name"));
        String email = String.valueOf(BackendServer.str(user, "email"));
        String phone = BackendServer.str(user, "mobile");
        String ref;
        switch (BackendServer.str(order, "gateway")) {
            case "razor": {
                ref = "order_" + order.get("id").getAsInt();
                data.add("key", keys.getAsJsonObject("razorpay").get("key"));
                data.addProperty("name", title);
                data.addProperty("amount", amount * 100);
                data.addProperty("description", title);
                data.addProperty("order_id", ref);
                JsonObject notes = new JsonObject();
                notes.addProperty("txnid", txnid);
                data.add("notes", notes);
                JsonObject prefill = new JsonObject();
                prefill.addProperty("phone", phone);
                prefill.addProperty("name", name);
                prefill.addProperty("email", email);
                data.add("prefil", prefill);
                break;
            }
            case "googl":
                ref = BackendServer.str(first, "kind") + "_" + first.get("id").getAsInt();
                data.addProperty("product_id", ref);
                data.addProperty("order_id", txnid);
                break;
            case "payu": {
                JsonObject payu = keys.getAsJsonObject("payu");
                ref = txnid;
                data.addProperty("PAYU_GATEWAY_URL", s.url() + "payu/_payment");
                data.add("key", payu.get("key"));
                data.addProperty("amount", amount + ".00");
                data.addProperty("firstname", name);
                data.addProperty("email", email);
                data.addProperty("phone", phone);
                data.addProperty("productinfo", title);
                data.addProperty("surl", s.url() + "payment/gateways/payu/success");
                data.addProperty("furl", s.url() + "payment/gateways/payu/failure");
                data.addProperty("service_provider", "payu_paisa");
                data.addProperty("hash", sha512(String.join("|", BackendServer.str(payu, "key"), txnid, amount + ".00", title, name, email,
                        "", "", "", "", "", "", "", "", "", "", BackendServer.str(payu, "salt"))));
                break;
            }
            case "paytm": {
                JsonObject paytm = keys.getAsJsonObject("paytm");
                ref = "PTM" + txnid;
                data.add("MID", paytm.get("mid"));
                data.addProperty("ORDER_ID", ref);
                data.addProperty("CUST_ID", "CUST" + user.get("id").getAsInt());
                data.addProperty("MOBILE_NO", phone);
                data.addProperty("EMAIL", email);
                data.addProperty("MERC_UNQ_REF", txnid);
                data.addProperty("CHANNEL_ID", "WAP");
                data.addProperty("TXN_AMOUNT", amount + ".00");
                data.add("WEBSITE", paytm.get("website"));
                data.addProperty("INDUSTRY_TYPE_ID", "Retail");
                data.addProperty("CALLBACK_URL", s.url() + "payment/gateways/paytm");
                String checksum = sha256(String.join("|", BackendServer.str(paytm, "mid"), ref, amount + ".00", BackendServer.str(paytm, "merchant_key")));
                data.addProperty("CHECKSUMHASH", checksum);
                order.addProperty("checksum", checksum);
                break;
            }
            case "paypl":
                ref = "PAYPAL-" + txnid;
                data.add("client_id", keys.getAsJsonObject("paypal").get("client_id"));
                data.add("currency_code", keys.getAsJsonObject("paypal").get("currency_code"));
                data.addProperty("order_id", ref);
                data.addProperty("ORDER_ID", ref);
                break;
            case "stripe":
                ref = "pi_" + txnid;
                data.addProperty("payment_intent_id", ref);
                data.add("publishable_key", keys.getAsJsonObject("stripe").get("publishable_key"));
                data.addProperty("client_secret", ref + "_secret_" + s.newToken().substring(0, 16));
                break;
            default:
                throw new Refused("Unknown payment gateway");
        }
        order.addProperty("gateway_order_id", ref);
    }

    /** The user's order made for the gateway, not yet paid, whose key field has the value. */
    private static JsonObject order(BackendServer s, Integer userId, String gateway, String key, String value) {
        for (JsonElement e : s.array("orders")) {
            JsonObject order = e.getAsJsonObject();
            if ((userId == null || order.get("user").getAsInt() == userId) && gateway.equals(BackendServer.str(order, "gateway"))
                    && "created".equals(BackendServer.str(order, "status")) && value != null && value.equals(BackendServer.str(order, key))) {
                return order;
            }
        }
        throw new Refused("No such order awaiting payment");
    }

    /**
     * A gateway's answer for an order, checked as the real server checks it: Razorpay's signature
     * (HMAC-SHA256 of "order_id|payment_id" with the key's secret), Paytm's MID and checksum of
     * the order, PayPal's and Stripe's ids of the order, Google Play's product of the order and
     * its purchase token, and for the free unlock a total of 0. A checked order is paid.
     */
    private static Reply confirm(BackendServer s, Call c, JsonObject user, String gateway) {
        JsonObject data = c.body.get("data") instanceof JsonObject ? c.body.getAsJsonObject("data") : c.body;
        JsonObject order;
        String paymentRef;
        switch (gateway) {
            case "razor": {
                order = order(s, c.userId, "razor", "gateway_order_id", BackendServer.str(data, "order_id"));
                paymentRef = BackendServer.str(data, "payment_id");
                String secret = BackendServer.str(gateways(s).getAsJsonObject("razorpay"), "secret");
                if (paymentRef == null || !hmacSha256(secret, BackendServer.str(order, "gateway_order_id") + "|" + paymentRef).equals(BackendServer.str(data, "signature"))) {
                    throw new Refused("The payment could not be verified");
                }
                break;
            }
            case "paytm":
                order = order(s, c.userId, "paytm", "gateway_order_id", c.field("ORDERID"));
                paymentRef = c.field("ORDERID");
                if (!BackendServer.str(gateways(s).getAsJsonObject("paytm"), "mid").equals(c.field("MID")) || !BackendServer.str(order, "checksum").equals(c.field("CHECKSUMHASH"))) {
                    throw new Refused("The payment could not be verified");
                }
                break;
            case "paypal":
                order = order(s, c.userId, "paypl", "gateway_order_id", c.field("order_id"));
                paymentRef = c.field("order_id");
                break;
            case "stripe":
                order = order(s, c.userId, "stripe", "gateway_order_id", c.field("payment_intent_id"));
                paymentRef = c.field("payment_intent_id");
                break;
            case "googleInApp":
                order = order(s, c.userId, "googl", "txnid", BackendServer.str(data, "order_id"));
                paymentRef = BackendServer.str(data, "gateway_order_id");
                if (!BackendServer.str(order, "gateway_order_id").equals(BackendServer.str(data, "product_id"))
                        || BackendServer.str(data, "token") == null || BackendServer.str(data, "token").isEmpty()) {
                    throw new Refused("The purchase could not be verified");
                }
                break;
            default:
                order = order(s, c.userId, "free", "txnid", c.field("txnid"));
                paymentRef = "free";
                if (order.get("amount").getAsInt() != 0 || !"success".equals(c.field("status"))) {
                    throw new Refused("This order is not free");
                }
        }
        paid(s, order, paymentRef);
        return s.envelope(true, "Payment successful", 200, order.get("txnid"));
    }

    private static void paid(BackendServer s, JsonObject order, String paymentRef) {
        order.addProperty("status", "paid");
        order.addProperty("payment_ref", paymentRef);
        order.addProperty("date", LocalDate.now().toString());
        s.log("Order " + order.get("id") + " paid: " + order.get("items"));
    }

    /**
     * PayU's return to the success address (surl) or the failure one (furl), posted by the buyer's
     * browser with PayU's fields: on success the reverse hash (SHA-512 with the salt) must match
     * before the order is paid. The page tells the app's web view how the payment ended.
     */
    private static Reply payuReturn(BackendServer s, Call c, boolean success) {
        boolean ok = false;
        String message = "The payment was cancelled";
        if (success) {
            JsonObject payu = gateways(s).getAsJsonObject("payu");
            JsonObject order;
            try {
                order = order(s, null, "payu", "txnid", c.field("txnid"));
            } catch (Refused refused) {
                order = null;
            }
            String expected = sha512(String.join("|", BackendServer.str(payu, "salt"), "success", "", "", "", "", "", "", "", "", "", "",
                    c.field("email"), c.field("firstname"), c.field("productinfo"), c.field("amount"), c.field("txnid"), BackendServer.str(payu, "key")));
            ok = order != null && "success".equals(c.field("status")) && expected.equals(c.field("hash"))
                    && (order.get("amount").getAsInt() + ".00").equals(c.field("amount"));
            if (ok) {
                paid(s, order, c.field("mihpayid"));
            } else {
                message = "The payment could not be verified";
            }
        }
        Reply reply = s.raw(JsonNull.INSTANCE);
        reply.contentType = "text/html";
        reply.body = "<html><body><p>" + (ok ? "Payment successful" : message) + "</p><script>Android.payuWebViewCallBack("
                + ok + ", \"" + (ok ? c.field("txnid") : message) + "\");</script></body></html>";
        return reply;
    }

    /**
     * Stands in for PayU's payment page: PayU can't be had, so no payment is taken and the buyer
     * is sent on to the failure address with the order's txnid.
     */
    private static Reply payuPage(BackendServer s, Call c) {
        Reply reply = s.raw(JsonNull.INSTANCE);
        reply.contentType = "text/html";
        reply.body = "<html><body><p>PayU is not available here; no payment was taken.</p><form method=\"post\" action=\""
                + s.url() + "payment/gateways/payu/failure\"><input type=\"hidden\" name=\"status\" value=\"failure\" />"
                + "<input type=\"hidden\" name=\"txnid\" value=\"" + String.valueOf(c.field("txnid")).replaceAll("[^A-Za-z0-9]", "")
                + "\" /></form><script>document.forms[0].submit();</script></body></html>";
        return reply;
    }

    /**
     * The user's phone number: send_otp sends an OTP to a new number, verify_otp checks it (with
     * the X-Device-Signup-Auth token of that request) and sets the number as verified, and
     * update_phone_no_without_otp sets the number at once and sends an OTP to verify it later.
     * A number of another user is refused.
     */
    private static Reply phone(BackendServer s, Call c, JsonObject user) {
        String action = String.valueOf(c.q("action"));
        if (action.equals("verify_otp")) {
            String token = c.header("X-Device-Signup-Auth");
            Pending p = token == null ? null : s.pending.get(token);
            if (p == null || p.payload == null || !user.get("id").equals(p.payload.get("user")) || !p.otp.equals(c.field("otp"))
                    || !BackendServer.samePhone(p.target, c.field("phone_no"))) {
                throw new Refused("OTP does not match");
            }
            s.pending.remove(token);
            user.addProperty("mobile", p.target);
            user.addProperty("phone_verified", true);
            return s.envelope(true, "Mobile number verified", 200, null);
        }
        if (!action.equals("send_otp") && !action.equals("update_phone_no_without_otp")) {
            return null;
        }
        String phone = c.field("phone_no") == null ? "" : c.field("phone_no").replaceAll("[\\s-]", "");
        if (!phone.matches("\\+?\\d{10,13}")) {
            throw new Refused("Please enter a valid mobile number");
        }
        JsonObject holder = s.findUser(phone);
        if (holder != null && !holder.get("id").equals(user.get("id"))) {
            throw new Refused("Mobile number already registered");
        }
        if (action.equals("update_phone_no_without_otp")) {
            user.addProperty("mobile", phone);
            user.addProperty("phone_verified", false);
        }
        Pending p = new Pending();
        p.target = phone;
        p.otp = s.sendOtp(phone);
        p.payload = new JsonObject();
        p.payload.add("user", user.get("id"));
        String token = s.newToken();
        s.pending.put(token, p);
        return s.envelope(true, "OTP sent", 200, null).header("X-Device-Signup-Auth", token);
    }

    /**
     * The user's paid orders, newest first, in the fields My packages reads: the order's txnid,
     * price and date, each item's id and name (a test series with its validity and tests, a book
     * with its images and shipping stages), and extra_order_data (a JSON string: the items'
     * prices and the shipping details; no interview session is booked here, so no pi_session_info).
     */
    private static JsonArray boughtPackages(BackendServer s, JsonObject user) {
        JsonArray rows = new JsonArray();
        String[] fields = {"ts_pack_id", "pack_name", "validity", "total_tests", "mi_id", "pi_sessions_count", "ebook_course_id",
                "ebook_course_name", "ebook_course_mobile_image", "video_course_id", "video_course_name", "video_course_mobile_image",
                "live_class_course_id", "book_id", "book_title", "book_image", "order_status_book_history"};
        for (JsonElement e : s.array("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("user").equals(user.get("id")) || !"paid".equals(BackendServer.str(order, "status"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("txnid", order.get("txnid"));
            row.addProperty("price", order.get("amount").getAsString());
            row.add("purchased_date", order.get("date"));
            for (String field : fields) {
                row.add(field, JsonNull.INSTANCE);
            }
            JsonObject prices = new JsonObject();
            JsonObject extra = new JsonObject();
            for (JsonElement ref : order.getAsJsonArray("items")) {
                JsonObject item = pkg(s, BackendServer.str(ref.getAsJsonObject(), "kind"), ref.getAsJsonObject().get("id").getAsInt());
                String id = item.get("id").getAsString();
                switch (BackendServer.str(item, "kind")) {
                    case "testseries": {
                        JsonObject series = Routes.find(s.db.getAsJsonObject("catalog").getAsJsonArray("L3"), item.get("series").getAsInt());
                        int tests = 0;
                        for (JsonElement group : series.getAsJsonArray("L4")) {
                            tests += group.getAsJsonObject().getAsJsonArray("L5").size();
                        }
                        row.addProperty("ts_pack_id", id);
                        row.add("pack_name", item.get("name"));
                        row.addProperty("validity", days(s, item) + " days");
                        row.addProperty("total_tests", String.valueOf(tests));
                        prices.add("ts", item.get("price"));
                        break;
                    }
                    case "book": {
                        JsonObject history = new JsonObject();
                        LocalDate date = LocalDate.parse(BackendServer.str(order, "date"));
                        history.addProperty("ship_by_date", date.plusDays(7).toString());
                        history.addProperty("0", date.toString());
                        row.addProperty("book_id", id);
                        row.add("book_title", item.get("name"));
                        row.addProperty("book_image", item.get("images").toString());
                        row.addProperty("order_status_book_history", history.toString());
                        prices.add("book", item.get("price"));
                        if (order.has("shipping_info")) {
                            extra.add("shipping_info", order.get("shipping_info"));
                        }
                        break;
                    }
                    case "pi":
                        row.addProperty("mi_id", id);
                        row.add("pi_sessions_count", item.get("sessions"));
                        prices.add("pi", item.get("price"));
                        break;
                    case "video_course":
                        row.addProperty("video_course_id", id);
                        row.add("video_course_name", item.get("name"));
                        row.addProperty("video_course_mobile_image", item.has("image") ? item.get("image").getAsString() : "");
                        prices.add("vdco", item.get("price"));
                        break;
                    default:
                        row.addProperty("ebook_course_id", id);
                        row.add("ebook_course_name", item.get("name"));
                        row.addProperty("ebook_course_mobile_image", item.has("image") ? item.get("image").getAsString() : "");
                        prices.add("ebco", item.get("price"));
                }
            }
            extra.add("packages_price", prices);
            row.addProperty("extra_order_data", extra.toString());
            rows.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(rows.get(i));
        }
        return newestFirst;
    }

    /**
     * Redeems an activation key of "activation_keys" (body {"coupon": key}): the key's package is
     * unlocked by a paid order of 0 and the key is used up. A key for a choice of packages needs
     * the chosen one (package_id); without it the answer is status false with code 300 and the
     * packages to choose from as data [{id, name}]. A wrong or used key is refused.
     */
    private static Reply activate(BackendServer s, Call c, JsonObject user) {
        JsonObject key = null;
        for (JsonElement e : s.array("activation_keys")) {
            if (c.field("coupon") != null && c.field("coupon").trim().equalsIgnoreCase(BackendServer.str(e.getAsJsonObject(), "key"))) {
                key = e.getAsJsonObject();
            }
        }
        if (key == null) {
            throw new Refused("Invalid activation key");
        }
        if (key.has("used_by")) {
            throw new Refused("This activation key has already been used");
        }
        JsonArray packages = key.getAsJsonArray("packages");
        JsonObject chosen = packages.size() == 1 ? packages.get(0).getAsJsonObject() : null;
        JsonArray choices = new JsonArray();
        for (JsonElement e : packages) {
            JsonObject item = pkg(s, BackendServer.str(e.getAsJsonObject(), "kind"), e.getAsJsonObject().get("id").getAsInt());
            choices.add(Routes.idName(item));
            if (item.get("id").getAsString().equals(c.field("package_id"))) {
                chosen = e.getAsJsonObject();
            }
        }
        if (chosen == null && c.field("package_id") == null) {
            return s.envelope(false, "Choose the package this key should unlock", 300, choices);
        }
        if (chosen == null) {
            throw new Refused("This key does not unlock that package");
        }
        JsonObject item = pkg(s, BackendServer.str(chosen, "kind"), chosen.get("id").getAsInt());
        int id = 0;
        for (JsonElement e : s.array("orders")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id + 1);
        order.add("user", user.get("id"));
        JsonArray items = new JsonArray();
        items.add(chosen.deepCopy());
        order.add("items", items);
        order.addProperty("status", "paid");
        order.addProperty("gateway", "activation_key");
        order.addProperty("txnid", "TXN" + (100000 + id + 1));
        order.addProperty("amount", 0);
        order.addProperty("date", LocalDate.now().toString());
        s.array("orders").add(order);
        key.add("used_by", user.get("id"));
        s.log("Activation key " + BackendServer.str(key, "key") + " used by user " + user.get("id") + ": " + items);
        return s.envelope(true, "Package activated: " + BackendServer.str(item, "name"), 200, null);
    }

    static String hmacSha256(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String sha512(String text) {
        return digest("SHA-512", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
