package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * The content endpoints of the backend stand-in: video and e-book courses with their lectures,
 * e-books and study-material PDFs ("courses" of the data file, prices in "packages"), the links
 * that open a lecture, an e-book or a PDF once the user may open it, the lecture player page and
 * the daily news and about-exam pages (files/&lt;path&gt;.html).
 */
class Content {
    private static final String LOGO = "static/watermark/logo.png";

    private Content() {
    }

    /** The answer for a content route, or null when the route is not one. */
    static Reply answer(BackendServer s, Call c, String route) throws java.io.IOException {
        switch (route) {
            case "POST /api/v1/android/generic_handler":
                return open(s, c, String.valueOf(c.field("action")).trim());
            case "GET /video_player":
                return player(s, c.q("digest"));
            default:
                return c.method.equals("GET") && c.path.matches("/daily_news|/exams/[\\w-]+/about") ? s.file(c.path + ".html") : null;
        }
    }

    /**
     * A video course (vdco_id) as "video_course_details" [id, name, description, image, price,
     * original price, lectures, is_purchased] with "folder_details" when its lectures are in
     * folders; an e-book course (ebco_id) as "ebook_course_details" [id, name, description, image,
     * price, original price, e-books]; null when there is no such course. The cart asks on the same
     * path (Cart.java), so its answer carries these too.
     */
    static JsonObject courses(BackendServer s, Call c) {
        JsonObject data = new JsonObject();
        if (c.q("vdco_id") != null) {
            int id = Integer.parseInt(c.q("vdco_id"));
            JsonObject course = course(s, id);
            if (course == null || !course.has("lectures")) {
                return null;
            }
            JsonArray lectures = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("lectures")) {
                JsonObject lecture = e.getAsJsonObject();
                JsonArray row = new JsonArray();
                row.add(lecture.get("id"));
                row.add(lecture.get("title"));
                row.add(lecture.get("duration"));
                row.add(s.url() + "static/courses/thumbnail.png");
                row.add(lecture.get("free"));
                row.add(pdfs(lecture));
                row.add(lecture.get("folder"));
                lectures.add(row);
            }
            JsonArray details = details(s, id, course, lectures);
            details.add(s.owns(c.userId, "video_course", id));
            data.add("video_course_details", details);
            if (course.has("folders")) {
                data.add("folder_details", course.get("folders"));
            }
        }
        if (c.q("ebco_id") != null) {
            int id = Integer.parseInt(c.q("ebco_id"));
            JsonObject course = course(s, id);
            if (course == null || !course.has("ebooks")) {
                return null;
            }
            boolean owned = s.owns(c.userId, "ebook", id);
            JsonArray ebooks = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("ebooks")) {
                JsonObject ebook = e.getAsJsonObject();
                JsonObject card = new JsonObject();
                card.add("ebook_id", ebook.get("id"));
                card.add("ebook_name", ebook.get("name"));
                card.addProperty("course_id", id);
                card.addProperty("is_purchased", owned);
                card.add("ebook_course_unlocked", ebook.get("free"));
                card.addProperty("view_type", 0);
                ebooks.add(card);
            }
            data.add("ebook_course_details", details(s, id, course, ebooks));
        }
        return data;
    }

    private static JsonArray details(BackendServer s, int id, JsonObject course, JsonArray items) {
        JsonObject item = null;
        for (JsonElement e : s.array("packages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                item = e.getAsJsonObject();
            }
        }
        JsonArray details = new JsonArray();
        details.add(id);
        details.add(item.get("name"));
        details.add(course.get("description"));
        details.add(course.get("image"));
        details.add(item.get("price"));
        details.add(course.get("original_price"));
        details.add(items);
        return details;
    }

    /** A lecture's study material as [[file id, name]], or null when it has none. */
    private static JsonElement pdfs(JsonObject lecture) {
        JsonArray pdfs = new JsonArray();
        for (JsonElement e : lecture.getAsJsonArray("pdfs")) {
            JsonArray pdf = new JsonArray();
            pdf.add(e.getAsJsonObject().get("id"));
            pdf.add(e.getAsJsonObject().get("name"));
            pdfs.add(pdf);
        }
        return pdfs.size() == 0 ? null : pdfs;
    }

    private static JsonObject course(BackendServer s, int id) {
        JsonElement course = s.db.getAsJsonObject("courses").get(String.valueOf(id));
        return course == null ? null : course.getAsJsonObject();
    }

    private static JsonObject find(JsonObject course, String list, String key, String id) {
        for (JsonElement e : course == null || !course.has(list) ? new JsonArray() : course.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The generic_handler actions that open a lecture (its player link), an e-book or a lecture's
     * study material (the PDF's address), each only for a user who may open it: the course is free
     * or bought, or the lecture or e-book is a free one.
     */
    private static Reply open(BackendServer s, Call c, String action) {
        JsonObject course = c.field("course_id") == null ? null : course(s, Integer.parseInt(c.field("course_id")));
        switch (action) {
            case "get_video_course_selected_video_play_url": {
                JsonObject lecture = find(course, "lectures", "id", c.field("video_id"));
                if (lecture == null) {
                    return s.fail(404, "No such lecture");
                }
                if (!lecture.get("free").getAsBoolean() && !s.owns(c.userId, "video_course", Integer.parseInt(c.field("course_id")))) {
                    return s.fail(403, "Buy this course to watch the lecture");
                }
                JsonObject link = new JsonObject();
                // A path from the root, as the app puts it after its BASE_URL (which has no trailing slash).
                link.addProperty("logo_url", "/" + LOGO);
                JsonArray qualities = new JsonArray();
                for (Map.Entry<String, JsonElement> media : lecture.getAsJsonObject("media").entrySet()) {
                    JsonArray quality = new JsonArray();
                    quality.add(Integer.parseInt(media.getKey()));
                    quality.add(s.url() + media.getValue().getAsString());
                    qualities.add(quality);
                }
                if (qualities.size() == 1) {
                    link.add("temp_link", qualities.get(0).getAsJsonArray().get(1));
                } else {
                    link.add("multi_temp_links_ds", qualities);
                }
                link.addProperty("start_time", c.field("start_time") == null ? 0 : Float.parseFloat(c.field("start_time")));
                String digest = Base64.getEncoder().encodeToString(link.toString().getBytes(StandardCharsets.UTF_8));
                return s.ok(s.url() + "video_player?digest=" + digest);
            }
            case "get_ebook_course_selected_ebook_open_url": {
                JsonObject ebook = find(course, "ebooks", "id", c.field("dropbox_ebook_file_id"));
                if (ebook == null) {
                    return s.fail(404, "No such e-book");
                }
                if (!ebook.get("free").getAsBoolean() && !s.owns(c.userId, "ebook", Integer.parseInt(c.field("course_id")))) {
                    return s.fail(403, "Buy this course to read the e-book");
                }
                return s.ok(s.url() + ebook.get("file").getAsString());
            }
            case "get_study_material_dropbox_file_url": {
                JsonObject lecture = find(course, "lectures", "id", c.field("video_id"));
                JsonObject pdf = lecture == null ? null : find(lecture, "pdfs", "id", c.field("dropbox_file_id"));
                if (pdf == null) {
                    return s.fail(404, "No such study material");
                }
                if (!lecture.get("free").getAsBoolean() && !s.owns(c.userId, "video_course", Integer.parseInt(c.field("course_id")))) {
                    return s.fail(403, "Buy this course to read its study material");
                }
                return s.ok(s.url() + pdf.get("file").getAsString());
            }
            default:
                return null;
        }
    }

    /**
     * The lecture's player page: the page files/video_player.html with the best quality of the
     * link's media, the watermark logo and the start time filled in.
     */
    private static Reply player(BackendServer s, String digest) throws java.io.IOException {
        Reply page = s.file("/video_player.html");
        JsonObject link = JsonParser.parseString(new String(Base64.getDecoder().decode(digest.replace(' ', '+')), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray qualities = link.getAsJsonArray("multi_temp_links_ds");
        String media = qualities == null ? link.get("temp_link").getAsString() : qualities.get(qualities.size() - 1).getAsJsonArray().get(1).getAsString();
        page.bytes = new String(page.bytes, StandardCharsets.UTF_8).replace("{media}", media).replace("{logo}", s.url() + LOGO)
                .replace("{start}", link.get("start_time").getAsString()).getBytes(StandardCharsets.UTF_8);
        return page;
    }
}
