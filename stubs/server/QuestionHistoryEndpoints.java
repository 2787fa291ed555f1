package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The asked-question history of the API stand-in: each question a student asks (by photo or text)
 * is kept with its text and the subject of its best match, the latest first; a page of ten of them.
 * No address of the history's call is named in the app (it passes the whole URL), so its path is
 * named after the call's method.
 */
final class QuestionHistoryEndpoints {

    private static final int PAGE_SIZE = 10;

    /** Per student id: the asked questions (text, subject or null, best match's id or null), in the order asked. */
    private static final Map<String, List<String[]>> ASKED = new LinkedHashMap<>();

    private QuestionHistoryEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/questions/get-question-asked-history", QuestionHistoryEndpoints::history);
    }

    /** Called by the ask endpoint for each question a student asks. */
    static synchronized void asked(String studentId, String text, String subject, String answerId) {
        ASKED.computeIfAbsent(studentId, id -> new ArrayList<>()).add(new String[] {text, subject, answerId});
        GamificationEndpoints.earn(studentId, 5, "Asked a doubt");
    }

    /** Whether an answer to one of the student's asked questions is not in their watch history. */
    static synchronized boolean answerNotWatched(String studentId) {
        for (String[] asked : ASKED.getOrDefault(studentId, new ArrayList<>())) {
            if (asked[2] != null && !WatchHistoryEndpoints.hasWatched(studentId, asked[2])) {
                return true;
            }
        }
        return false;
    }

    static synchronized Object history(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int page = Integer.parseInt(request.query("page", "1"));
        List<String[]> latestFirst = new ArrayList<>(ASKED.getOrDefault(student.id, new ArrayList<>()));
        java.util.Collections.reverse(latestFirst);
        List<Object> questions = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(latestFirst.size(), page * PAGE_SIZE); i++) {
            String[] asked = latestFirst.get(i);
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("ocr_text", asked[0]);
            question.put("subject", asked[1]);
            questions.add(question);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("questions", questions);
        return result;
    }
}
