package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints that the app's start calls: the splash screen's settings and the main screen's.
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/config/settings", StartEndpoints::settings);
    }

    /**
     * App settings for this session: the first-run tips that the session count still allows, and,
     * for a known student, their live class data (my-course shown once they have bought one).
     */
    static Object settings(ApiServer.Request request) {
        int sessionCount = request.queryInt("session_count", 1);
        int postPurchaseSessions = request.queryInt("post_purchase_session_count", 0);
        List<Map<String, Object>> onboarding = new ArrayList<>();
        for (DataSet.Tip tip : DataSet.tips()) {
            if (sessionCount <= tip.lastSession) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", tip.id);
                item.put("title", tip.title);
                item.put("description", tip.description);
                item.put("button_text", tip.buttonText);
                item.put("deeplink", tip.deeplink);
                onboarding.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("onboarding", onboarding);
        // The camera opens first for a student's first sessions; later the home feed does.
        data.put("first_page_deeplink", sessionCount <= 1 ? "" : "ixtetro://home");
        DataSet.Student student = DataSet.studentByToken(request.header("x-auth-token"));
        if (student != null) {
            Map<String, Object> liveClass = new LinkedHashMap<>();
            boolean bought = student.purchasedAssortmentId != null;
            liveClass.put("should_show_my_course", bought && postPurchaseSessions > 0);
            liveClass.put("should_show_course_selection", !bought);
            liveClass.put("purchased_assortment_id", bought ? student.purchasedAssortmentId : "");
            liveClass.put("category_id", "class-" + student.studentClass);
            data.put("live_class_data", liveClass);
        }
        return data;
    }
}
