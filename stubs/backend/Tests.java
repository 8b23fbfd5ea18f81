package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The quiz and mock-test endpoints of the backend stand-in: the exam languages and the test
 * instructions; a quiz ("quizzes") or test ("tests") handed out with a test session in the
 * X-Device-Test-Auth header, started, submitted and scored against the right answers of the data
 * file; the reports (score, rank, score card, answers, leader board), always computed from what
 * the users submitted; and reported questions. A quiz with a "package", and a test of a test
 * series that a package sells, stay locked until the user owns the package (BackendServer.owns).
 */
class Tests {
    private static final Pattern QUIZ_GET = Pattern.compile("/api/v1/quizapp/quizget/(\\d+)");
    private static final Pattern TEST_GET = Pattern.compile("/api/v1/testapp/testget/(\\d+)");
    private static final Pattern QUIZ_REPORT = Pattern.compile("/api/v1/quizapp/quizreport/(\\d+)");
    private static final Pattern TEST_REPORT = Pattern.compile("/api/v1/testapp/testreport/(\\d+)");
    private static final String OPTION_IDS = "abcdefgh";
    /** Texts are keyed by the number of their language in languages_map. */
    private static final String LANGUAGE = "0";
    private static final int LEADERS = 10;

    private Tests() {
    }

    /** The answer for a quiz or test route, or null when the route is not one. */
    static Reply answer(BackendServer s, Call c, String route) {
        switch (route) {
            case "GET /static/json/languages_map.json":
                return s.raw(s.db.get("languages_map"));
            case "GET /static/json/l5_instruction_lang_data.json":
                return s.raw(s.db.get("test_instructions"));
            default:
                break;
        }
        if (!route.matches("(GET|POST) /api/v1/(quizapp|testapp|mytests/submitdata).*")) {
            return null;
        }
        JsonObject user = s.userById(c.userId);
        Matcher m;
        if (user == null) {
            return s.fail(401, "Please login to continue");
        } else if (c.method.equals("GET") && (m = QUIZ_GET.matcher(c.path)).matches()) {
            return handOut(s, user, "quiz", Integer.parseInt(m.group(1)));
        } else if (c.method.equals("GET") && (m = TEST_GET.matcher(c.path)).matches()) {
            return handOut(s, user, "test", Integer.parseInt(m.group(1)));
        } else if (c.method.equals("GET") && (m = QUIZ_REPORT.matcher(c.path)).matches()) {
            return quizReport(s, user, Integer.parseInt(m.group(1)), c);
        } else if (c.method.equals("GET") && (m = TEST_REPORT.matcher(c.path)).matches()) {
            return testReport(s, user, Integer.parseInt(m.group(1)));
        }
        switch (route) {
            case "POST /api/v1/testapp/teststart":
                return start(s, user);
            case "POST /api/v1/quizapp/quizsubmit":
                return submit(s, c, user, "quiz");
            case "POST /api/v1/testapp/testsubmit":
                return submit(s, c, user, "test");
            case "GET /api/v1/mytests/submitdata": {
                JsonObject attempt = attempt(s, "attempts", user, c.q("rid"));
                JsonObject test = attempt == null ? null : test(s, attempt.get("test").getAsInt());
                if (test == null) {
                    return s.fail(400, "The answers are not available");
                }
                JsonObject data = new JsonObject();
                data.add("questions", answers(test, attempt, c.q("sid")));
                return s.ok(data);
            }
            case "POST /api/v1/testapp/questionerrorreport": {
                JsonObject report = c.body.deepCopy();
                report.add("user", user.get("id"));
                report.addProperty("date", LocalDate.now().toString());
                s.array("question_reports").add(report);
                return s.envelope(true, "Question reported", 200, null);
            }
            default:
                return null;
        }
    }

    /** The user's report of the quiz, as the home tab lists it: the report id, or null when not taken. */
    static JsonElement reportOf(BackendServer s, Integer userId, int quizId) {
        for (JsonElement e : s.array("quiz_attempts")) {
            JsonObject attempt = e.getAsJsonObject();
            if (userId != null && attempt.get("user").getAsInt() == userId && attempt.get("quiz").getAsInt() == quizId) {
                return attempt.get("report_id");
            }
        }
        return JsonNull.INSTANCE;
    }

    /** A test's content, with its name, url and test series (L3) when the catalogue lists it; or null. */
    static JsonObject test(BackendServer s, int id) {
        JsonObject content = s.db.getAsJsonObject("tests").getAsJsonObject(String.valueOf(id));
        if (content == null) {
            return null;
        }
        JsonObject test = content.deepCopy();
        for (JsonElement series : s.db.getAsJsonObject("catalog").getAsJsonArray("L3")) {
            for (JsonElement group : series.getAsJsonObject().getAsJsonArray("L4")) {
                JsonObject l5 = Routes.find(group.getAsJsonObject().getAsJsonArray("L5"), id);
                if (l5 != null) {
                    test.add("name", l5.get("name"));
                    test.add("url", l5.get("url"));
                    test.add("series", series.getAsJsonObject().get("id"));
                }
            }
        }
        return test;
    }

    /**
     * The package that sells the quiz ("package") or the test's series, when the user owns no
     * package that sells it; null when it is open to the user (a free test is open to all).
     */
    private static JsonObject seller(BackendServer s, JsonObject user, JsonObject item) {
        if (item.has("free") && item.get("free").getAsBoolean()) {
            return null;
        }
        JsonObject seller = null;
        for (JsonElement e : s.array("packages")) {
            JsonObject pack = e.getAsJsonObject();
            boolean sells = item.has("package") ? item.get("package").getAsInt() == pack.get("id").getAsInt()
                    : item.has("series") && pack.has("series") && item.get("series").getAsInt() == pack.get("series").getAsInt();
            if (sells) {
                if (s.owns(user.get("id").getAsInt(), BackendServer.str(pack, "kind"), pack.get("id").getAsInt())) {
                    return null;
                }
                seller = pack;
            }
        }
        return seller;
    }

    /**
     * Hands out a quiz or test in the app's quiz format with a new test session. A locked quiz
     * answers code 411 with {"info", "l3_id"} as its message, a locked test its message; a quiz the
     * user has taken answers its report id.
     */
    private static Reply handOut(BackendServer s, JsonObject user, String kind, int id) {
        JsonObject item = kind.equals("quiz") ? Routes.find(s.array("quizzes"), id) : test(s, id);
        if (item == null) {
            return s.fail(400, "This " + kind + " is not available");
        }
        JsonObject seller = seller(s, user, item);
        if (seller != null) {
            String info = item.get("name").getAsString() + " is part of " + seller.get("name").getAsString() + ". Buy the package to take it.";
            if (kind.equals("test")) {
                return s.fail(403, info);
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("info", info);
            msg.add("l3_id", seller.get("series"));
            return s.fail(411, msg.toString());
        }
        if (kind.equals("quiz") && !reportOf(s, user.get("id").getAsInt(), id).isJsonNull()) {
            JsonObject data = new JsonObject();
            data.add("report_id", reportOf(s, user.get("id").getAsInt(), id));
            return s.ok(data);
        }
        JsonObject session = new JsonObject();
        session.add("user", user.get("id"));
        session.addProperty("kind", kind);
        session.addProperty("id", id);
        session.addProperty("issued", System.currentTimeMillis());
        String token = s.newToken();
        sessions(s).add(token, session);
        return s.ok(paper(item, id)).header("X-Device-Test-Auth", token);
    }

    /**
     * The two-item array of Parsers/AllQuizDataParser: [{quiz_id, quiz_name}, {sec_timing,
     * test_time (s), sections: [{section_id, section_name, sec_time, questions: [{qid, qtmpl,
     * question, options: [{id, content}]}]}]}], texts keyed by language.
     */
    private static JsonArray paper(JsonObject item, int id) {
        JsonObject head = new JsonObject();
        head.addProperty("quiz_id", id);
        head.add("quiz_name", item.get("name"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("section_id", section.get("id"));
            out.add("section_name", inLanguage(section.get("name")));
            out.addProperty("sec_time", 0);
            JsonArray questions = new JsonArray();
            for (JsonElement q : section.getAsJsonArray("questions")) {
                JsonObject question = new JsonObject();
                question.add("qid", q.getAsJsonObject().get("id"));
                question.addProperty("qtmpl", 1);
                question.add("question", inLanguage(q.getAsJsonObject().get("text")));
                question.add("options", inLanguage(options(q.getAsJsonObject())));
                questions.add(question);
            }
            out.add("questions", questions);
            sections.add(out);
        }
        JsonObject test = new JsonObject();
        test.addProperty("sec_timing", false);
        test.addProperty("test_time", String.valueOf(minutes(item) * 60));
        test.add("sections", sections);
        JsonArray paper = new JsonArray();
        paper.add(head);
        paper.add(test);
        return paper;
    }

    private static JsonObject inLanguage(JsonElement text) {
        JsonObject texts = new JsonObject();
        texts.add(LANGUAGE, text);
        return texts;
    }

    private static JsonArray options(JsonObject question) {
        JsonArray options = new JsonArray();
        JsonArray texts = question.getAsJsonArray("options");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("id", String.valueOf(OPTION_IDS.charAt(i)));
            option.add("content", texts.get(i));
            options.add(option);
        }
        return options;
    }

    static int minutes(JsonObject item) {
        return (item.has("duration") ? item.get("duration") : item.get("minutes")).getAsInt();
    }

    /** The open test sessions by token: {user, kind, id, issued, started}. */
    private static JsonObject sessions(BackendServer s) {
        if (!s.db.has("test_sessions")) {
            s.db.add("test_sessions", new JsonObject());
        }
        return s.db.getAsJsonObject("test_sessions");
    }

    /** The clock of the user's latest quiz or test starts (teststart carries no test of its own). */
    private static Reply start(BackendServer s, JsonObject user) {
        JsonObject latest = null;
        for (Map.Entry<String, JsonElement> e : sessions(s).entrySet()) {
            JsonObject session = e.getValue().getAsJsonObject();
            if (session.get("user").equals(user.get("id")) && (latest == null || session.get("issued").getAsLong() >= latest.get("issued").getAsLong())) {
                latest = session;
            }
        }
        if (latest == null) {
            return s.fail(400, "There is no test to start");
        }
        latest.addProperty("started", System.currentTimeMillis());
        return s.ok(null);
    }

    /**
     * Stores the answers of a session's quiz or test as the user's attempt and answers its report
     * id ({"rid"}); the session ends. Test attempts join the user's attempted tests.
     */
    private static Reply submit(BackendServer s, Call c, JsonObject user, String kind) {
        String token = c.header("X-Device-Test-Auth");
        JsonObject session = token == null ? null : sessions(s).getAsJsonObject(token);
        if (session == null || !kind.equals(BackendServer.str(session, "kind")) || !session.get("user").equals(user.get("id"))
                || !session.get("id").getAsString().equals(c.field("quiz_id"))) {
            return s.fail(400, "This attempt has ended. Please start the " + kind + " again.");
        }
        sessions(s).remove(token);
        int id = session.get("id").getAsInt();
        int reportId = 0;
        for (String key : new String[]{"attempts", "quiz_attempts"}) {
            for (JsonElement e : s.array(key)) {
                reportId = Math.max(reportId, e.getAsJsonObject().get("report_id").getAsInt());
            }
        }
        JsonObject attempt = new JsonObject();
        attempt.add("user", user.get("id"));
        attempt.addProperty(kind, id);
        attempt.addProperty("report_id", reportId + 1);
        long began = (session.has("started") ? session.get("started") : session.get("issued")).getAsLong();
        attempt.addProperty("seconds", (System.currentTimeMillis() - began) / 1000);
        attempt.addProperty("date", LocalDate.now().toString());
        attempt.addProperty("language", c.field("default_language"));
        attempt.add("answers", c.body.has("user_input") ? c.body.get("user_input") : new JsonArray());
        s.array(kind.equals("test") ? "attempts" : "quiz_attempts").add(attempt);
        JsonObject data = new JsonObject();
        data.add("rid", attempt.get("report_id"));
        return s.ok(data);
    }

    /** The user's own attempt with this report id among the stored ones (key), or null. */
    private static JsonObject attempt(BackendServer s, String key, JsonObject user, String reportId) {
        for (JsonElement e : s.array(key)) {
            JsonObject attempt = e.getAsJsonObject();
            if (attempt.get("report_id").getAsString().equals(reportId) && attempt.get("user").equals(user.get("id"))) {
                return attempt;
            }
        }
        return null;
    }

    /** The answers given in an attempt, by question id: {qid, ans_arr, ques_timer, ...}. */
    static Map<String, JsonObject> given(JsonObject attempt) {
        Map<String, JsonObject> given = new HashMap<>();
        for (JsonElement section : attempt.has("answers") ? attempt.getAsJsonArray("answers") : new JsonArray()) {
            for (JsonElement answer : section.getAsJsonObject().getAsJsonArray("sec_data")) {
                given.put(answer.getAsJsonObject().get("qid").getAsString(), answer.getAsJsonObject());
            }
        }
        return given;
    }

    static TreeSet<String> chosen(JsonObject answer) {
        TreeSet<String> chosen = new TreeSet<>();
        for (JsonElement e : answer == null ? new JsonArray() : answer.getAsJsonArray("ans_arr")) {
            chosen.add(e.getAsString());
        }
        return chosen;
    }

    private static TreeSet<String> right(JsonObject question) {
        TreeSet<String> right = new TreeSet<>();
        for (JsonElement e : question.getAsJsonArray("answer")) {
            right.add(e.getAsString());
        }
        return right;
    }

    /**
     * Scores an attempt against the right answers: per section and overall the marks ("score" of
     * "max"), right, wrong and unanswered questions, and time in seconds ("time": the question
     * times for a section, the time from start to submit overall).
     */
    static JsonObject score(JsonObject item, JsonObject attempt) {
        Map<String, JsonObject> given = given(attempt);
        JsonArray sections = new JsonArray();
        JsonObject total = new JsonObject();
        for (JsonElement e : item.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            double marks = section.get("marks").getAsDouble();
            double negative = section.get("negative").getAsDouble();
            JsonObject score = new JsonObject();
            score.add("id", section.get("id"));
            score.add("name", section.get("name"));
            double points = 0;
            int correct = 0;
            int wrong = 0;
            long time = 0;
            JsonArray questions = section.getAsJsonArray("questions");
            for (JsonElement q : questions) {
                JsonObject answer = given.get(q.getAsJsonObject().get("id").getAsString());
                TreeSet<String> chosen = chosen(answer);
                if (chosen.isEmpty()) {
                    continue;
                }
                time += answer.has("ques_timer") ? answer.get("ques_timer").getAsLong() * 60 : 0;
                if (chosen.equals(right(q.getAsJsonObject()))) {
                    correct++;
                    points += marks;
                } else {
                    wrong++;
                    points -= negative;
                }
            }
            score.addProperty("score", points);
            score.addProperty("max", marks * questions.size());
            score.addProperty("correct", correct);
            score.addProperty("wrong", wrong);
            score.addProperty("unanswered", questions.size() - correct - wrong);
            score.addProperty("count", questions.size());
            score.addProperty("time", time);
            sections.add(score);
            for (String key : new String[]{"score", "max"}) {
                total.addProperty(key, (total.has(key) ? total.get(key).getAsDouble() : 0) + score.get(key).getAsDouble());
            }
            for (String key : new String[]{"correct", "wrong", "unanswered", "count"}) {
                total.addProperty(key, (total.has(key) ? total.get(key).getAsInt() : 0) + score.get(key).getAsInt());
            }
        }
        total.addProperty("time", attempt.has("seconds") ? attempt.get("seconds").getAsLong() : 0);
        total.add("sections", sections);
        return total;
    }

    /** Every attempt at the quiz or test, scored, best first: more marks, then less time. */
    private static List<JsonObject> ranked(BackendServer s, String key, String kind, int id, JsonObject item) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : s.array(key)) {
            JsonObject attempt = e.getAsJsonObject();
            if (attempt.get(kind).getAsInt() == id) {
                JsonObject score = score(item, attempt);
                score.add("user", attempt.get("user"));
                score.add("report_id", attempt.get("report_id"));
                ranked.add(score);
            }
        }
        ranked.sort((a, b) -> a.get("score").getAsDouble() != b.get("score").getAsDouble()
                ? Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble())
                : Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        return ranked;
    }

    /** The rank (from 1) of the report among the ranked attempts. */
    private static int rank(List<JsonObject> ranked, JsonObject attempt) {
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).get("report_id").equals(attempt.get("report_id"))) {
                return i + 1;
            }
        }
        return ranked.size();
    }

    /**
     * Page 1: {you, topper: {marks_scored, correct, wrong, not_answered, not_visited}, sect_data:
     * {q_count, max_marks}, sec_id, topper_time, total_time, air_1 (rank), air_2 (takers),
     * default_language}; page 2: the answers of section sid.
     */
    private static Reply quizReport(BackendServer s, JsonObject user, int reportId, Call c) {
        JsonObject attempt = attempt(s, "quiz_attempts", user, String.valueOf(reportId));
        if (attempt == null) {
            return s.fail(400, "The result is not available");
        }
        int quizId = attempt.get("quiz").getAsInt();
        JsonObject quiz = Routes.find(s.array("quizzes"), quizId);
        JsonObject data = new JsonObject();
        if ("get_page_2_data".equals(c.q("action"))) {
            data.add("questions", answers(quiz, attempt, c.q("sid")));
            return s.ok(data);
        }
        List<JsonObject> ranked = ranked(s, "quiz_attempts", "quiz", quizId, quiz);
        JsonObject mine = score(quiz, attempt);
        JsonObject topper = ranked.get(0);
        JsonObject sectData = new JsonObject();
        sectData.add("q_count", mine.get("count"));
        sectData.add("max_marks", mine.get("max"));
        data.add("you", quizResult(mine));
        data.add("topper", quizResult(topper));
        data.add("sect_data", sectData);
        data.addProperty("sec_id", quiz.getAsJsonArray("sections").get(0).getAsJsonObject().get("id").getAsString());
        data.add("topper_time", topper.get("time"));
        data.add("total_time", mine.get("time"));
        data.addProperty("air_1", rank(ranked, attempt));
        data.addProperty("air_2", ranked.size());
        data.add("default_language", attempt.get("language"));
        return s.ok(data);
    }

    private static JsonObject quizResult(JsonObject score) {
        JsonObject result = new JsonObject();
        result.add("marks_scored", score.get("score"));
        result.add("correct", score.get("correct"));
        result.add("wrong", score.get("wrong"));
        result.addProperty("not_answered", 0);
        result.add("not_visited", score.get("unanswered"));
        return result;
    }

    /**
     * The questions of the section sid (all sections when sid is empty), each {qid, sec_id,
     * sec_name, question, options: [{id, content}], correct_answers, user_answers, explanation,
     * time (min)}.
     */
    private static JsonArray answers(JsonObject item, JsonObject attempt, String sid) {
        Map<String, JsonObject> given = given(attempt);
        JsonArray answers = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (sid != null && !sid.isEmpty() && !section.get("id").getAsString().equals(sid)) {
                continue;
            }
            for (JsonElement q : section.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                JsonObject answer = given.get(question.get("id").getAsString());
                JsonObject out = new JsonObject();
                out.add("qid", question.get("id"));
                out.add("sec_id", section.get("id"));
                out.add("sec_name", section.get("name"));
                out.add("question", question.get("text"));
                out.add("options", options(question));
                out.add("correct_answers", question.get("answer"));
                JsonArray chosen = new JsonArray();
                chosen(answer).forEach(chosen::add);
                out.add("user_answers", chosen);
                out.add("explanation", question.get("explanation"));
                out.add("time", answer == null || !answer.has("ques_timer") ? null : answer.get("ques_timer"));
                answers.add(out);
            }
        }
        return answers;
    }

    /**
     * The score card of a test report (Modals/ScoreCardFull) with the topper's profile image, the
     * test (test_id, test_name), the section for the answers (sid: all) and the leader board
     * ({rank, name, score} of the best takers; my_rank of takers).
     */
    private static Reply testReport(BackendServer s, JsonObject user, int reportId) {
        JsonObject attempt = attempt(s, "attempts", user, String.valueOf(reportId));
        JsonObject test = attempt == null ? null : test(s, attempt.get("test").getAsInt());
        if (test == null) {
            return s.fail(400, "The result of this test is not available");
        }
        int testId = attempt.get("test").getAsInt();
        List<JsonObject> ranked = ranked(s, "attempts", "test", testId, test);
        JsonObject topper = ranked.get(0);
        JsonObject data = new JsonObject();
        data.add("my_score_card", scoreCard(score(test, attempt)));
        data.add("my_score_summary", scoreSummary(score(test, attempt)));
        data.add("topper_score_card", scoreCard(topper));
        data.add("topper_score_summary", scoreSummary(topper));
        JsonObject topperUser = s.userById(topper.get("user").getAsInt());
        data.addProperty("topper_profile_image", topperUser == null ? "" : BackendServer.str(topperUser, "profile_image"));
        data.addProperty("test_id", testId);
        data.add("test_name", test.get("name"));
        data.addProperty("sid", "");
        JsonArray leaders = new JsonArray();
        for (int i = 0; i < ranked.size() && i < LEADERS; i++) {
            JsonObject leader = new JsonObject();
            JsonObject taker = s.userById(ranked.get(i).get("user").getAsInt());
            leader.addProperty("rank", i + 1);
            leader.addProperty("name", taker == null ? "" : BackendServer.str(taker, "name"));
            leader.add("score", ranked.get(i).get("score"));
            leaders.add(leader);
        }
        data.add("leader_board", leaders);
        data.addProperty("my_rank", rank(ranked, attempt));
        data.addProperty("takers", ranked.size());
        return s.ok(data);
    }

    /** {section_name: [names], score_list: {name: {score, accuracy, correct, wrong, time, total_marks}}}. */
    private static JsonObject scoreCard(JsonObject score) {
        JsonArray names = new JsonArray();
        JsonObject list = new JsonObject();
        for (JsonElement e : score.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.add("score", section.get("score"));
            card.addProperty("accuracy", accuracy(section));
            card.add("correct", section.get("correct"));
            card.add("wrong", section.get("wrong"));
            card.add("time", section.get("time"));
            card.add("total_marks", section.get("max"));
            names.add(section.get("name"));
            list.add(section.get("name").getAsString(), card);
        }
        JsonObject card = new JsonObject();
        card.add("section_name", names);
        card.add("score_list", list);
        return card;
    }

    /** {score, accuracy, correct, incorrect, time_taken, total_score}. */
    private static JsonObject scoreSummary(JsonObject score) {
        JsonObject summary = new JsonObject();
        summary.add("score", score.get("score"));
        summary.addProperty("accuracy", accuracy(score));
        summary.add("correct", score.get("correct"));
        summary.add("incorrect", score.get("wrong"));
        summary.add("time_taken", score.get("time"));
        summary.add("total_score", score.get("max"));
        return summary;
    }

    /** Right answers as a percentage of the questions answered (0 when none was). */
    private static double accuracy(JsonObject score) {
        double answered = score.get("correct").getAsDouble() + score.get("wrong").getAsDouble();
        return answered == 0 ? 0 : score.get("correct").getAsDouble() * 100 / answered;
    }
}
