package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Endpoints of bounties (paid doubts): the feed's listings (all open questions, the student's own
 * questions, the ones they solved, the ones they bookmarked), a question with its solutions, the
 * student's Paytm number, and the bounty question widget of the home feed. Questions and solutions
 * are kept here.
 */
final class BountyEndpoints {

    private static final class Question {
        final String id;
        final String bountyId;
        final String askerId;
        final String studentClass;
        final String subject;
        final String chapter;
        final String exam;
        final String description;
        final int amount;
        final long createdAt = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        final List<String[]> solutions = new ArrayList<>();

        Question(String id, String bountyId, String askerId, String studentClass, String subject,
                String chapter, String exam, String description, int amount) {
            this.id = id;
            this.bountyId = bountyId;
            this.askerId = askerId;
            this.studentClass = studentClass;
            this.subject = subject;
            this.chapter = chapter;
            this.exam = exam;
            this.description = description;
            this.amount = amount;
        }
    }

    /** Open questions stay open this long after they were asked. */
    private static final long OPEN_FOR = TimeUnit.DAYS.toMillis(2);

    private static final Map<String, Question> QUESTIONS = new LinkedHashMap<>();

    private static final Map<String, String> PAYTM = new LinkedHashMap<>();

    static {
        // Kabir asked an integral that Ravi solved with a video; Ravi asked an optics question.
        Question integral = new Question("bq-1", "b-1", "1004", "12", "Maths", "Integrals", "JEE",
                "Integrate x e^x dx", 20);
        integral.solutions.add(new String[] {"ba-1", "1002", "video", "/bounty/ba-1.mp4"});
        QUESTIONS.put(integral.id, integral);
        QUESTIONS.put("bq-2", new Question("bq-2", "b-2", "1002", "12", "Physics", "Optics", "NEET",
                "Why is the sky blue?", 10));
    }

    private BountyEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/bounty/allBountyListingPage", request -> listing(request, "all"));
        server.on("POST", "/v1/bounty/myQuestionsBountyList", request -> listing(request, "question"));
        server.on("POST", "/v1/bounty/mySolutionsBountyList", request -> listing(request, "solution"));
        server.on("POST", "/v1/bounty/wantToSolveBountyList", request -> listing(request, "bookmark"));
        server.on("GET", "/v1/bounty/viewSolutionsByQuestionId", BountyEndpoints::solutions);
        server.on("GET", "/v1/payment/paytm/phone", BountyEndpoints::paytmPhone);
        server.on("GET", "/v1/bounty/faqpopup", BountyEndpoints::faq);
    }

    /** How bounties work: the info sheet's sections. */
    static Object faq(ApiServer.Request request) {
        request.student();
        Map<String, Object> ask = new LinkedHashMap<>();
        ask.put("title", "Ask");
        ask.put("list", List.of("Post a question no video answers, with the amount you offer."));
        Map<String, Object> solve = new LinkedHashMap<>();
        solve.put("title", "Solve");
        solve.put("list", List.of("Upload a video solution; the asker accepts the one that helped.",
                "The bounty is paid to your Paytm number."));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", List.of(ask, solve));
        answer.put("page_title", "How bounties work");
        answer.put("checkDetail", null);
        return answer;
    }

    /** The open question of the student's class that another student asked, as the home feed's widget; null if none. */
    static synchronized Map<String, Object> feedWidget(ApiServer.Request request, DataSet.Student student) {
        for (Question question : QUESTIONS.values()) {
            if (question.studentClass.equals(student.studentClass) && !question.askerId.equals(student.id)) {
                DataSet.Student asker = DataSet.studentById(question.askerId);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("_id", question.id);
                data.put("bounty_id", question.bountyId);
                data.put("bounty_ques_img", "http://" + request.header("host") + "/bounty/" + question.id + ".png");
                data.put("student_img", "");
                data.put("description", question.description);
                data.put("bounty_amount", question.amount);
                data.put("question_id", question.id);
                data.put("is_answered", question.solutions.isEmpty() ? 0 : 1);
                data.put("question_subject", question.subject);
                data.put("student_class", question.studentClass);
                data.put("chapter", question.chapter);
                data.put("exam", question.exam);
                data.put("answer_count", question.solutions.size());
                data.put("is_accepted", 0);
                data.put("student_name", asker.name);
                data.put("student_username", asker.name.toLowerCase());
                data.put("img_url", "");
                data.put("curr_time", String.valueOf(System.currentTimeMillis()));
                data.put("time_left", timeLeft(question));
                data.put("created_at", String.valueOf(question.createdAt));
                data.put("is_bookmark", "0");
                data.put("expired_at", String.valueOf(question.createdAt + OPEN_FOR));
                return data;
            }
        }
        return null;
    }

    /** A listing of the feed; "all" lists the open questions of the student's class, the others their own part. */
    static synchronized Object listing(ApiServer.Request request, String kind) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Question question : QUESTIONS.values()) {
            boolean listed;
            switch (kind) {
                case "all":
                    listed = question.studentClass.equals(student.studentClass) && timeLeft(question) > 0;
                    break;
                case "question":
                    listed = question.askerId.equals(student.id);
                    break;
                case "solution":
                    listed = solutionOf(question, student.id) != null;
                    break;
                default:
                    listed = false;
            }
            if (listed) {
                rows.add(row(request, question, kind.equals("bookmark") ? "all" : kind, solutionOf(question, student.id)));
            }
        }
        JsonObject body = request.json();
        Map<String, Object> answer = new LinkedHashMap<>();
        // One page holds them all: a later page (after a last id) is empty.
        answer.put("list", body.has("last_id") && !"0".equals(body.get("last_id").getAsString()) ? List.of() : rows);
        answer.put("last_id", rows.isEmpty() ? "0" : (String) rows.get(rows.size() - 1).get("question_id"));
        return answer;
    }

    /** A question (the first row) with its solutions, for the question page. */
    static synchronized Object solutions(ApiServer.Request request) {
        request.student();
        Question question = QUESTIONS.get(request.query("question_id", ""));
        if (question == null) {
            throw new ApiServer.ApiError(404, "no such question");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("0".equals(request.query("last_id", "0"))) {
            rows.add(row(request, question, "qnaquestion", null));
            for (String[] solution : question.solutions) {
                rows.add(row(request, question, "qnasolution", solution));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", rows);
        answer.put("last_id", question.id);
        return answer;
    }

    static synchronized Object paytmPhone(ApiServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("phone", PAYTM.get(request.student().id));
        return answer;
    }

    private static String[] solutionOf(Question question, String studentId) {
        for (String[] solution : question.solutions) {
            if (solution[1].equals(studentId)) {
                return solution;
            }
        }
        return null;
    }

    private static long timeLeft(Question question) {
        return Math.max(0, question.createdAt + OPEN_FOR - System.currentTimeMillis());
    }

    private static Map<String, Object> row(ApiServer.Request request, Question question, String type, String[] solution) {
        DataSet.Student asker = DataSet.studentById(question.askerId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("tag", question.subject);
        row.put("student_name", solution == null ? asker.name : DataSet.studentById(solution[1]).name);
        row.put("student_id", solution == null ? asker.id : solution[1]);
        row.put("bounty_id", question.bountyId);
        row.put("description", question.description);
        row.put("bounty_ques_img", "http://" + request.header("host") + "/bounty/" + question.id + ".png");
        row.put("bounty_amount", String.valueOf(question.amount));
        row.put("created_at", String.valueOf(question.createdAt));
        row.put("question_id", question.id);
        row.put("answer_id", solution == null ? "" : solution[0]);
        row.put("is_answered", question.solutions.isEmpty() ? "0" : "1");
        row.put("student_class", question.studentClass);
        row.put("chapter", question.chapter);
        row.put("exam", question.exam);
        row.put("title", question.description);
        row.put("is_bookmark", "0");
        row.put("vote_state", "0");
        row.put("upvote", "0");
        row.put("downvote", "0");
        row.put("comment_count", "0");
        row.put("answer_count", question.solutions.size());
        row.put("timeLeft", timeLeft(question));
        row.put("entity_type", solution == null ? "" : solution[2]);
        row.put("answer_url", solution == null ? "" : solution[3]);
        row.put("share_message", question.description);
        return row;
    }
}
