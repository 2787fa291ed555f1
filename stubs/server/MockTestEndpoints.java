package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the mock test series: the active tests, a subscription that opens an attempt, the
 * questions by section, each answer, the submit and the result, scored from the attempt's
 * answers (+4 for a right answer, -1 for a wrong one).
 */
final class MockTestEndpoints {

    /** One question: its section, topic, text, options (code, title) and the right option's code. */
    private static final class Question {
        final int id;
        final String section;
        final String topic;
        final String text;
        final String[][] options;
        final String answer;

        Question(int id, String section, String topic, String text, String[][] options, String answer) {
            this.id = id;
            this.section = section;
            this.topic = topic;
            this.text = text;
            this.options = options;
            this.answer = answer;
        }
    }

    /** One test: id, title, publish window, and its questions. */
    private static final class Test {
        final int id;
        final String title;
        final String publishTime;
        final String unpublishTime;
        final List<Question> questions = new ArrayList<>();

        Test(int id, String title, String publishTime, String unpublishTime) {
            this.id = id;
            this.title = title;
            this.publishTime = publishTime;
            this.unpublishTime = unpublishTime;
        }
    }

    /** One attempt: the student, the test, the answers by question id, and whether it was submitted. */
    private static final class Attempt {
        final int id;
        final String studentId;
        final Test test;
        final Map<Integer, String> answers = new LinkedHashMap<>();
        boolean submitted;

        Attempt(int id, String studentId, Test test) {
            this.id = id;
            this.studentId = studentId;
            this.test = test;
        }
    }

    private static final String COURSE = "JEE Main";
    private static final Map<Integer, Test> TESTS = new LinkedHashMap<>();
    private static final Map<Integer, Attempt> ATTEMPTS = new LinkedHashMap<>();
    /** The daily quizzes: tests of the series that the quiz alert opens, not listed as mock tests. */
    private static final java.util.Set<Integer> DAILY_QUIZZES = new java.util.HashSet<>();

    static {
        Test ongoing = new Test(101, "JEE Main Mock Test 1", "2020-01-01T00:00:00.000Z", "2099-12-31T00:00:00.000Z");
        ongoing.questions.add(new Question(5001, "Physics", "Laws of motion", "The SI unit of force is",
                new String[][] {{"a", "Newton"}, {"b", "Joule"}, {"c", "Watt"}}, "a"));
        ongoing.questions.add(new Question(5002, "Chemistry", "Atomic structure", "The atomic number of carbon is",
                new String[][] {{"a", "12"}, {"b", "6"}, {"c", "14"}}, "b"));
        ongoing.questions.add(new Question(5003, "Mathematics", "Differentiation", "The derivative of x^2 is",
                new String[][] {{"a", "x"}, {"b", "2"}, {"c", "2x"}}, "c"));
        TESTS.put(ongoing.id, ongoing);
        TESTS.put(102, new Test(102, "JEE Main Mock Test 2", "2098-01-01T00:00:00.000Z", "2099-01-01T00:00:00.000Z"));
        Test quiz = new Test(77, "Daily quiz", "2020-01-01T00:00:00.000Z", "2099-12-31T00:00:00.000Z");
        quiz.questions.add(new Question(7701, "Quiz", "Light", "The speed of light in vacuum is about",
                new String[][] {{"a", "3 x 10^8 m/s"}, {"b", "3 x 10^6 m/s"}}, "a"));
        quiz.questions.add(new Question(7702, "Quiz", "Numbers", "The square root of 144 is",
                new String[][] {{"a", "14"}, {"b", "12"}}, "b"));
        TESTS.put(quiz.id, quiz);
        DAILY_QUIZZES.add(quiz.id);
    }

    /** The questions that the daily quizzes of the quiz alerts take in turn, two each. */
    private static final Question[] QUIZ_BANK = {
        new Question(7801, "Quiz", "Cells", "The powerhouse of the cell is the",
                new String[][] {{"a", "Nucleus"}, {"b", "Mitochondrion"}}, "b"),
        new Question(7802, "Quiz", "Numbers", "The smallest prime number is",
                new String[][] {{"a", "2"}, {"b", "1"}}, "a"),
        new Question(7803, "Quiz", "Gravitation", "The acceleration due to gravity on the earth is about",
                new String[][] {{"a", "9.8 m/s^2"}, {"b", "98 m/s^2"}}, "a"),
        new Question(7804, "Quiz", "Elements", "The chemical symbol of sodium is",
                new String[][] {{"a", "So"}, {"b", "Na"}}, "b"),
        new Question(7805, "Quiz", "Geometry", "The angles of a triangle add up to",
                new String[][] {{"a", "180 degrees"}, {"b", "360 degrees"}}, "a"),
        new Question(7806, "Quiz", "Electricity", "The SI unit of electric current is the",
                new String[][] {{"a", "Volt"}, {"b", "Ampere"}}, "b"),
        new Question(7807, "Quiz", "Acids", "The pH of pure water is",
                new String[][] {{"a", "7"}, {"b", "0"}}, "a"),
        new Question(7808, "Quiz", "Algebra", "The value of (a + b)^2 - (a - b)^2 is",
                new String[][] {{"a", "2ab"}, {"b", "4ab"}}, "b"),
    };

    private MockTestEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v8/testseries/active_mock_test", MockTestEndpoints::activeTests);
        server.on("GET", "/v8/testseries/testData/{mock_test_id}", MockTestEndpoints::testData);
        server.on("GET", "/v8/testseries/rules/{rules_id}", MockTestEndpoints::rules);
        server.on("GET", "/v8/testseries/{test_id}/subscribe", MockTestEndpoints::subscribe);
        server.on("GET", "/v8/testseries/{test_id}/questionsdatabysections", MockTestEndpoints::questions);
        server.on("POST", "/v8/testseries/response", MockTestEndpoints::response);
        server.on("GET", "/v9/testseries/{test_subscription_id}/submit", MockTestEndpoints::submit);
        server.on("GET", "/v8/testseries/{testsubscriptionId}/mockresult", MockTestEndpoints::result);
    }

    /** The active tests of the course, each with the student's attempt count and last attempt. */
    static Object activeTests(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> tests = new ArrayList<>();
        for (Test test : TESTS.values()) {
            if (DAILY_QUIZZES.contains(test.id)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("test_id", test.id);
            row.put("title", test.title);
            row.put("description", String.valueOf(test.id));
            row.put("duration_in_min", 60);
            row.put("total_questions", test.questions.size());
            row.put("publish_time", test.publishTime);
            row.put("unpublish_time", test.unpublishTime);
            row.put("can_attempt", true);
            int count = 0;
            for (Attempt attempt : ATTEMPTS.values()) {
                if (attempt.studentId.equals(student.id) && attempt.test == test && attempt.submitted) {
                    count++;
                    row.put("test_subscription_id", attempt.id);
                }
            }
            row.put("attempt_count", count);
            tests.add(row);
        }
        return List.of(map("course", COURSE, "tests", tests));
    }

    /**
     * A test's details, whose description is its syllabus: one line per section, "section|marks|topic|topic..."
     * (4 marks a question, the topics of its questions).
     */
    static Object testData(ApiServer.Request request) {
        request.student();
        Test test = test(request.path("mock_test_id"));
        Map<String, List<String>> topics = new LinkedHashMap<>();
        for (Question question : test.questions) {
            List<String> section = topics.computeIfAbsent(question.section, key -> new ArrayList<>());
            if (!section.contains(question.topic)) {
                section.add(question.topic);
            }
        }
        StringBuilder syllabus = new StringBuilder();
        topics.forEach((section, names) -> {
            long questions = test.questions.stream().filter(q -> q.section.equals(section)).count();
            syllabus.append(syllabus.length() == 0 ? "" : "\n").append(section).append('|').append(4 * questions)
                    .append('|').append(String.join("|", names));
        });
        return map("test_id", test.id, "title", test.title, "description", syllabus.toString(),
                "duration_in_min", 60, "total_questions", test.questions.size(),
                "publish_time", test.publishTime, "unpublish_time", test.unpublishTime);
    }

    /** A test's rules (the course test card names the test as its rules' id): its time, questions and marking. */
    static Object rules(ApiServer.Request request) {
        request.student();
        Test test = test(request.path("rules_id"));
        return map("test_id", test.id, "title", test.title, "rules", List.of("60 minutes",
                test.questions.size() + " questions", "+4 for a right answer, -1 for a wrong one"));
    }

    /** Opens a new attempt of an active test for the student. */
    static Object subscribe(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Test test = test(request.path("test_id"));
        synchronized (ATTEMPTS) {
            Attempt attempt = new Attempt(ATTEMPTS.size() + 1, student.id, test);
            ATTEMPTS.put(attempt.id, attempt);
            return map("id", attempt.id);
        }
    }

    static Object questions(ApiServer.Request request) {
        request.student();
        Map<String, List<Object>> bySection = new LinkedHashMap<>();
        for (Question question : test(request.path("test_id")).questions) {
            List<Object> options = new ArrayList<>();
            for (String[] option : question.options) {
                options.add(map("option_code", option[0], "title", option[1]));
            }
            bySection.computeIfAbsent(question.section, key -> new ArrayList<>())
                    .add(map("questionbank_id", question.id, "text", question.text, "options", options));
        }
        List<Object> sections = new ArrayList<>();
        bySection.forEach((title, questions) -> sections.add(map("section_title", title, "questions", questions)));
        return map("sections", sections);
    }

    /** Keeps one answer of an open attempt; an empty option code clears it. */
    static Object response(ApiServer.Request request) {
        JsonObject body = request.json();
        Attempt attempt = attempt(request, body.get("test_subscription_id").getAsString());
        if (attempt.submitted) {
            throw new ApiServer.ApiError(400, "test already submitted");
        }
        int questionId = body.get("questionbank_id").getAsInt();
        String option = body.has("option_codes") ? body.get("option_codes").getAsString() : "";
        if (option.isEmpty()) {
            attempt.answers.remove(questionId);
        } else {
            attempt.answers.put(questionId, option);
        }
        return map("questionbank_id", questionId, "option_codes", option);
    }

    static Object submit(ApiServer.Request request) {
        Attempt attempt = attempt(request, request.path("test_subscription_id"));
        attempt.submitted = true;
        return map("status", "COMPLETED");
    }

    /** The score of a submitted attempt, per section and in total. */
    static Object result(ApiServer.Request request) {
        Attempt attempt = attempt(request, request.path("testsubscriptionId"));
        if (!attempt.submitted) {
            throw new ApiServer.ApiError(400, "test not submitted");
        }
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Question question : attempt.test.questions) {
            int[] count = counts.computeIfAbsent(question.section, key -> new int[3]);
            String answer = attempt.answers.get(question.id);
            count[answer == null ? 2 : answer.equals(question.answer) ? 0 : 1]++;
        }
        List<Object> sections = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            int[] count = entry.getValue();
            int score = 4 * count[0] - count[1];
            total += score;
            sections.add(map("section_title", entry.getKey(), "question_correct", String.valueOf(count[0]),
                    "question_incorrect", String.valueOf(count[1]), "question_skipped", String.valueOf(count[2]),
                    "marked_scored_in_section", String.valueOf(score)));
        }
        return map("total_score", String.valueOf(total),
                "total_marks", String.valueOf(4 * attempt.test.questions.size()), "sections", sections);
    }

    /**
     * A daily quiz of the quiz alerts (QuizEndpoints) under its own id and window, the turn'th of them: kept once,
     * with the bank's questions of its turn (four quizzes in a row have none in common); its count of questions.
     */
    static int dailyQuiz(int id, String title, String start, String end, long turn) {
        synchronized (TESTS) {
            if (!TESTS.containsKey(id)) {
                Test quiz = new Test(id, title, start, end);
                for (int i = 0; i < 2; i++) {
                    quiz.questions.add(QUIZ_BANK[(int) ((turn * 2 + i) % QUIZ_BANK.length)]);
                }
                TESTS.put(id, quiz);
                DAILY_QUIZZES.add(id);
            }
            return TESTS.get(id).questions.size();
        }
    }

    private static Test test(String id) {
        Test test = TESTS.get(Integer.parseInt(id));
        if (test == null) {
            throw new ApiServer.ApiError(404, "no such test: " + id);
        }
        return test;
    }

    /** The attempt by id, only for the student who opened it. */
    private static Attempt attempt(ApiServer.Request request, String id) {
        DataSet.Student student = request.student();
        Attempt attempt = ATTEMPTS.get(Integer.parseInt(id));
        if (attempt == null || !attempt.studentId.equals(student.id)) {
            throw new ApiServer.ApiError(404, "no such attempt: " + id);
        }
        return attempt;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
