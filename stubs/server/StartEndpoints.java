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
        server.on("GET", "/v1/student/login-config", StartEndpoints::loginConfig);
        server.on("POST", "/v1/student/device-info", StartEndpoints::deviceInfo);
        server.on("POST", "/v1/student/app-installed-data", StartEndpoints::appInstalledData);
        server.on("GET", "/v1/student/get-doubt-feed-status", StartEndpoints::doubtFeedStatus);
        server.on("POST", "/v1/homepage/store-activity-data", StartEndpoints::storeActivityData);
        MainScreenEndpoints.register(server);
    }

    /**
     * Login screen settings for a student not yet signed in: the OTP timer, and which login and
     * onboarding variants the install gets (by the version the app reports).
     */
    static Object loginConfig(ApiServer.Request request) {
        int versionCode = parseInt(request.header("version_code"), 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("time", 30);
        data.put("onboardingVariant", versionCode % 2 == 0 ? 2 : 1);
        data.put("loginVariant", 2);
        data.put("studentImages", "");
        data.put("enableTrueCaller", false);
        data.put("enableMissedCallVerification", false);
        data.put("enableLanguageChange", true);
        return data;
    }

    /** Records the signed-in student's device; answers with what was stored. */
    static Object deviceInfo(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        data.put("stored", request.json().keySet());
        return data;
    }

    static Object appInstalledData(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("student_id", student.id);
        data.put("received", request.json().has("data"));
        return data;
    }

    /** The doubt feed is open to students from class 9 on. */
    static Object doubtFeedStatus(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_doubt_feed_available", parseInt(student.studentClass, 0) >= 9);
        return data;
    }

    /** Counts the student's reported activities by type and name. */
    static Object storeActivityData(ApiServer.Request request) {
        DataSet.Student student = request.student();
        com.google.gson.JsonObject form = request.json();
        String type = form.has("type") ? form.get("type").getAsString() : "";
        String name = form.has("activity_name") ? form.get("activity_name").getAsString() : type;
        int count = DataSet.recordActivity(student.id, type + ":" + name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("activity_name", name);
        data.put("count", count);
        return data;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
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
            String course = PaymentEndpoints.course(student);
            liveClass.put("should_show_my_course", course != null && postPurchaseSessions > 0);
            liveClass.put("should_show_course_selection", course == null);
            liveClass.put("purchased_assortment_id", course == null ? "" : course);
            liveClass.put("category_id", "class-" + student.studentClass);
            // The student's plan state: a paid VIP plan; no trial is started here.
            liveClass.put("is_vip", PaymentEndpoints.paid(student.id, "vip"));
            liveClass.put("is_trial", false);
            data.put("live_class_data", liveClass);
        }
        return data;
    }
}
