package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of gamification: the leaderboards (all days and today), ranked from the points the
 * stand-in's students hold, with the asking student marked as their own row.
 */
final class GamificationEndpoints {

    /** Points of the known students: {student id, all days, today}. */
    private static final int[][] POINTS = {{1001, 1240, 35}, {1002, 980, 60}, {1003, 1510, 20}, {1004, 760, 45}};

    private GamificationEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/gamification/leaderboard", GamificationEndpoints::leaderboard);
    }

    static Object leaderboard(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("all_leaderboard", board(student, 1));
        answer.put("daily_leaderboard", board(student, 2));
        return answer;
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
