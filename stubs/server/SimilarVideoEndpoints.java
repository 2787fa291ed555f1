package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The similar videos under a video page's answer: the stand-in's other answered questions of the same
 * subject, the ones of the same chapter first.
 */
final class SimilarVideoEndpoints {

    private SimilarVideoEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/answers/similar-bottom-sheet/{question_id}", SimilarVideoEndpoints::similarVideos);
    }

    static Object similarVideos(ApiServer.Request request) {
        request.student();
        String questionId = request.path("question_id");
        String[] asked = AskEndpoints.answer(questionId);
        if (asked == null) {
            throw new ApiServer.ApiError(404, "no answer for question " + questionId);
        }
        String host = "http://" + request.header("host");
        List<Map<String, Object>> list = new ArrayList<>();
        for (boolean sameChapter : new boolean[] {true, false}) {
            for (String[] answer : AskEndpoints.ANSWERS) {
                if (!answer[0].equals(questionId) && answer[2].equals(asked[2]) && answer[3].equals(asked[3]) == sameChapter) {
                    Map<String, Object> video = new LinkedHashMap<>();
                    video.put("question_id", answer[0]);
                    video.put("ocr_text", answer[1]);
                    video.put("thumbnail_image", host + "/images/" + answer[0] + ".png");
                    video.put("resource_type", "video");
                    video.put("subject", answer[2]);
                    video.put("is_vip", false);
                    list.add(video);
                }
            }
        }
        Map<String, Object> sheet = new LinkedHashMap<>();
        sheet.put("title", asked[3]);
        sheet.put("list", list);
        return sheet;
    }
}
