package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the notification center: the notifications every student gets, newest first and
 * a page at a time, each marked read once the student has opened it; the count of unread ones.
 * What each student has read is kept here.
 */
final class NotificationEndpoints {

    private static final int PAGE_SIZE = 10;

    /** The notifications, newest first: {id, title, message, deeplink, sent at}. */
    private static final String[][] NOTIFICATIONS = {
            {"n-3", "New games", "Two new games are waiting for you", "ixtetro://games", "2024-01-03T09:00:00.000Z"},
            {"n-2", "Daily quiz", "Today's quiz is live", "ixtetro://quiz?quiz_id=77", "2024-01-02T09:00:00.000Z"},
            {"n-1", "Welcome", "Ask your first doubt", "ixtetro://camera", "2024-01-01T09:00:00.000Z"},
    };

    private static final Map<String, Set<String>> READ = new LinkedHashMap<>();

    private NotificationEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/api/newton/sync/{pageNo}", NotificationEndpoints::sync);
        server.on("GET", "/api/newton/count/new", NotificationEndpoints::count);
        server.on("POST", "/api/newton/markAsRead", NotificationEndpoints::markAsRead);
    }

    static synchronized Object sync(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Set<String> read = READ.getOrDefault(student.id, Set.of());
        int page = Math.max(1, Integer.parseInt(request.path("pageNo")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(NOTIFICATIONS.length, page * PAGE_SIZE); i++) {
            String[] notification = NOTIFICATIONS[i];
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", notification[0]);
            row.put("title", notification[1]);
            row.put("message", notification[2]);
            row.put("image_url", "http://" + request.header("host") + "/notification/" + notification[0] + ".png");
            row.put("deeplink", notification[3]);
            row.put("created_at", notification[4]);
            row.put("is_read", read.contains(notification[0]) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    static synchronized Object count(ApiServer.Request request) {
        DataSet.Student student = request.student();
        return Map.of("count", String.valueOf(NOTIFICATIONS.length - READ.getOrDefault(student.id, Set.of()).size()));
    }

    static synchronized Object markAsRead(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Set<String> read = READ.computeIfAbsent(student.id, id -> new LinkedHashSet<>());
        if (request.json().has("list")) {
            for (JsonElement id : request.json().getAsJsonArray("list")) {
                read.add(id.getAsString());
            }
        }
        return Map.of("status", "read");
    }
}
