package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import java.util.Map;

/**
 * The dashboard's endpoints of the backend stand-in: feature flags per exam, popular exams, exam
 * search, the home tab's offers, current affairs, about-exam page and attempted tests, the support
 * team's working hours and the user's classroom tests.
 */
class Dashboard {
    private static final int CURRENT_AFFAIRS_PAGE = 10;
    private static final int ATTEMPTED_PAGE = 10;
    /** Classroom times are India time, written as the app reads them. */
    private static final DateTimeFormatter SCHEDULE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss'+00'");

    private Dashboard() {
    }

    /** The answer for a dashboard route, or null when the route is not one. */
    static Reply answer(BackendServer s, Call c, String route) {
        switch (route) {
            case "GET /api/v2/live_stats":
                return "homepage_popular_exams".equals(c.q("p")) ? s.ok(popularExams(s)) : null;
            case "POST /api/v1/ecatalog/examajaxsearch":
                return s.ok(search(s, c.field("keyword")));
            case "POST /api/v2/android/single_app_offers":
                return s.ok(offers(s, c.field("level"), c.field("exam_id")));
            case "GET /api/v1/currentAffairs":
                return s.ok(currentAffairs(s, page(c)));
            case "POST /api/v1/android/generic_handler":
                return "get_about_exam_url".equals(String.valueOf(c.field("action")).trim()) ? aboutExam(s, c.field("l2_id")) : null;
            case "GET /api/v1/generic_handler":
                return "get_support_team_working_hours".equals(c.q("action")) ? workingHours(s, c.q("lang_code")) : null;
            case "GET /api/v1/mytests/attempted":
                if (s.userById(c.userId) == null) {
                    return s.fail(401, "Please login to continue");
                }
                return s.ok(attempted(s, c.userId, page(c)));
            case "POST /api/v1/classroomAssistance":
                return s.userById(c.userId) == null ? s.fail(401, "Please login to continue") : s.ok(classroomTests(s, c.userId, c.field("period")));
            default:
                return null;
        }
    }

    /** The app's feature flags, with those of the exam (l2_id) over the common ones. */
    static JsonObject features(BackendServer s, String examId) {
        JsonObject features = s.db.getAsJsonObject("features").deepCopy();
        JsonObject ofExam = s.db.getAsJsonObject("exam_features").getAsJsonObject(String.valueOf(examId));
        if (ofExam != null) {
            for (Map.Entry<String, JsonElement> flag : ofExam.entrySet()) {
                features.add(flag.getKey(), flag.getValue());
            }
        }
        return features;
    }

    private static int page(Call c) {
        return c.q("page") == null || c.q("page").isEmpty() ? 1 : Integer.parseInt(c.q("page"));
    }

    private static JsonArray exams(BackendServer s) {
        return s.db.getAsJsonObject("catalog").getAsJsonArray("L2");
    }

    /** {"trending_l2s": [{id, name}]}: the exams most prepared for. */
    private static JsonObject popularExams(BackendServer s) {
        JsonArray trending = new JsonArray();
        for (JsonElement id : s.array("popular_exams")) {
            trending.add(Routes.idName(Routes.find(exams(s), id.getAsInt())));
        }
        JsonObject data = new JsonObject();
        data.add("trending_l2s", trending);
        return data;
    }

    /**
     * Exam groups (L1, url /exams/id/slug) and exams (L2, url /tests/id/slug) whose name holds the
     * keyword, as [{name, url, image_url}].
     */
    private static JsonArray search(BackendServer s, String keyword) {
        JsonArray found = new JsonArray();
        String wanted = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        String[][] levels = {{"L1", "exams"}, {"L2", "tests"}};
        for (String[] level : levels) {
            for (JsonElement e : s.db.getAsJsonObject("catalog").getAsJsonArray(level[0])) {
                JsonObject item = e.getAsJsonObject();
                String name = BackendServer.str(item, "name");
                if (!wanted.isEmpty() && name.toLowerCase(Locale.ROOT).contains(wanted)) {
                    int id = item.get("id").getAsInt();
                    JsonObject hit = new JsonObject();
                    hit.addProperty("name", name);
                    hit.addProperty("url", "/" + level[1] + "/" + id + "/" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
                    hit.addProperty("image_url", "/static/exam_images/" + id + ".png");
                    found.add(hit);
                }
            }
        }
        return found;
    }

    /**
     * The offers of an exam (level 2) or test series (level 3), each [details as a JSON string,
     * offer type, package id, book id, pi id]; a relative target url is made absolute on this server.
     */
    private static JsonArray offers(BackendServer s, String level, String examId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("level").getAsString().equals(level) && offer.get("exam").getAsString().equals(examId)) {
                JsonObject details = offer.getAsJsonObject("details").deepCopy();
                String target = BackendServer.str(details, "target_url");
                if (target != null && target.startsWith("/")) {
                    details.addProperty("target_url", s.url() + target.substring(1));
                }
                JsonArray row = new JsonArray();
                row.add(details.toString());
                row.add(offer.get("offer_type"));
                row.add(offer.get("package"));
                row.add(offer.get("book"));
                row.add(offer.get("pi"));
                list.add(row);
            }
        }
        return list;
    }

    /** {"data": [[id, title, summary, date]]}, newest first, a page at a time. */
    private static JsonObject currentAffairs(BackendServer s, int page) {
        JsonArray all = s.array("current_affairs");
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * CURRENT_AFFAIRS_PAGE; i >= 0 && i < all.size() && i < page * CURRENT_AFFAIRS_PAGE; i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            JsonArray row = new JsonArray();
            row.add(item.get("id"));
            row.add(item.get("title"));
            row.add(item.get("summary"));
            row.add(item.get("date"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return data;
    }

    /** The address of the exam's about page on this server. */
    private static Reply aboutExam(BackendServer s, String examId) {
        JsonElement path = s.db.getAsJsonObject("about_exams").get(String.valueOf(examId));
        return path == null ? s.fail(404, "No page about this exam") : s.ok(s.url() + path.getAsString());
    }

    /** The support team's working hours in the app language (lang_code), else in English. */
    private static Reply workingHours(BackendServer s, String language) {
        JsonObject hours = s.db.getAsJsonObject("support_working_hours");
        return s.ok(hours.has(language) ? hours.get(language) : hours.get("1"));
    }

    /**
     * The user's attempted tests as rows [title, questions, marks, minutes, test url, report id,
     * date]: page 1 as {"attempted": [count, rows]}, later pages as the rows alone (none past the
     * last page).
     */
    private static JsonElement attempted(BackendServer s, int userId, int page) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.array("attempts")) {
            JsonObject attempt = e.getAsJsonObject();
            if (attempt.get("user").getAsInt() == userId) {
                JsonObject test = Tests.test(s, attempt.get("test").getAsInt());
                JsonObject score = Tests.score(test, attempt);
                JsonArray row = new JsonArray();
                row.add(test.get("name"));
                row.add(score.get("count"));
                row.add(score.get("max"));
                row.add(Tests.minutes(test));
                row.add(test.get("url"));
                row.add(attempt.get("report_id"));
                row.add(attempt.get("date"));
                mine.add(row);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * ATTEMPTED_PAGE; i >= 0 && i < mine.size() && i < page * ATTEMPTED_PAGE; i++) {
            rows.add(mine.get(i));
        }
        if (page > 1) {
            return rows;
        }
        JsonArray attempted = new JsonArray();
        attempted.add(mine.size());
        attempted.add(rows);
        JsonObject data = new JsonObject();
        data.add("attempted", attempted);
        return data;
    }

    /**
     * The user's classroom tests in the month "MM:yyyy": each weekly slot of the timetable on every
     * such weekday of the month, as {id, name, sch_start, sch_end}.
     */
    private static JsonArray classroomTests(BackendServer s, int userId, String period) {
        String[] monthYear = period.split(":");
        YearMonth month = YearMonth.of(Integer.parseInt(monthYear[1]), Integer.parseInt(monthYear[0]));
        JsonArray tests = new JsonArray();
        for (JsonElement e : s.array("classroom_tests")) {
            JsonObject slot = e.getAsJsonObject();
            if (slot.get("user").getAsInt() != userId) {
                continue;
            }
            DayOfWeek weekday = DayOfWeek.of(slot.get("weekday").getAsInt());
            LocalTime start = LocalTime.parse(slot.get("start").getAsString());
            for (LocalDate day = month.atDay(1).with(TemporalAdjusters.nextOrSame(weekday)); !day.isAfter(month.atEndOfMonth()); day = day.plusWeeks(1)) {
                JsonObject test = Routes.idName(slot);
                test.addProperty("sch_start", day.atTime(start).format(SCHEDULE));
                test.addProperty("sch_end", day.atTime(start).plusMinutes(slot.get("minutes").getAsInt()).format(SCHEDULE));
                tests.add(test);
            }
        }
        return tests;
    }
}
