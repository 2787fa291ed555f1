package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Endpoints of rewards and invites: the daily attendance streak with its scratch cards, and the
 * invite page with its how-it-works steps, and the games list. Each student's streak is kept here from the calls.
 */
final class SocialEndpoints {

    /** The scratch cards: {level, attendance day that unlocks it}. */
    private static final int[][] REWARDS = {{1, 2}, {2, 5}, {3, 7}};

    /** A student's attendance: days in the streak, when last marked, the levels scratched. */
    private static final class Attendance {
        int days;
        Long lastMarked;
        final Set<Integer> scratched = new LinkedHashSet<>();
    }

    private static final Map<String, Attendance> ATTENDANCE = new LinkedHashMap<>();

    static {
        // Ravi marked yesterday, the first day of his streak: today's mark unlocks the first card.
        Attendance ravi = new Attendance();
        ravi.days = 1;
        ravi.lastMarked = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        ATTENDANCE.put("1002", ravi);
    }

    private SocialEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/rewards/details", SocialEndpoints::rewardDetails);
        server.on("POST", "/v1/rewards/attendance", SocialEndpoints::markAttendance);
        server.on("GET", "/v1/rewards/attendance", request -> attendanceAnswer(attendance(request), false));
        server.on("POST", "/v1/rewards/scratch", SocialEndpoints::scratch);
        server.on("POST", "/v1/rewards/subscribe", SocialEndpoints::subscribe);
        server.on("GET", "/v4/student/new-invite", SocialEndpoints::inviteDetail);
        server.on("GET", "/v4/student/how-it-works", SocialEndpoints::howItWorks);
        server.on("GET", "/v1/games/list", SocialEndpoints::games);
    }

    /** The games: {id, title}. */
    private static final String[][] GAMES = {
        {"g-1", "Word Puzzle"}, {"g-2", "Math Sprint"}, {"g-3", "Capital Quiz"}, {"g-4", "Element Match"}};

    /** A game's title, or null for no such game. */
    static String gameTitle(String id) {
        for (String[] game : GAMES) {
            if (game[0].equals(id)) {
                return game[1];
            }
        }
        return null;
    }

    /** The profile shows the first PROFILE_GAMES games; any other order asks for all of them. */
    private static final int PROFILE_GAMES = 2;

    static Object games(ApiServer.Request request) {
        request.student();
        int count = "profile".equals(request.query("order", "")) ? PROFILE_GAMES : GAMES.length;
        String base = "http://" + request.header("host") + "/games/";
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("id", GAMES[i][0]);
            game.put("title", GAMES[i][1]);
            game.put("image_url", base + GAMES[i][0] + ".png?name=" + URLEncoder.encode(GAMES[i][1], StandardCharsets.UTF_8));
            game.put("url", base + GAMES[i][0] + ".html");
            list.add(game);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    /** The days in a row the student marked, while the streak holds (the last mark today or yesterday). */
    static synchronized int streak(String studentId) {
        Attendance attendance = ATTENDANCE.get(studentId);
        if (attendance == null || attendance.lastMarked == null) {
            return 0;
        }
        synchronized (attendance) {
            return TimeUnit.MILLISECONDS.toDays(attendance.lastMarked) >= today() - 1 ? attendance.days : 0;
        }
    }

    private static synchronized Attendance attendance(ApiServer.Request request) {
        return ATTENDANCE.computeIfAbsent(request.student().id, id -> new Attendance());
    }

    private static long today() {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
    }

    private static int unlockedLevels(Attendance attendance) {
        int level = 0;
        for (int[] reward : REWARDS) {
            if (attendance.days >= reward[1]) {
                level = reward[0];
            }
        }
        return level;
    }

    /** The streak, the level reached (the highest unlocked card) and every card's state. */
    static Object rewardDetails(ApiServer.Request request) {
        Attendance attendance = attendance(request);
        synchronized (attendance) {
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (int[] reward : REWARDS) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("level", reward[0]);
                card.put("day", reward[1]);
                card.put("is_unlocked", attendance.days >= reward[1]);
                card.put("is_scratched", attendance.scratched.contains(reward[0]));
                rewards.add(card);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("current_level", unlockedLevels(attendance));
            details.put("last_marked_attendance", attendance.days);
            if (attendance.lastMarked != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getDefault());
                details.put("last_marked_attendance_timestamp", format.format(new Date(attendance.lastMarked)));
            }
            details.put("rewards", rewards);
            details.put("share_text", "I am on a " + attendance.days + " day streak!");
            return details;
        }
    }

    /**
     * Marks today once: the streak grows by one after a day marked yesterday, starts again at one
     * after a gap (a streak break), and stays as it is when today is marked already.
     */
    static Object markAttendance(ApiServer.Request request) {
        Attendance attendance = attendance(request);
        synchronized (attendance) {
            long lastDay = attendance.lastMarked == null ? Long.MIN_VALUE
                    : TimeUnit.MILLISECONDS.toDays(attendance.lastMarked);
            boolean streakBreak = false;
            boolean marked = lastDay != today();
            if (marked) {
                streakBreak = attendance.lastMarked != null && lastDay < today() - 1;
                attendance.days = streakBreak ? 1 : attendance.days + 1;
                attendance.lastMarked = System.currentTimeMillis();
                GamificationEndpoints.earn(request.student().id, GamificationEndpoints.dayPoints(attendance.days),
                        "Marked day " + attendance.days + " of the streak");
            }
            return attendanceAnswer(attendance, streakBreak && marked);
        }
    }

    private static Map<String, Object> attendanceAnswer(Attendance attendance, boolean streakBreak) {
        boolean rewardToday = false;
        for (int[] reward : REWARDS) {
            rewardToday |= reward[1] == attendance.days;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("day", attendance.days);
        answer.put("is_reward_present", rewardToday);
        answer.put("is_streak_break", streakBreak);
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("title", "Day " + attendance.days + " marked");
        popup.put("description", rewardToday ? "A scratch card is waiting for you" : "Come back tomorrow to keep your streak");
        answer.put("popup_data", popup);
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("notification_heading", "Day " + attendance.days + " marked");
        notification.put("notification_description", rewardToday ? "A scratch card is waiting for you"
                : "Come back tomorrow to keep your streak");
        answer.put("notification_data", notification);
        return answer;
    }

    /** Scratches the card of a level; a card still locked is refused. */
    static Object scratch(ApiServer.Request request) {
        Attendance attendance = attendance(request);
        int level = request.json().has("level") ? request.json().get("level").getAsInt() : 0;
        synchronized (attendance) {
            for (int[] reward : REWARDS) {
                if (reward[0] == level && attendance.days >= reward[1]) {
                    attendance.scratched.add(level);
                    return new LinkedHashMap<>();
                }
            }
        }
        throw new ApiServer.ApiError(400, "reward of level " + level + " is locked");
    }

    static Object subscribe(ApiServer.Request request) {
        attendance(request);
        return new LinkedHashMap<>();
    }

    /** The invite page: how the reward works, for the student asking. */
    static Object inviteDetail(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> description = new ArrayList<>();
        String[] rules = {"Share your invite link on WhatsApp", "Your friend signs up with it",
                "You both get 50 coins"};
        for (int i = 0; i < rules.length; i++) {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("image_url", "http://" + request.header("host") + "/icon/invite_rule_" + (i + 1) + ".png");
            rule.put("text", rules[i]);
            description.add(rule);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("description", description);
        detail.put("img_url", "http://" + request.header("host") + "/icon/invite.png");
        detail.put("joined_student", "0");
        detail.put("friends_joined", "friends joined");
        detail.put("title", student.name + ", invite your friends");
        return detail;
    }

    static Object howItWorks(ApiServer.Request request) {
        request.student();
        Map<String, Object> data = new LinkedHashMap<>();
        List<String> steps = new ArrayList<>();
        steps.add("Tap Invite now");
        steps.add("Send the link to a friend on WhatsApp");
        steps.add("Coins are added once your friend signs up");
        data.put("how_it_works", steps);
        data.put("joined_student", "0");
        data.put("friends_joined", "friends joined");
        return data;
    }
}
