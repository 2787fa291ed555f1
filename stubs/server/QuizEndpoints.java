package server;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The quiz challenge (`v1/scheduled-quiz/fetch-quiz-data`, fetched by the scheduled quiz worker) and the daily
 * quizzes (`v9/testseries/active`, fetched by the daily quiz job): each day holds a
 * morning and an evening quiz of half an hour for the student's class; the active ones are today's
 * and tomorrow's that have not ended, a page of ten at a time, each served as a test of the series
 * (MockTestEndpoints) that the quiz alert opens.
 */
final class QuizEndpoints {

    private static final String[][] SLOTS = {{"10:00", "10:30", "Morning quiz"}, {"18:00", "18:30", "Evening quiz"}};

    private QuizEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v9/testseries/active", QuizEndpoints::activeQuizzes);
        server.on("POST", "/v1/scheduled-quiz/fetch-quiz-data", QuizEndpoints::scheduledQuizzes);
    }

    /** The quiz challenge scheduled for the student's class: the daily quiz, announced until the day ends. */
    static Object scheduledQuizzes(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> quiz = new LinkedHashMap<>();
        quiz.put("id", 77);
        quiz.put("viewType", "mcq");
        quiz.put("btnText", "Play");
        quiz.put("heading", "Today's challenge");
        quiz.put("deeplink", "ixtetro://quiz?quiz_id=77");
        quiz.put("description", "Two questions, eight marks");
        quiz.put("title", "Daily quiz for class " + student.studentClass);
        quiz.put("expiryInMillis", LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        return Map.of("notifications", List.of(quiz));
    }

    static Object activeQuizzes(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int page = Math.max(1, request.queryInt("page", 1));
        String now = java.time.Instant.now().toString();
        List<Object> quizzes = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int day = 0; day < 2; day++) {
            LocalDate date = today.plusDays(day);
            for (int slot = 0; slot < SLOTS.length; slot++) {
                String start = date + "T" + SLOTS[slot][0] + ":00.000Z";
                String end = date + "T" + SLOTS[slot][1] + ":00.000Z";
                if (end.compareTo(now) <= 0) {
                    continue;
                }
                Map<String, Object> quiz = new LinkedHashMap<>();
                int id = Integer.parseInt(date.toString().replace("-", "").substring(2)) * 10 + slot;
                String title = SLOTS[slot][2] + " (class " + student.studentClass + ")";
                int count = MockTestEndpoints.dailyQuiz(id, title, start, end, date.toEpochDay() * SLOTS.length + slot);
                quiz.put("test_id", id);
                quiz.put("class_code", student.studentClass);
                quiz.put("title", title);
                quiz.put("description", count + " questions, 30 minutes");
                quiz.put("duration_in_min", 30);
                quiz.put("total_questions", count);
                quiz.put("publish_time", start);
                quiz.put("unpublish_time", end);
                quiz.put("is_active", 1);
                quiz.put("can_attempt", true);
                quizzes.add(quiz);
            }
        }
        int from = Math.min(quizzes.size(), (page - 1) * 10);
        return quizzes.subList(from, Math.min(quizzes.size(), from + 10));
    }
}
