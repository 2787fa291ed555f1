package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The watch history of the API stand-in: each answer video a student opens (its video details) is
 * kept, the latest first, with how often it was opened, its question's text and picture and its
 * length; a page of ten of them.
 */
final class WatchHistoryEndpoints {

    private static final int PAGE_SIZE = 10;

    /** Per student id: question id to times watched, in the order last watched (latest last). */
    private static final Map<String, LinkedHashMap<String, Integer>> WATCHED = new LinkedHashMap<>();

    private WatchHistoryEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/student/get-watched-videos", WatchHistoryEndpoints::watchedVideos);
    }

    /** Called by the video details endpoint when a student opens an answer's video. */
    static synchronized void watched(String studentId, String questionId) {
        LinkedHashMap<String, Integer> videos = WATCHED.computeIfAbsent(studentId, id -> new LinkedHashMap<>());
        Integer times = videos.remove(questionId);
        videos.put(questionId, times == null ? 1 : times + 1);
        if (times == null) {
            GamificationEndpoints.earn(studentId, 10, "Watched a video");
        }
    }

    /** Whether the student has watched the answer's video. */
    static synchronized boolean hasWatched(String studentId, String questionId) {
        return WATCHED.getOrDefault(studentId, new LinkedHashMap<>()).containsKey(questionId);
    }

    static synchronized Object watchedVideos(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int page = Integer.parseInt(request.query("page", "1"));
        List<String> latestFirst = new ArrayList<>(WATCHED.getOrDefault(student.id, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(latestFirst);
        List<Object> videos = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(latestFirst.size(), page * PAGE_SIZE); i++) {
            String questionId = latestFirst.get(i);
            String[] answer = AskEndpoints.answer(questionId);
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("questionId", questionId);
            video.put("resourceType", "video");
            int times = WATCHED.get(student.id).get(questionId);
            video.put("views", times + (times == 1 ? " view" : " views"));
            video.put("bgColor", answer != null && "PHYSICS".equals(answer[2]) ? "#FFF3E0" : "#E3F2FD");
            // The question's text and picture (AskEndpoints draws it under /images) and the video's length, as a match gives it.
            video.put("ocrText", answer != null ? answer[1] : "");
            video.put("thumbnailImage", "http://" + request.header("host") + "/images/" + questionId + ".png");
            video.put("duration", "120");
            videos.add(video);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("videos", videos);
        result.put("page", page);
        return result;
    }
}
