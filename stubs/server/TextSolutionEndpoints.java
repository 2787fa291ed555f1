package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoint of the text solution screen: a question's written solution, for the stand-in's answered
 * questions (the ones the match search finds) that have one.
 */
final class TextSolutionEndpoints {

    /** The written solutions: question id, then the solution's text. */
    private static final String[][] SOLUTIONS = {
        {"9001", "x^2 - 5x + 6 = (x - 2)(x - 3), so the roots are x = 2 and x = 3."},
        {"9002", "2x^2 + 3x - 2 = (2x - 1)(x + 2), so x = 1/2 or x = -2."},
        {"9003", "From rest, s = ut + at^2/2 with u = 0, so the distance covered is s = at^2/2."},
    };

    private TextSolutionEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/answers/text-solution", TextSolutionEndpoints::textSolution);
    }

    static Object textSolution(ApiServer.Request request) {
        request.student();
        JsonObject body = request.json();
        String questionId = body.has("question_id") ? body.get("question_id").getAsString() : "";
        String[] answer = AskEndpoints.answer(questionId);
        String solution = null;
        for (String[] written : SOLUTIONS) {
            if (written[0].equals(questionId)) {
                solution = written[1];
            }
        }
        if (answer == null || solution == null) {
            throw new ApiServer.ApiError(404, "no text solution for question " + questionId);
        }
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("answer_id", "t" + answer[0]);
        text.put("question_id", answer[0]);
        text.put("question", answer[1]);
        text.put("doubt", answer[3]);
        text.put("ocr_text", answer[1]);
        text.put("title", answer[3] + ": " + answer[1]);
        text.put("type", "answered");
        text.put("id", answer[0]);
        text.put("resource_type", "text");
        text.put("resource_data", solution);
        return text;
    }
}
