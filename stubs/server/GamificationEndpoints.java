package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of gamification: the leaderboards (all days and today), ranked from the points the
 * stand-in's students earned, with the asking student marked as their own row; the history of the
 * points a student earned (what the data set holds from before this run, then what the student did in
 * it: a video watched, a doubt asked, a day of the attendance streak marked); a student's daily
 * attendance streak, from the days the main screen marked; a student's game points, their level from
 * the points the levels need, and the actions that earn points; a student's badges (a points badge for
 * each points mark, the week's streak badge), each achieved from the same points and streak, and the
 * progress towards one of the asking student's badges. Every endpoint reads the same points.
 */
final class GamificationEndpoints {

    /** Points the known students earned before this run: {student id, days ago, xp, what for}. */
    private static final String[][] EARNED_BEFORE = {
            {"1001", "0", "20", "Answered the daily quiz"}, {"1001", "0", "10", "Watched a video"},
            {"1001", "0", "5", "Asked a doubt"}, {"1001", "7", "1205", "Points of earlier weeks"},
            {"1002", "0", "20", "Answered the daily quiz"}, {"1002", "0", "20", "Answered the daily quiz"},
            {"1002", "0", "10", "Watched a video"}, {"1002", "0", "10", "Watched a video"},
            {"1002", "7", "920", "Points of earlier weeks"},
            {"1003", "0", "20", "Answered the daily quiz"}, {"1003", "7", "1490", "Points of earlier weeks"},
            {"1004", "0", "20", "Answered the daily quiz"}, {"1004", "0", "10", "Watched a video"},
            {"1004", "0", "10", "Watched a video"}, {"1004", "0", "5", "Asked a doubt"},
            {"1004", "7", "715", "Points of earlier weeks"},
    };

    /** Points earned in this run, by student id: {time in ms, xp, what for}. */
    private static final Map<String, List<String[]>> EARNED = new LinkedHashMap<>();

    private GamificationEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/gamification/leaderboard", GamificationEndpoints::leaderboard);
        server.on("GET", "/v2/gamification/pointshistory", GamificationEndpoints::pointsHistory);
        server.on("GET", "/v2/gamification/{student_id}/badge/dailystreak", GamificationEndpoints::dailyStreak);
        server.on("GET", "/v2/gamification/points", GamificationEndpoints::gamePoints);
        server.on("GET", "/v2/gamification/{user_id}/badges", GamificationEndpoints::badges);
        server.on("GET", "/v2/gamification/badge/{badge_id}/progress", GamificationEndpoints::badgeProgress);
    }

    static Object leaderboard(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("all_leaderboard", board(student, false));
        answer.put("daily_leaderboard", board(student, true));
        return answer;
    }

    /** Records points a student earned by what they did (the stand-in's other endpoints call it). */
    static synchronized void earn(String studentId, int xp, String action) {
        EARNED.computeIfAbsent(studentId, id -> new ArrayList<>())
                .add(new String[] {String.valueOf(System.currentTimeMillis()), String.valueOf(xp), action});
    }

    /** Each of the student's earned points: {time in ms, xp, what for}, those of the data set first. */
    private static synchronized List<String[]> earned(String studentId) {
        List<String[]> all = new ArrayList<>();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (String[] row : EARNED_BEFORE) {
            if (row[0].equals(studentId)) {
                int daysAgo = Integer.parseInt(row[1]);
                // Today's at the day's first minutes; an earlier day's at nine in the morning.
                long time = today - java.util.concurrent.TimeUnit.DAYS.toMillis(daysAgo)
                        + (daysAgo == 0 ? all.size() * 60_000L : java.util.concurrent.TimeUnit.HOURS.toMillis(9));
                all.add(new String[] {String.valueOf(time), row[2], row[3]});
            }
        }
        all.addAll(EARNED.getOrDefault(studentId, List.of()));
        return all;
    }

    /** The student's points: all of them, or (today) those of this day. */
    static int points(String studentId, boolean today) {
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int points = 0;
        for (String[] row : earned(studentId)) {
            points += !today || Long.parseLong(row[0]) >= midnight ? Integer.parseInt(row[1]) : 0;
        }
        return points;
    }

    /** The student's level from their points. */
    static int level(String studentId) {
        int all = points(studentId, false);
        int level = 1;
        while (level < LEVEL_XP.length && all >= LEVEL_XP[level]) {
            level++;
        }
        return level;
    }

    static Object pointsHistory(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> history = new ArrayList<>();
        for (String[] row : earned(student.id)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("is_active", 1);
            entry.put("activity", "activity");
            entry.put("refer_id", null);
            entry.put("user_id", student.id);
            entry.put("xp", Integer.parseInt(row[1]));
            entry.put("created_at", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(row[0])),
                    java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            entry.put("action", "action_" + (history.size() + 1));
            entry.put("id", history.size() + 1);
            entry.put("action_display", row[2]);
            history.add(entry);
        }
        return history;
    }

    /** Points for each day of the week's streak; the seventh day earns the streak badge. */
    private static final int[] DAY_POINTS = {5, 5, 10, 10, 15, 15, 0};

    /** The points that marking a day of the streak earns. */
    static int dayPoints(int day) {
        return DAY_POINTS[(day - 1) % DAY_POINTS.length];
    }

    /** The week's streak of the student the path names: each day attended or not, then the badge. */
    static Object dailyStreak(ApiServer.Request request) {
        request.student();
        DataSet.Student student = DataSet.studentById(request.path("student_id"));
        if (student == null) {
            throw new ApiServer.ApiError(404, "no student " + request.path("student_id"));
        }
        int attended = SocialEndpoints.streak(student.id);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int day = 1; day <= DAY_POINTS.length; day++) {
            boolean badge = day == DAY_POINTS.length;
            Map<String, Object> streakDay = new LinkedHashMap<>();
            streakDay.put("title", badge ? "Badge" : "Day " + day);
            streakDay.put("icon", "http://" + request.header("host") + "/streak/day" + day + ".png");
            streakDay.put("is_achieved", day <= attended ? 1 : 0);
            streakDay.put("type", badge ? "BADGE" : "DAY");
            streakDay.put("points", DAY_POINTS[day - 1]);
            days.add(streakDay);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", "Daily attendance");
        answer.put("title_img", "http://" + request.header("host") + "/streak/title.png");
        answer.put("heading", attended == 0 ? "Open the app today to start your streak"
                : "You have come " + attended + (attended == 1 ? " day" : " days") + " in a row");
        answer.put("daily_streak", days);
        answer.put("longest_streak", attended);
        answer.put("longest_streak_image", "http://" + request.header("host") + "/streak/longest.png");
        return answer;
    }

    /** Points each level needs: level 1 from 0 points, level 2 from 500 ... */
    private static final int[] LEVEL_XP = {0, 500, 1000, 1500, 2000};

    /** Actions that earn points: {xp, shown text, page a tap opens}. */
    private static final String[][] ACTIONS = {
            {"20", "Answer the daily quiz", "ixtetro://quiz?quiz_id=77"},
            {"5", "Ask a doubt", "ixtetro://camera"},
            {"10", "Watch a video", "ixtetro://library"},
    };

    /** The asking student's points (none for a student who earned none), and its levels. */
    static Object gamePoints(ApiServer.Request request) {
        DataSet.Student student = request.student();
        int all = points(student.id, false);
        int today = points(student.id, true);
        int level = level(student.id);
        int nextLevel = Math.min(level + 1, LEVEL_XP.length);
        int from = LEVEL_XP[level - 1];
        int to = LEVEL_XP[nextLevel - 1];
        List<Map<String, Object>> actions = new ArrayList<>();
        for (int i = 0; i < ACTIONS.length; i++) {
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("is_active", 1);
            action.put("xp", Integer.parseInt(ACTIONS[i][0]));
            action.put("action", "action_" + (i + 1));
            action.put("created_at", "2024-01-02T09:00:00");
            action.put("id", i + 1);
            action.put("action_display", ACTIONS[i][1]);
            action.put("action_page", ACTIONS[i][2]);
            actions.add(action);
        }
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < LEVEL_XP.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("is_achieved", i < level ? 1 : 0);
            row.put("level", i + 1);
            row.put("xp", LEVEL_XP[i]);
            levels.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("current_lvl_img", "http://" + request.header("host") + "/levels/" + level + ".png");
        answer.put("current_lvl_points", from);
        answer.put("heading", "Level " + nextLevel);
        answer.put("current_lvl", level);
        answer.put("action_config_data", actions);
        answer.put("next_current_img", "http://" + request.header("host") + "/levels/" + nextLevel + ".png");
        answer.put("title", "My points");
        answer.put("daily_point", today);
        answer.put("allpoints", all);
        answer.put("view_level_info", levels);
        answer.put("history_text", "Points history");
        answer.put("next_lvl", nextLevel);
        answer.put("next_lvl_points", to);
        answer.put("next_level_percentage", to == from ? 100 : (all - from) * 100 / (to - from));
        return answer;
    }

    /** Points marks that earn a points badge. */
    private static final int[] POINTS_BADGES = {500, 1000, 1500};

    /** The badges of the student the path names, in two groups; own (1) when that is the asking student. */
    static Object badges(ApiServer.Request request) {
        DataSet.Student asking = request.student();
        DataSet.Student student = DataSet.studentById(request.path("user_id"));
        if (student == null) {
            throw new ApiServer.ApiError(404, "no student " + request.path("user_id"));
        }
        int own = student.id.equals(asking.id) ? 1 : 0;
        int points = points(student.id, false);
        List<Map<String, Object>> pointsBadges = new ArrayList<>();
        for (int mark : POINTS_BADGES) {
            pointsBadges.add(badge(request, "points_" + mark, mark, mark + " points", points >= mark, own));
        }
        boolean streak = SocialEndpoints.streak(student.id) >= DAY_POINTS.length;
        List<Map<String, Object>> sections = new ArrayList<>();
        sections.add(Map.of("title", "Points", "badges", pointsBadges));
        sections.add(Map.of("title", "Daily streak",
                "badges", List.of(badge(request, "streak", 7, "7 days in a row", streak, own))));
        return sections;
    }

    private static Map<String, Object> badge(ApiServer.Request request, String name, long id, String description, boolean achieved, int own) {
        Map<String, Object> badge = new LinkedHashMap<>();
        badge.put("id", id);
        badge.put("description", description);
        badge.put("image_url", "http://" + request.header("host") + "/badges/" + name + ".png");
        badge.put("blur_image", "http://" + request.header("host") + "/badges/" + name + "_blur.png");
        badge.put("is_own", own);
        badge.put("is_achieved", achieved ? 1 : 0);
        badge.put("feature_type", name);
        badge.put("sharing_message", "I earned the badge " + description);
        badge.put("action_page", "ixtetro://home");
        return badge;
    }

    /** The asking student's way towards the badge of the id: points of a points mark, days of the streak (7). */
    static Object badgeProgress(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String badgeId = request.path("badge_id");
        int total = Integer.parseInt(badgeId);
        int current = total == 7 ? SocialEndpoints.streak(student.id) : points(student.id, false);
        current = Math.min(current, total);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("badge_id", badgeId);
        answer.put("progress_text", current + " of " + total);
        return answer;
    }

    /** The students ranked by their points (all days, or today), highest first. */
    private static List<Map<String, Object>> board(DataSet.Student asking, boolean today) {
        List<DataSet.Student> students = DataSet.students();
        students.removeIf(student -> points(student.id, false) == 0);
        students.sort(Comparator.comparingInt((DataSet.Student student) -> points(student.id, today)).reversed());
        List<Map<String, Object>> board = new ArrayList<>();
        for (DataSet.Student student : students) {
            Map<String, Object> leader = new LinkedHashMap<>();
            leader.put("profile_image", null);
            leader.put("rank", board.size() + 1);
            leader.put("user_id", Integer.parseInt(student.id));
            leader.put("user_name", student.name);
            leader.put("points", String.valueOf(points(student.id, today)));
            leader.put("is_own", student.id.equals(asking.id) ? 1 : 0);
            board.add(leader);
        }
        return board;
    }
}
