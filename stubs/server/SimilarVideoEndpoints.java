package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The similar videos under a video page's answer: the stand-in's other answered questions of the same
 * subject, the ones of the same chapter first (a paid course's video marked as such, and as the
 * student's own once they paid its plan); and the live classes related to the answer's chapter.
 */
final class SimilarVideoEndpoints {

    private SimilarVideoEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/answers/similar-bottom-sheet/{question_id}", SimilarVideoEndpoints::similarVideos);
        server.on("GET", "/v1/answers/similar-live-class/{question_id}", SimilarVideoEndpoints::similarLiveClasses);
    }

    static Object similarVideos(ApiServer.Request request) {
        DataSet.Student student = request.student();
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
                    // A paid course's video opens only for a student who paid its plan (is_vip).
                    String plan = PaymentEndpoints.PAID_VIDEOS.get(answer[0]);
                    video.put("resource_type", plan == null ? "video" : "etoos_video");
                    video.put("subject", answer[2]);
                    video.put("is_vip", PaymentEndpoints.paidVideo(student.id, answer[0]));
                    video.put("assortment_id", plan);
                    list.add(video);
                }
            }
        }
        Map<String, Object> sheet = new LinkedHashMap<>();
        sheet.put("title", asked[3]);
        sheet.put("list", list);
        return sheet;
    }

    /**
     * The live classes whose title shares a word with the answer's chapter, as cards that open the
     * class; the status asked for ("default" for all) picks among them, and each status found is a tag.
     */
    static Object similarLiveClasses(ApiServer.Request request) {
        request.student();
        String questionId = request.path("question_id");
        String[] asked = AskEndpoints.answer(questionId);
        if (asked == null) {
            throw new ApiServer.ApiError(404, "no answer for question " + questionId);
        }
        String status = request.query("status", "default");
        List<Object> widgets = new ArrayList<>();
        Map<String, String> statuses = new LinkedHashMap<>();
        statuses.put("default", "All");
        for (LiveClassEndpoints.LiveClass liveClass : LiveClassEndpoints.CLASSES.values()) {
            if (!sharesWord(liveClass.title, asked[3])) {
                continue;
            }
            statuses.put(liveClass.status, liveClass.status.substring(0, 1).toUpperCase() + liveClass.status.substring(1));
            if (status.equals("default") || status.equals(liveClass.status)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", liveClass.title + " - " + liveClass.message);
                data.put("deeplink", LiveClassEndpoints.deeplink(liveClass.title, asked[2]));
                Map<String, Object> widget = new LinkedHashMap<>();
                widget.put("type", "live_class_carousel_card_2");
                widget.put("data", data);
                widgets.add(widget);
            }
        }
        List<Object> tags = new ArrayList<>();
        for (Map.Entry<String, String> entry : statuses.entrySet()) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("status", entry.getValue());
            tag.put("key", entry.getKey());
            tag.put("isSelected", entry.getKey().equals(status));
            tags.add(tag);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", "Live classes on " + asked[3]);
        answer.put("status_tags", widgets.isEmpty() && status.equals("default") ? new ArrayList<>() : tags);
        answer.put("widgets", widgets);
        answer.put("view_all_deeplink", "");
        return answer;
    }

    private static boolean sharesWord(String first, String second) {
        for (String word : first.split(" ")) {
            if (word.length() > 3 && (" " + second + " ").contains(" " + word + " ")) {
                return true;
            }
        }
        return false;
    }
}
