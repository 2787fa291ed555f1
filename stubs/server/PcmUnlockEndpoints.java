package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The unlock popup's endpoint: what unlocks the PCM doubts for the student, a level to reach and
 * friends to invite, with the student's progress on each: the level of their game points and the
 * friends who joined with their link.
 */
final class PcmUnlockEndpoints {

    static final int LEVEL_REQUIRED = 3;
    static final int FRIENDS_REQUIRED = 2;

    private PcmUnlockEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/gamification/unlockinfo", PcmUnlockEndpoints::unlockInfo);
    }

    static Object unlockInfo(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int[] progress = {GamificationEndpoints.level(student.id), MainScreenEndpoints.invitedBy(student.id)};
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("heading", "Unlock PCM doubts");
        answer.put("subheading", "Hi " + student.name + ", finish one of these to ask Physics, Chemistry and Maths doubts");
        answer.put("badges_required", List.of(
                badge(1, "LEVEL", "Reach level " + LEVEL_REQUIRED, "Earn points by watching videos and asking doubts",
                        "Watch 5 videos a day to level up faster", LEVEL_REQUIRED, progress[0]),
                badge(2, "FRIEND", "Invite " + FRIENDS_REQUIRED + " friends", "Friends who join with your link count",
                        "Share your link on WhatsApp", FRIENDS_REQUIRED, progress[1])));
        answer.put("user_images", List.of());
        answer.put("footer_text", "");
        return answer;
    }

    private static Map<String, Object> badge(int id, String type, String name, String description, String nudge,
            int requirement, int current) {
        Map<String, Object> badge = new LinkedHashMap<>();
        badge.put("id", id);
        badge.put("requirement_type", type);
        badge.put("name", name);
        badge.put("description", description);
        badge.put("nudge_description", nudge);
        badge.put("requirement", requirement);
        badge.put("current_progress", current);
        badge.put("image_url", "");
        return badge;
    }
}
