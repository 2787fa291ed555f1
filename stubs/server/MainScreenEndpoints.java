package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Endpoints that the main screen calls as it starts and from its drawer: the exit prompt, the
 * student's app events, feedback prompts, contests, FAQs and referrals (the day's attendance is the
 * rewards' endpoint). What a student changes (events given, feedback answered) is kept per student
 * for the run.
 */
final class MainScreenEndpoints {

    private static final Map<String, List<Map<String, Object>>> APP_EVENTS = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> ACTIVE_FEEDBACK = new LinkedHashMap<>();
    private static final Map<String, List<String>> FEEDBACK_ANSWERS = new LinkedHashMap<>();
    private static final Map<String, String> INVITED_BY = new LinkedHashMap<>();

    private MainScreenEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/homepage/get-nudge-pop-up-details", MainScreenEndpoints::exitPrompt);
        server.on("GET", "/v1/app-events/get", MainScreenEndpoints::appEvents);
        server.on("POST", "/v1/app-events/set-default", MainScreenEndpoints::setDefaultAppEvents);
        server.on("GET", "/v2/feedback/get-active", MainScreenEndpoints::activeFeedback);
        server.on("POST", "/v2/feedback/submit", MainScreenEndpoints::submitFeedback);
        server.on("GET", "/v3/contest/get-active", MainScreenEndpoints::contests);
        server.on("GET", "/v3/contest/get/{contest_id}", MainScreenEndpoints::contest);
        server.on("GET", "/v1/faq/get", MainScreenEndpoints::faq);
        server.on("POST", "/v4/student/add-referred-user", MainScreenEndpoints::addReferredUser);
    }

    /** The exit prompt exists only when asked for with show_popup=1. */
    static Object exitPrompt(ApiServer.Request request) {
        DataSet.Student student = request.student();
        if (request.queryInt("show_popup", 0) != 1) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", student.name + ", one more question?");
        data.put("description", "Ask a doubt from class " + student.studentClass + " and get its video answer.");
        data.put("image_url", "");
        data.put("stay_button_text", "Ask a question");
        data.put("deeplink", "ixtetro://camera");
        data.put("exit_button_text", "Exit");
        return data;
    }

    static synchronized Object appEvents(ApiServer.Request request) {
        return APP_EVENTS.getOrDefault(request.student().id, new ArrayList<>());
    }

    /** A student with no events gets their class's defaults: the class playlist prompt, listing the class's books. */
    static synchronized Object setDefaultAppEvents(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject form = request.json();
        String studentClass = form.has("student_class") ? form.get("student_class").getAsString() : "";
        if (studentClass.isEmpty()) {
            throw new ApiServer.ApiError(400, "student_class is required");
        }
        List<Map<String, Object>> events = APP_EVENTS.computeIfAbsent(student.id, id -> new ArrayList<>());
        if (events.isEmpty()) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", events.size() + 1);
            event.put("event", "playlist");
            event.put("status", "active");
            event.put("title", "Class " + studentClass + " videos");
            event.put("message", "The most watched answers of class " + studentClass + ".");
            event.put("image", "");
            event.put("button_text", "Watch");
            // What the app's sheet for a playlist event lists: a title and the class's books.
            List<Map<String, Object>> books = new ArrayList<>();
            for (String subject : new TreeMap<>(LibraryEndpoints.CHAPTERS).keySet()) {
                books.add(Map.of("id", "book-" + studentClass + "-" + subject, "is_last", "0", "student_class", studentClass,
                        "name", Character.toUpperCase(subject.charAt(0)) + subject.substring(1), "subject", subject.toUpperCase(),
                        "resource_type", "playlist"));
            }
            event.put("data", new Gson().toJson(Map.of("title", "Books of class " + studentClass, "list", books)));
            event.put("trigger", "home");
            events.add(event);
        }
        return events;
    }

    /**
     * Every student gets the NPS prompt; a student the answer to one of whose asked questions is not in their watch
     * history, the prompt about unwatched answers. Each until answered.
     */
    static synchronized Object activeFeedback(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> active = new ArrayList<>(ACTIVE_FEEDBACK.computeIfAbsent(student.id, id -> {
            List<Map<String, Object>> prompts = new ArrayList<>();
            prompts.add(prompt("nps-" + id, "nps", "Your opinion", "How likely are you to recommend the app to a friend?",
                    List.of(), "Send"));
            prompts.add(prompt("anw-" + id, "asked_but_not_watched", "We noticed",
                    "You asked a question but did not watch its answer. Why?",
                    List.of("The answer was wrong", "I found it elsewhere", "No time now"), "Submit"));
            return prompts;
        }));
        if (!QuestionHistoryEndpoints.answerNotWatched(student.id)) {
            active.removeIf(prompt -> "asked_but_not_watched".equals(prompt.get("type")));
        }
        return active;
    }

    private static Map<String, Object> prompt(String id, String type, String title, String question,
            List<String> options, String submit) {
        Map<String, Object> prompt = new LinkedHashMap<>();
        prompt.put("id", id);
        prompt.put("type", type);
        prompt.put("title", title);
        prompt.put("question", question);
        prompt.put("options", options);
        prompt.put("submit", submit);
        prompt.put("count", 1);
        return prompt;
    }

    /** Stores the answer to one of the student's active prompts, which is then no longer active. */
    static synchronized Object submitFeedback(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String id = body.has("feedback_id") ? body.get("feedback_id").getAsString() : "";
        String answer = body.has("answer") ? body.get("answer").getAsString() : "";
        if (answer.isEmpty()) {
            throw new ApiServer.ApiError(400, "answer is required");
        }
        List<Map<String, Object>> active = ACTIVE_FEEDBACK.getOrDefault(student.id, new ArrayList<>());
        if (!active.removeIf(prompt -> id.equals(prompt.get("id")))) {
            throw new ApiServer.ApiError(400, "no active feedback " + id);
        }
        FEEDBACK_ANSWERS.computeIfAbsent(student.id, key -> new ArrayList<>()).add(id + "=" + answer);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("feedback_id", id);
        data.put("answer", answer);
        return data;
    }

    static Object contests(ApiServer.Request request) {
        request.student();
        List<Map<String, Object>> contests = new ArrayList<>();
        Map<String, Object> daily = new LinkedHashMap<>();
        daily.put("contest_logo", "");
        daily.put("contest_headline", "Daily prize: watch the most videos today");
        contests.add(daily);
        return contests;
    }

    /** The student's standing in a contest: the videos they watched (reported as video activity). */
    static Object contest(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("count", DataSet.activityCount(student.id, "video:watched"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contest_id", request.path("contest_id"));
        data.put("user_details", details);
        return data;
    }

    /** The questions of each bucket of FAQs: {bucket, question, answer}. */
    private static final String[][] FAQS = {
        {"vip", "How do I ask a doubt?", "Take a photo of your question; its video answers open."},
        {"vip", "What does my plan include?", "All videos, PDFs and live classes of your class."},
        {"study_group", "How do I add a friend to my group?", "Share the group's invite link from its info page."},
        {"study_group", "Who reads my messages?", "The members of the group alone."},
    };

    /** The FAQs of a bucket, one widget each; a bucket without questions has none. */
    static Object faq(ApiServer.Request request) {
        request.student();
        String bucket = request.query("bucket", "");
        List<Map<String, Object>> widgets = new ArrayList<>();
        for (String[] question : FAQS) {
            if (!question[0].equals(bucket)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", question[1] + "\n" + question[2]);
            Map<String, Object> widget = new LinkedHashMap<>();
            widget.put("type", "faq");
            widget.put("data", item);
            widgets.add(widget);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("header", bucket.isEmpty() ? "FAQ" : "FAQ: " + bucket.replace('_', ' '));
        data.put("widgets", widgets);
        return data;
    }

    /** How many students joined with the student's invite. */
    static synchronized int invitedBy(String studentId) {
        return (int) INVITED_BY.values().stream().filter(studentId::equals).count();
    }

    /** Records who invited the student; a student invites nobody to themselves. */
    static synchronized Object addReferredUser(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String invitor = body.has("invitor_id") ? body.get("invitor_id").getAsString() : "";
        if (invitor.isEmpty() || invitor.equals(student.id)) {
            throw new ApiServer.ApiError(400, "invalid invitor_id");
        }
        INVITED_BY.put(student.id, invitor);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        data.put("invitor_id", invitor);
        return data;
    }
}
