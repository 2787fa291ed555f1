package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the video page: an answer's video details for a question of the stand-in's
 * answered questions (the ones the match search finds), with its stream under /videos.
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/answers/video-details", VideoEndpoints::videoDetails);
    }

    static Object videoDetails(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String questionId = body.has("question_id") ? body.get("question_id").getAsString() : "";
        String[] answer = AskEndpoints.answer(questionId);
        if (answer == null) {
            throw new ApiServer.ApiError(404, "no answer for question " + questionId);
        }
        WatchHistoryEndpoints.watched(student.id, answer[0]);
        String host = "http://" + request.header("host");
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("answer_id", "a" + answer[0]);
        video.put("expert_id", "e1");
        video.put("question_id", answer[0]);
        video.put("question", answer[1]);
        video.put("doubt", answer[3]);
        video.put("video_name", answer[0] + ".mp4");
        video.put("ocr_text", answer[1]);
        video.put("answer_rating", "0");
        video.put("answer_feedback", "");
        video.put("thumbnail_image", host + "/images/" + answer[0] + ".png");
        video.put("isLiked", false);
        video.put("isDisliked", false);
        video.put("isPlaylistAdded", false);
        video.put("isBookmarked", false);
        video.put("view_id", "v" + answer[0]);
        video.put("title", answer[3] + ": " + answer[1]);
        video.put("weburl", host + "/answers/" + answer[0]);
        video.put("description", answer[1]);
        video.put("type", "answered");
        video.put("id", answer[0]);
        video.put("likes_count", 0);
        video.put("dislikes_count", 0);
        video.put("share_count", 0);
        video.put("comment_count", 0);
        video.put("resource_type", "video");
        video.put("subject", answer[2]);
        video.put("is_premium", false);
        video.put("is_vip", false);
        List<Map<String, Object>> resources = new ArrayList<>();
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("video_name", answer[0] + ".mp4");
        resource.put("resource", host + "/videos/" + answer[0] + ".mp4");
        resource.put("media_type", "BLOB");
        resources.add(resource);
        video.put("video_resources", resources);
        return video;
    }
}
