/*
 * Serves the bounty routes that register binds to paths, from in-memory maps: questions seeded in
 * the static block, Paytm numbers, bookmark sets, chapter lists by subject and uploaded solution
 * files, kept behind synchronized static methods. Listings walk the questions in insertion order
 * and drop those the request's subject and exam filters reject. They then keep rows by kind (class
 * and remaining open time for "all", otherwise asker, solver or bookmark) and build each through
 * row, which also reads the viewer's bookmarks and the comment count. A post with amount 0 creates
 * or refreshes the question and restarts its two-day window, while a positive amount only returns
 * the payment prompt and stores nothing. Uploads are refused for a missing question, once timeLeft
 * reaches 0, or from the asker, and accept records one solution per question.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Endpoints of bounties (paid doubts): the feed's listings (all open questions, the student's own
 * questions, the ones they solved, the ones they bookmarked) with their subject and exam filters, a
 * question with its solutions and their files, posting a question (its form, a subject's chapters,
 * the post: a bounty with an amount waits for its payment, which nothing here reports), uploading a
 * solution, the student's Paytm number, and the bounty question widget of the home feed. Questions,
 * solutions and numbers are kept here.
 */
final class BountyEndpoints {

    private static final class Question {
        final String id;
        final String bountyId;
        final String askerId;
        final String studentClass;
        String subject;
        String chapter;
        String exam;
        final String description;
        int amount;
        long createdAt = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        final List<String[]> solutions = new ArrayList<>();
        /** The solution the asker accepted, or null. */
        String accepted;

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

    /** The bounties each student starred, by student id. */
    private static final Map<String, Set<String>> BOOKMARKS = new LinkedHashMap<>();

    /** The chapters a question may be posted under, by subject. */
    private static final Map<String, List<String>> CHAPTERS = new LinkedHashMap<>();

    /** The uploaded solution files, by solution id. */
    private static final Map<String, byte[]> FILES = new LinkedHashMap<>();

    /** The largest bounty a question may carry, in rupees. */
    private static final int MAX_AMOUNT = 100;

    static {
        // Kabir asked an integral that Ravi solved with a video; Ravi asked an optics question.
        Question integral = new Question("bq-1", "b-1", "1004", "12", "Maths", "Integrals", "JEE",
                "Integrate x e^x dx", 20);
        integral.solutions.add(new String[] {"ba-1", "1002", "video", "/bounty/solutions/ba-1"});
        QUESTIONS.put(integral.id, integral);
        QUESTIONS.put("bq-2", new Question("bq-2", "b-2", "1002", "12", "Physics", "Optics", "NEET",
                "Why is the sky blue?", 10));
        CHAPTERS.put("Maths", List.of("Integrals", "Quadratic equations", "Trigonometry"));
        CHAPTERS.put("Physics", List.of("Optics", "Motion", "Electricity"));
        CHAPTERS.put("Chemistry", List.of("Atoms", "Chemical bonding"));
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
        server.on("POST", "/v1/payment/paytm/phone", BountyEndpoints::linkPaytmPhone);
        server.on("GET", "/v1/bounty/faqpopup", BountyEndpoints::faq);
        server.on("POST", "/v1/bounty/bountypost", BountyEndpoints::postForm);
        server.on("POST", "/v1/bounty/getChapters", request -> chapters(request.json().get("subject").getAsString()));
        server.on("POST", "/v1/bounty/postQuestionPopup", BountyEndpoints::post);
        server.on("POST", "/v1/bounty/uploadVideoSolution", BountyEndpoints::uploadSolution);
        server.on("GET", "/bounty/solutions/{id}", BountyEndpoints::solutionFile);
        server.on("POST", "/v1/bounty/addToBookMark", BountyEndpoints::bookmark);
        server.on("POST", "/v1/bounty/acceptVideoSolution", BountyEndpoints::accept);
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
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("checkoutMakingVideo", "See how a solution video is made");
        check.put("soln_video", "http://" + request.header("host") + "/bounty/solutions/ba-1");
        answer.put("checkDetail", check);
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
                data.put("created_at", isoTime(question.createdAt));
                data.put("is_bookmark", bookmarks(student.id).contains(question.bountyId) ? "1" : "0");
                data.put("expired_at", String.valueOf(question.createdAt + OPEN_FOR));
                return data;
            }
        }
        return null;
    }

    /**
     * A listing of the feed; "all" lists the open questions of the student's class, the others their
     * own part; with the subject and exam filters it offers, and of the questions that the filters
     * sent keep.
     */
    static synchronized Object listing(ApiServer.Request request, String kind) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Question question : QUESTIONS.values()) {
            if (!filtered(body, question)) {
                continue;
            }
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
                case "bookmark":
                    listed = bookmarks(student.id).contains(question.bountyId);
                    break;
                default:
                    listed = false;
            }
            if (listed) {
                // A solver's own row (My Solutions) is their solution; the others show the question.
                rows.add(row(request, student, question, kind.equals("bookmark") ? "all" : kind,
                        kind.equals("solution") ? solutionOf(question, student.id) : null));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        // One page holds them all: a later page (after a last id) is empty.
        answer.put("list", body.has("last_id") && !"0".equals(body.get("last_id").getAsString()) ? List.of() : rows);
        answer.put("last_id", rows.isEmpty() ? "0" : (String) rows.get(rows.size() - 1).get("question_id"));
        answer.put("filter", List.of(filter("Subject", "subject", new ArrayList<>(CHAPTERS.keySet())),
                filter("Exam", "exam", List.of("JEE", "NEET", "Boards"))));
        return answer;
    }

    private static Map<String, Object> filter(String display, String key, List<String> values) {
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("display", display);
        filter.put("key", key);
        filter.put("parent_key", "");
        filter.put("value", values);
        return filter;
    }

    /** Whether the question has, for each filter the request sends, one of its values. */
    private static boolean filtered(JsonObject body, Question question) {
        if (!body.has("filter")) {
            return true;
        }
        for (com.google.gson.JsonElement element : body.getAsJsonArray("filter")) {
            JsonObject filter = element.getAsJsonObject();
            String key = filter.get("key").getAsString();
            String value = key.equals("subject") ? question.subject : key.equals("exam") ? question.exam : null;
            boolean any = false;
            for (com.google.gson.JsonElement chosen : filter.getAsJsonArray("value")) {
                any |= chosen.getAsString().equals(value);
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** A question (the first row) with its solutions, for the question page. */
    static synchronized Object solutions(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Question question = QUESTIONS.get(request.query("question_id", ""));
        if (question == null) {
            throw new ApiServer.ApiError(404, "no such question");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("0".equals(request.query("last_id", "0"))) {
            rows.add(row(request, student, question, "qnaquestion", null));
            for (String[] solution : question.solutions) {
                rows.add(row(request, student, question, "qnasolution", solution));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", rows);
        answer.put("last_id", question.id);
        return answer;
    }

    /** The form of a question to post: what the student may choose, filled from a question already posted. */
    static synchronized Object postForm(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String questionId = request.json().get("question_id").getAsString();
        Question question = QUESTIONS.get(questionId);
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("images", List.of());
        form.put("userimages_text", "Students of class " + student.studentClass + " solve bounties");
        form.put("bounty_id", question == null ? "b-" + questionId : question.bountyId);
        form.put("title", "Post your doubt");
        form.put("prize_text_heading", "Prize money");
        form.put("prize_text_desc", "Paid to the student whose solution you accept");
        form.put("min_prize", 0);
        form.put("max_amount", MAX_AMOUNT);
        form.put("prefill_subject", question == null ? "" : question.subject);
        form.put("prefill_exam", question == null ? "" : question.exam);
        form.put("prefill_chapter", question == null ? "" : question.chapter);
        form.put("subjects", new ArrayList<>(CHAPTERS.keySet()));
        form.put("exams", List.of("JEE", "NEET", "Boards"));
        return form;
    }

    static List<String> chapters(String subject) {
        List<String> chapters = CHAPTERS.get(subject);
        if (chapters == null) {
            throw new ApiServer.ApiError(400, "no such subject: " + subject);
        }
        return chapters;
    }

    /**
     * Posts the student's question (again, open for two more days) under a subject's chapter. A bounty
     * without an amount is posted at once; one with an amount waits for its payment.
     */
    static synchronized Object post(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String questionId = body.get("question_id").getAsString();
        String subject = body.get("subject").getAsString();
        String chapter = body.get("chapter").getAsString();
        int amount = Integer.parseInt(body.get("bounty_amount").getAsString());
        if (!chapters(subject).contains(chapter)) {
            throw new ApiServer.ApiError(400, "Choose a chapter of " + subject);
        }
        if (amount < 0 || amount > MAX_AMOUNT) {
            throw new ApiServer.ApiError(400, "The amount is 0 to " + MAX_AMOUNT);
        }
        Question question = QUESTIONS.get(questionId);
        if (question != null && !question.askerId.equals(student.id)) {
            throw new ApiServer.ApiError(400, "Another student asked this question");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("bounty_id", body.get("bounty_id").getAsString());
        answer.put("bounty_amount", String.valueOf(amount));
        answer.put("button_text", "OK");
        answer.put("transaction", amount > 0 ? "1" : "0");
        answer.put("popUpdata", amount > 0 ? "Pay to post your question" : "Your question is posted in " + chapter);
        if (amount == 0) {
            if (question == null) {
                question = new Question(questionId, body.get("bounty_id").getAsString(), student.id, student.studentClass,
                        subject, chapter, body.get("exam").getAsString(), "Question " + questionId, 0);
                QUESTIONS.put(questionId, question);
            }
            question.subject = subject;
            question.chapter = chapter;
            question.exam = body.get("exam").getAsString();
            question.amount = 0;
            question.createdAt = System.currentTimeMillis();
        }
        return answer;
    }

    /** A solution file that a student uploads to an open question (a multipart form). */
    static synchronized Object uploadSolution(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, byte[]> form = FeedEndpoints.multipart(request);
        Question question = QUESTIONS.get(new String(form.get("question_id"), StandardCharsets.UTF_8));
        if (question == null || timeLeft(question) == 0) {
            throw new ApiServer.ApiError(400, "This question is closed");
        }
        if (question.askerId.equals(student.id)) {
            throw new ApiServer.ApiError(400, "You cannot solve your own question");
        }
        String id = "ba-" + (FILES.size() + 2);
        FILES.put(id, form.get("video"));
        question.solutions.add(new String[] {id, student.id, new String(form.get("entity_type"), StandardCharsets.UTF_8),
            "/bounty/solutions/" + id});
        return "Your solution is uploaded";
    }

    /** A solution's file: an uploaded one as sent; the seeded video, a video the stand-in builds. */
    static synchronized Object solutionFile(ApiServer.Request request) {
        String id = request.path("id");
        byte[] file = FILES.get(id);
        if (file != null) {
            return new ApiServer.File("application/octet-stream", file);
        }
        if (!id.equals("ba-1")) {
            throw new ApiServer.ApiError(404, "no solution " + id);
        }
        return new ApiServer.File("video/mp4", VideoEndpoints.mp4(id));
    }

    static synchronized Object linkPaytmPhone(ApiServer.Request request) {
        String phone = request.json().get("phone").getAsString();
        if (!phone.matches("[0-9]{10}")) {
            throw new ApiServer.ApiError(400, "Enter the 10 digits of your Paytm number");
        }
        PAYTM.put(request.student().id, phone);
        return "Paytm number saved";
    }

    static synchronized Object paytmPhone(ApiServer.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("phone", PAYTM.get(request.student().id));
        return answer;
    }

    /** Stars (status 1) or unstars a bounty for the student; a starred one is listed among the Favorites. */
    static synchronized Object bookmark(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String bountyId = body.get("bounty_id").getAsString();
        Question starred = null;
        for (Question question : QUESTIONS.values()) {
            starred = question.bountyId.equals(bountyId) ? question : starred;
        }
        if (starred == null) {
            throw new ApiServer.ApiError(404, "no bounty " + bountyId);
        }
        if (body.get("status").getAsInt() == 1) {
            BOOKMARKS.computeIfAbsent(student.id, id -> new LinkedHashSet<>()).add(bountyId);
            return "Added to Favorites";
        }
        bookmarks(student.id).remove(bountyId);
        return "Removed from Favorites";
    }

    /** The asker accepts one solution of their question; the solver's row then shows it accepted. */
    static synchronized Object accept(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        Question question = QUESTIONS.get(body.get("question_id").getAsString());
        String answerId = body.get("answer_id").getAsString();
        if (question == null || !question.askerId.equals(student.id)) {
            throw new ApiServer.ApiError(400, "Only the student who asked accepts a solution");
        }
        if (question.accepted != null) {
            throw new ApiServer.ApiError(400, "A solution of this question is accepted already");
        }
        for (String[] solution : question.solutions) {
            if (solution[0].equals(answerId)) {
                question.accepted = answerId;
                return "You accepted " + DataSet.studentById(solution[1]).name + "'s solution";
            }
        }
        throw new ApiServer.ApiError(400, "No such solution of this question");
    }

    private static Set<String> bookmarks(String studentId) {
        return BOOKMARKS.getOrDefault(studentId, new LinkedHashSet<>());
    }

    /** A time as the app's rows read it: ISO-8601 in UTC. */
    private static String isoTime(long millis) {
        return java.time.Instant.ofEpochMilli(millis).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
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

    private static Map<String, Object> row(ApiServer.Request request, DataSet.Student viewer, Question question, String type,
            String[] solution) {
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
        row.put("created_at", isoTime(question.createdAt));
        row.put("question_id", question.id);
        row.put("answer_id", solution == null ? "" : solution[0]);
        row.put("is_answered", question.solutions.isEmpty() ? "0" : "1");
        row.put("student_class", question.studentClass);
        row.put("chapter", question.chapter);
        row.put("exam", question.exam);
        row.put("title", question.description);
        row.put("is_bookmark", bookmarks(viewer.id).contains(question.bountyId) ? "1" : "0");
        row.put("acceptance_flag", solution != null && solution[0].equals(question.accepted) ? "1" : "0");
        row.put("showAccept", question.askerId.equals(viewer.id) && question.accepted == null ? "1" : "0");
        row.put("vote_state", "0");
        row.put("upvote", "0");
        row.put("downvote", "0");
        row.put("comment_count", String.valueOf(solution == null ? 0 : CommentEndpoints.count("bounty_answer", solution[0])));
        row.put("answer_count", question.solutions.size());
        row.put("timeLeft", timeLeft(question));
        row.put("entity_type", solution == null ? "" : solution[2]);
        row.put("answer_url", solution == null ? "" : "http://" + request.header("host") + solution[3]);
        row.put("share_message", question.description);
        // The asker's own question, while they have accepted no solution of it, may be posted again with an amount.
        boolean reupload = question.askerId.equals(viewer.id) && question.accepted == null;
        row.put("reupload", reupload);
        row.put("reupload_title", reupload ? "Post again with a bounty" : null);
        return row;
    }
}
