package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Ixtelin SDK's server (which cannot be had) on the stand-in: the sync of the real-time
 * actions (`/v2/sync/{app_id}/rta`, the address the real-time UI plugin names), answered raw with
 * each campaign (an in-app message, a walkthrough, a survey), the app event that shows it, and the
 * users it is for. A campaign is for no one until it is aimed at a user (as its audience is chosen
 * on the real server).
 */
public final class IxtelinEndpoints {

    private static final Map<String, Map<String, Object>> CAMPAIGNS = new LinkedHashMap<>();

    /** The users each campaign is for, by config id. */
    private static final Map<String, Set<String>> AUDIENCE = new LinkedHashMap<>();

    static {
        campaign("exam-week", "inapp", "main_page_open", "message_name", "Exam week", "position", "CENTER",
                "html", "<h3>Exam week</h3><p>A daily quiz on every chapter until Friday</p>");
        campaign("ask-tour", "walkthrough", "main_page_open", "screen_name", "MainActivity", "steps", List.of(
                step("askQuestionButton", "<p>Snap a question to get its video answer</p>")));
        campaign("app-feedback", "survey", "main_page_open", "name", "App feedback", "ui", Map.of(
                "is_success_message_enabled", true, "success_message", "Thanks for telling us",
                "questions", List.of(Map.of("id", 1, "type", 1, "is_required", true,
                        "question", "What do you use the app for most?", "options", List.of(
                                Map.of("id", 11, "text", "Video answers"), Map.of("id", 12, "text", "Live classes"),
                                Map.of("id", 13, "text", "Practice quizzes"))))));
    }

    private IxtelinEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/sync/{app_id}/rta", IxtelinEndpoints::sync);
    }

    /** Aims the campaign at the user (by the user identifier the app gives the SDK). */
    public static synchronized void aim(String configId, String userId) {
        AUDIENCE.get(configId).add(userId);
    }

    static synchronized Object sync(ApiServer.Request request) {
        List<Map<String, Object>> configs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> campaign : CAMPAIGNS.entrySet()) {
            Map<String, Object> config = new LinkedHashMap<>(campaign.getValue());
            config.put("user_ids", new ArrayList<>(AUDIENCE.get(campaign.getKey())));
            configs.add(config);
        }
        return new ApiServer.Raw(Map.of("configs", configs));
    }

    private static void campaign(String configId, String type, String event, Object... fields) {
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("config_id", configId);
        campaign.put("type", type);
        campaign.put("event", event);
        for (int i = 0; i < fields.length; i += 2) {
            campaign.put((String) fields[i], fields[i + 1]);
        }
        CAMPAIGNS.put(configId, campaign);
        AUDIENCE.put(configId, new LinkedHashSet<>());
    }

    /** A walkthrough step over the view with this id, its HTML below it, and a "Got it" button. */
    private static Map<String, Object> step(String viewId, String html) {
        return Map.of("view_id", viewId, "layout", "overlay", "html", html,
                "bottom_right_button", Map.of("text", "Got it"));
    }
}
