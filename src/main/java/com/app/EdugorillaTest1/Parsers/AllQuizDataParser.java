/*
 * Walks the quiz JSON once and builds two structures side by side. One is the display sections,
 * holding questions with per-language texts and options. The other is an Answers sheet whose
 * sections and SingleQuestion entries mirror them in the same order. The head object supplies the
 * id and name, the test object supplies the timing and sections, and all of it is wrapped in one
 * AllQuizData. Required keys are read with get methods, which throw when a key is absent; only
 * sec_time and options are optional.
 */
package com.app.EdugorillaTest1.Parsers;

import com.app.EdugorillaTest1.Modals.Answers.Answers;
import com.app.EdugorillaTest1.Modals.Answers.Section;
import com.app.EdugorillaTest1.Modals.Answers.SingleQuestion;
import com.app.EdugorillaTest1.Modals.TestModals.AllQuizData;
import com.app.EdugorillaTest1.Modals.TestModals.OptionsItems;
import com.app.EdugorillaTest1.Modals.TestModals.Sections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns the data of the quizget answer into an AllQuizData with a blank answer sheet. The data is
 * a two-item array:
 * <pre>
 * [{"quiz_id": 7, "quiz_name": "..."},
 *  {"sec_timing": false, "test_time": "600",
 *   "sections": [{"section_id": 1, "section_name": {"0": "..."}, "sec_time": 300,
 *                 "questions": [{"qid": 11, "qtmpl": 1, "question": {"0": "html"},
 *                                "options": {"0": [{"id": "a", "content": "html"}, ...]}}]}]}]
 * </pre>
 * Texts are keyed by language number. Any other shape (for example {"report_id": ..} of a quiz
 * already taken) throws JSONException.
 */
public class AllQuizDataParser {

    public AllQuizData parseData(String data) throws JSONException {
        // Both items must be objects, at index 0 and 1. A shorter array or another item type
        // throws JSONException.
        JSONArray array = new JSONArray(data);
        JSONObject head = array.getJSONObject(0);
        JSONObject test = array.getJSONObject(1);

        AllQuizData.SectionDetails sectionDetails = new AllQuizData.SectionDetails();
        Answers answers = new Answers();
        JSONArray sections = test.getJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            JSONObject sectionJson = sections.getJSONObject(i);
            int sectionId = sectionJson.getInt("section_id");

            Sections.SectionName sectionName = new Sections.SectionName();
            JSONObject names = sectionJson.getJSONObject("section_name");
            for (Iterator<String> keys = names.keys(); keys.hasNext(); ) {
                String lang = keys.next();
                sectionName.getSectionName().put(lang, names.getString(lang));
            }
            // optInt gives 0 when sec_time is missing or not numeric, so untimed sections still
            // parse.
            Sections section = new Sections(sectionId, sectionName, sectionJson.optInt("sec_time", 0));
            // Uses the same id as the display section, so an answer section can be matched to it.
            Section answerSection = new Section(sectionId);

            JSONArray questions = sectionJson.getJSONArray("questions");
            for (int j = 0; j < questions.length(); j++) {
                JSONObject questionJson = questions.getJSONObject(j);
                Sections.Question question = new Sections.Question(questionJson.getInt("qid"), questionJson.getInt("qtmpl"));
                // Remembers the first language key that keys() yields and hands it to
                // SingleQuestion. It stays null when the question object is empty.
                String firstLang = null;
                JSONObject texts = questionJson.getJSONObject("question");
                for (Iterator<String> keys = texts.keys(); keys.hasNext(); ) {
                    String lang = keys.next();
                    if (firstLang == null) {
                        firstLang = lang;
                    }
                    question.getQuestion().put(lang, texts.getString(lang));
                }
                // A missing options object leaves the options map empty instead of throwing, since
                // a typed answer needs no options.
                JSONObject options = questionJson.optJSONObject("options");
                if (options != null) {
                    for (Iterator<String> keys = options.keys(); keys.hasNext(); ) {
                        String lang = keys.next();
                        JSONArray optionArray = options.getJSONArray(lang);
                        ArrayList<OptionsItems> items = new ArrayList<>();
                        for (int k = 0; k < optionArray.length(); k++) {
                            JSONObject option = optionArray.getJSONObject(k);
                            // Every option starts unchecked and not yet drawn.
                            items.add(new OptionsItems(option.getString("id"), option.getString("content"), false, false));
                        }
                        question.getOptions().put(lang, items);
                    }
                }
                section.getSectionQuestions().add(question);
                // Appended in step with the question, so entry j of an answer section always
                // belongs to question j of its display section.
                answerSection.getAnswers_list().add(new SingleQuestion(question.getQid(), question.getQtmpl(), firstLang));
            }
            sectionDetails.getSectionsList().add(section);
            answers.getSectionList().add(answerSection);
        }

        AllQuizData.ArrayItemOne arrayItemOne = new AllQuizData.ArrayItemOne(test.getBoolean("sec_timing"),
                test.getString("test_time"), sectionDetails);
        // The head is read last, so a head without quiz_id throws only after the whole test has
        // been parsed.
        return new AllQuizData(head.getInt("quiz_id"), head.getString("quiz_name"), arrayItemOne, answers);
    }
}
