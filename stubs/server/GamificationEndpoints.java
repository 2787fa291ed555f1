package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of gamification: the leaderboards (all days and today), ranked from the points the
 * stand-in's students hold, with the asking student marked as their own row; the history of the
 * points a student earned (two today, at this day's date, and one on an earlier day).
 */
final class GamificationEndpoints {

    /** Points of the known students: {student id, all days, today}. */
    private static final int[][] POINTS = {{1001, 1240, 35}, {1002, 980, 60}, {1003, 1510, 20}, {1004, 760, 45}};

    private GamificationEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/gamification/leaderboard", GamificationEndpoints::leaderboard);
        server.on("GET", "/v2/gamification/pointshistory", GamificationEndpoints::pointsHistory);
    }

    static Object leaderboard(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("all_leaderboard", board(student, 1));
        answer.put("daily_leaderboard", board(student, 2));
        return answer;
    }

    /** Earned points: {hours after midnight today, or -1 for 2 January 2024, xp, action}. */
    private static final String[][] HISTORY = {
            {"8", "20", "Answered the daily quiz"},
            {"-1", "5", "Asked a doubt"},
            {"10", "10", "Watched a video"},
    };

    static Object pointsHistory(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> history = new ArrayList<>();
        for (int i = 0; i < HISTORY.length; i++) {
            int hour = Integer.parseInt(HISTORY[i][0]);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("is_active", 1);
            entry.put("activity", "activity");
            entry.put("refer_id", null);
            entry.put("user_id", student.id);
            entry.put("xp", Integer.parseInt(HISTORY[i][1]));
            entry.put("created_at", hour < 0 ? "2024-01-02T09:00:00"
                    : java.time.LocalDate.now().atTime(hour, 0).toString() + ":00");
            entry.put("action", "action_" + (i + 1));
            entry.put("id", i + 1);
            entry.put("action_display", HISTORY[i][2]);
            history.add(entry);
        }
        return history;
    }

    /** The students ranked by the points in the given column, highest first. */
    private static List<Map<String, Object>> board(DataSet.Student asking, int column) {
        List<int[]> rows = new ArrayList<>(List.of(POINTS));
        rows.sort(Comparator.comparingInt((int[] row) -> row[column]).reversed());
        List<Map<String, Object>> board = new ArrayList<>();
        for (int[] row : rows) {
            DataSet.Student student = DataSet.studentById(String.valueOf(row[0]));
            Map<String, Object> leader = new LinkedHashMap<>();
            leader.put("profile_image", null);
            leader.put("rank", board.size() + 1);
            leader.put("user_id", row[0]);
            leader.put("user_name", student.name);
            leader.put("points", String.valueOf(row[column]));
            leader.put("is_own", student.id.equals(asking.id) ? 1 : 0);
            board.add(leader);
        }
        return board;
    }
}
