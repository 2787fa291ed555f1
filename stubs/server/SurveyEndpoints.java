package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the student surveys: whether a survey waits for the signed-in student, a survey's
 * questions, and the answer to one question. A survey waits for a student it is offered to until
 * the student has answered each of its questions.
 */
public final class SurveyEndpoints {

    /** A survey question: its type ("single", "rating" or "description"), texts and options. */
    private static final class Question {
        final long id;
        final String type;
        final String text;
        final String nextText;
        final String alertText;
        final List<String> options;

        Question(long id, String type, String text, String nextText, String alertText, String... options) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.nextText = nextText;
            this.alertText = alertText;
            this.options = Arrays.asList(options);
        }
    }

    private static final Map<Long, List<Question>> SURVEYS = new LinkedHashMap<>();

    /** The survey offered to each student, by student id. */
    private static final Map<String, Long> OFFERED = new LinkedHashMap<>();

    /** Each student's answers, by question id. */
    private static final Map<String, Map<Long, String>> ANSWERS = new LinkedHashMap<>();

    static {
        SURVEYS.put(31L, Arrays.asList(
                new Question(311, "single", "Which part of the app helps you most?", "Next", null,
                        "Video answers", "Live classes", "Practice quizzes"),
                new Question(312, "rating", "How likely are you to suggest the app to a friend?", "Next", null),
                new Question(313, "description", "What should we add next?", "Submit",
                        "Your answer goes to the team that plans new features", "Tell us in a few words")));
    }

    private SurveyEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/student/check-survey-by-user", SurveyEndpoints::check);
        server.on("GET", "/v1/student/get-survey-details/{survey_id}", SurveyEndpoints::details);
        server.on("PUT", "/v1/student/store-survey-feedback", SurveyEndpoints::feedback);
    }

    /** Offers a survey to a student (as the survey's audience is chosen on the real server). */
    public static synchronized void offer(String studentId, long surveyId) {
        OFFERED.put(studentId, surveyId);
    }

    /** A student's answers, by question id. */
    public static synchronized Map<Long, String> answersOf(String studentId) {
        return new LinkedHashMap<>(ANSWERS.getOrDefault(studentId, new LinkedHashMap<>()));
    }

    static synchronized Object check(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Long surveyId = OFFERED.get(student.id);
        Map<Long, String> answers = ANSWERS.getOrDefault(student.id, new LinkedHashMap<>());
        boolean waiting = surveyId != null
                && SURVEYS.get(surveyId).stream().anyMatch(question -> !answers.containsKey(question.id));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("survey_id", waiting ? surveyId : null);
        return check;
    }

    static Object details(ApiServer.Request request) {
        request.student();
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Question question : survey(request.path("survey_id"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", question.id);
            item.put("type", question.type);
            item.put("question", question.text);
            item.put("next_text", question.nextText);
            item.put("alert_text", question.alertText);
            item.put("options", question.options);
            questions.add(item);
        }
        Map<String, Object> survey = new LinkedHashMap<>();
        survey.put("questions", questions);
        return survey;
    }

    /**
     * Keeps the answer to a question of the survey: a single choice must be one of the question's
     * options, a rating a number from 1 to 10, a description some text.
     */
    static synchronized Object feedback(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        List<Question> questions = survey(body.has("survey_id") ? body.get("survey_id").getAsString() : null);
        long questionId = body.has("question_id") ? body.get("question_id").getAsLong() : -1;
        String answer = body.has("feedback") ? body.get("feedback").getAsString().trim() : "";
        Question question = questions.stream().filter(it -> it.id == questionId).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError(400, "no such question: " + questionId));
        boolean valid;
        switch (question.type) {
            case "single":
                valid = question.options.contains(answer);
                break;
            case "rating":
                valid = answer.matches("10|[1-9]");
                break;
            default:
                valid = !answer.isEmpty();
        }
        if (!valid) {
            throw new ApiServer.ApiError(400, "not an answer to question " + questionId + ": " + answer);
        }
        ANSWERS.computeIfAbsent(student.id, id -> new LinkedHashMap<>()).put(questionId, answer);
        return new LinkedHashMap<>();
    }

    private static List<Question> survey(String id) {
        List<Question> questions = null;
        try {
            questions = SURVEYS.get(Long.parseLong(id));
        } catch (RuntimeException ignored) {
            // not a number: no such survey
        }
        if (questions == null) {
            throw new ApiServer.ApiError(404, "no such survey: " + id);
        }
        return questions;
    }
}
