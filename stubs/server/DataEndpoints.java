package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the app's shared data layer: the feature flags it fetches at start-up (answered raw,
 * as the app reads them: a map from flag to {enabled, variant_id, payload}) and the fresh auth
 * token it asks for when a request comes back unauthorised.
 */
final class DataEndpoints {

    private DataEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/api/app-config/flagr", DataEndpoints::flags);
        server.on("GET", "/v4/student/recreate-token", DataEndpoints::recreateToken);
    }

    /**
     * The flags of the student named in the body (a student not signed in gets the defaults): the
     * doubt feed from class 9 on, as its status endpoint says; offline videos and the match page's
     * video preload, the referral page (the drawer's share and save) and the forum's notice board
     * for every student, each student on a variant by the parity of their id.
     */
    static Object flags(ApiServer.Request request) {
        JsonObject body = request.json();
        String studentId = body.has("student_id") ? body.get("student_id").getAsString() : "";
        DataSet.Student student = DataSet.studentById(studentId);
        int variant = student == null ? 0 : 1 + Integer.parseInt(student.id) % 2;
        int studentClass = student == null ? 0 : classNumber(student.studentClass);
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("doubt_feed", flag(studentClass >= 9, variant, new LinkedHashMap<>()));
        flags.put("offline-videos", flag(student != null, variant, new LinkedHashMap<>()));
        flags.put("ias_LastPlayedWidget", flag(student != null, variant, new LinkedHashMap<>()));
        flags.put("share_and_save", flag(student != null, variant, new LinkedHashMap<>()));
        flags.put("notice_board", flag(student != null, variant, new LinkedHashMap<>()));
        Map<String, Object> preload = new LinkedHashMap<>();
        preload.put("preload_bytes", variant == 2 ? 1024 * 1024 : 700 * 1024);
        flags.put("video-play-from-srp", flag(student != null, variant, preload));
        // The match page's back press offers a doubt room (variant 1) to every signed-in student.
        flags.put("match_page_back_press_v1", flag(student != null, 1, new LinkedHashMap<>()));
        return new ApiServer.Raw(flags);
    }

    private static Map<String, Object> flag(boolean enabled, int variant, Map<String, Object> payload) {
        Map<String, Object> flag = new LinkedHashMap<>();
        flag.put("enabled", enabled);
        flag.put("variant_id", variant);
        flag.put("payload", payload);
        return flag;
    }

    private static int classNumber(String studentClass) {
        try {
            return Integer.parseInt(studentClass);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A fresh token for the student with this id; an unknown student gets none. */
    static Object recreateToken(ApiServer.Request request) {
        DataSet.Student student = DataSet.studentById(request.query("student_id", ""));
        if (student == null) {
            throw new ApiServer.ApiError(404, "no such student");
        }
        return student.token;
    }
}
