package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the live class page: a class's status (live, not started yet or over, and only for
 * the students of its course), its resources (notes), its chat room's messages and the feedback on
 * it once it is over, and the poll that a live class runs: the chat stand-in (ChatServer) sends it
 * to the class's room, the students' answers come here and its results are their shares. The
 * classes are each course's weekly classes, which the course screens (CourseEndpoints) list.
 */
final class LiveClassEndpoints {

    /**
     * A weekly live class of a course: its day, time and subject, its state, its stream (or replay),
     * its chat (each message's author, a student of the data set, and text, oldest first) and its notes.
     */
    static final class LiveClass {
        final String id;
        final String course;
        final String day;
        final String time;
        final String subject;
        final String title;
        final String status;
        final String message;
        final String[][] chat;
        final String[] notes;

        LiveClass(String id, String course, String day, String time, String subject, String title, String status,
                String message, String[][] chat, String... notes) {
            this.id = id;
            this.course = course;
            this.day = day;
            this.time = time;
            this.subject = subject;
            this.title = title;
            this.status = status;
            this.message = message;
            this.chat = chat;
            this.notes = notes;
        }

        /** The video of a class that is over: an id of its own (8xxx for class 9xxx), not an answered question's. */
        String replayId() {
            return "8" + id.substring(1);
        }
    }

    static final Map<String, LiveClass> CLASSES = new LinkedHashMap<>();

    static {
        add(new LiveClass("9001", "5521", "Mon", "5:00 PM", "PHYSICS", "Laws of Motion", "live", "Class is live",
                new String[][] {{"1001", "Good evening sir"}, {"1004", "Is this on the syllabus?"}, {"1002", "Yes, chapter 5"}},
                "Laws of Motion - class notes", "Newton's laws - formula sheet"));
        add(new LiveClass("9002", "5521", "Wed", "5:00 PM", "CHEMISTRY", "Chemical Bonding", "upcoming", "Starts at 5:00 PM",
                new String[][] {{"1004", "Will we do hybridisation today?"}}));
        add(new LiveClass("9003", "5521", "Fri", "6:00 PM", "MATHS", "Limits and Derivatives", "ended", "This class is over",
                new String[][] {{"1002", "Please share the notes of limits"}, {"1001", "Thank you sir"}},
                "Limits - class notes"));
        add(new LiveClass("9011", "5522", "Tue", "4:00 PM", "BIOLOGY", "Cell Structure", "upcoming", "Starts at 4:00 PM",
                new String[][] {{"1003", "Is the cell wall on the test?"}}));
        add(new LiveClass("9012", "5522", "Wed", "5:00 PM", "CHEMISTRY", "Chemical Bonding", "upcoming", "Starts at 5:00 PM",
                new String[][] {{"1004", "Same as the JEE class?"}}));
        add(new LiveClass("9021", "5530", "Thu", "5:00 PM", "SCIENCE", "Chemical Reactions", "ended", "This class is over",
                new String[][] {{"1001", "Which reactions are on the board exam?"}}, "Chemical Reactions - class notes"));
    }

    /** The poll that a class runs: class id, poll id, publish id, question, then key and text of each option. */
    private static final String[][] POLLS = {
            {"9001", "poll-1", "1", "Which law explains the recoil of a gun?",
                    "a", "First law", "b", "Second law", "c", "Third law"},
    };

    /** Each poll's answers so far (poll id, publish id: student id to option key). */
    private static final Map<String, Map<String, String>> ANSWERS = new LinkedHashMap<>();

    static {
        Map<String, String> answers = new LinkedHashMap<>();
        answers.put("1001", "c");
        answers.put("1004", "b");
        ANSWERS.put("poll-1/1", answers);
    }

    /** Notes on one page of a class's resource list. */
    private static final int PAGE_SIZE = 10;

    private LiveClassEndpoints() {
    }

    private static void add(LiveClass liveClass) {
        CLASSES.put(liveClass.id, liveClass);
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/liveclass/status", LiveClassEndpoints::status);
        server.on("GET", "/v6/course/get-list", LiveClassEndpoints::resources);
        server.on("POST", "/api/liveclass/feedback/submit", LiveClassEndpoints::submitFeedback);
        server.on("POST", "/api/liveclass/poll/submit", LiveClassEndpoints::submitPoll);
        server.on("GET", "/api/liveclass/poll/result/{pollId}/{publishId}", LiveClassEndpoints::pollResults);
    }

    private static LiveClass liveClass(String id) {
        LiveClass liveClass = CLASSES.get(id);
        if (liveClass == null) {
            throw new ApiServer.ApiError(404, "no such live class");
        }
        return liveClass;
    }

    static boolean enrolled(DataSet.Student student, LiveClass liveClass) {
        return liveClass.course.equals(PaymentEndpoints.course(student));
    }

    /**
     * A class's state for the student: a student of another course is sent to the course's page; a
     * live class gives its stream, a class that is over its replay.
     */
    static Object status(ApiServer.Request request) {
        LiveClass liveClass = liveClass(request.query("id", ""));
        Map<String, Object> status = new LinkedHashMap<>();
        if (!enrolled(request.student(), liveClass)) {
            status.put("status", "locked");
            status.put("message", "Buy the course to join this class");
            status.put("url", "");
            status.put("deeplink", "ixtetro://course?assortment_id=" + liveClass.course);
            return status;
        }
        status.put("status", liveClass.status);
        status.put("message", liveClass.message);
        status.put("url", "live".equals(liveClass.status) ? "live/" + liveClass.id + "/index.m3u8" : "");
        status.put("deeplink", "ended".equals(liveClass.status) ? "ixtetro://video?qid=" + liveClass.replayId() : "");
        return status;
    }

    /** A page of a class's notes, each a PDF widget that opens the viewer; a page past the end is empty. */
    static Object resources(ApiServer.Request request) {
        LiveClass liveClass = liveClass(request.query("id", ""));
        if (!enrolled(request.student(), liveClass)) {
            throw new ApiServer.ApiError(403, "not enrolled in this course");
        }
        int page = request.queryInt("page", 1);
        List<Object> widgets = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(liveClass.notes.length, page * PAGE_SIZE); i++) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", liveClass.notes[i]);
            data.put("deeplink", "ixtetro://pdf_viewer?pdf_url=pdf/" + liveClass.id + "-" + (i + 1) + ".pdf");
            Map<String, Object> widget = new LinkedHashMap<>();
            widget.put("type", "widget_pdf_notes");
            widget.put("data", data);
            widgets.add(widget);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", liveClass.title + " - " + request.query("subject", "resources"));
        answer.put("widgets", widgets);
        return answer;
    }

    /** The deeplink that opens the class of the lecture named, with its title and subject. */
    static String deeplink(String title, String subject) {
        for (LiveClass liveClass : CLASSES.values()) {
            if (liveClass.title.equals(title)) {
                return "ixtetro://live_class?id=" + liveClass.id + "&title=" + encode(title) + "&subject=" + encode(subject);
            }
        }
        return "ixtetro://live_class";
    }

    /** The deeplink that opens this class, with its title and subject. */
    static String deeplink(LiveClass liveClass) {
        return "ixtetro://live_class?id=" + liveClass.id + "&title=" + encode(liveClass.title) + "&subject="
                + encode(liveClass.subject);
    }

    /** A course's weekly classes, in the week's order. */
    static List<LiveClass> ofCourse(String course) {
        List<LiveClass> classes = new ArrayList<>();
        for (LiveClass liveClass : CLASSES.values()) {
            if (liveClass.course.equals(course)) {
                classes.add(liveClass);
            }
        }
        return classes;
    }

    /** The replay with this id, as an answered question: id, text, subject, chapter; null if no class has it. */
    static String[] replay(String videoId) {
        LiveClass liveClass = replayed(videoId);
        return liveClass == null ? null : new String[] {videoId, "Replay of the class of " + liveClass.day + " "
                + liveClass.time, liveClass.subject, liveClass.title};
    }

    /** The class that is over whose replay has this id, or null. */
    static LiveClass replayed(String videoId) {
        for (LiveClass liveClass : CLASSES.values()) {
            if ("ended".equals(liveClass.status) && liveClass.replayId().equals(videoId)) {
                return liveClass;
            }
        }
        return null;
    }

    private static String encode(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The home feed's card of the class that is live for a student of its course; null for others. */
    static Map<String, Object> feedWidget(DataSet.Student student) {
        for (LiveClass liveClass : CLASSES.values()) {
            if ("live".equals(liveClass.status) && enrolled(student, liveClass)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", "Live now: " + liveClass.title);
                data.put("deeplink", "ixtetro://live_class?id=" + liveClass.id + "&title=" + encode(liveClass.title));
                return data;
            }
        }
        return null;
    }

    /**
     * The home feed's stories card for a student of the live classes' course: one story set of the
     * class that is live (its video, then its notes' cover), with a call to join; null for others.
     */
    static Map<String, Object> storiesWidget(ApiServer.Request request, DataSet.Student student) {
        for (LiveClass liveClass : CLASSES.values()) {
            if ("live".equals(liveClass.status) && enrolled(student, liveClass)) {
                Map<String, Object> video = new LinkedHashMap<>();
                video.put("type", "video");
                video.put("image_url", "http://" + request.header("host") + "/story/" + liveClass.id + "-1.png");
                video.put("video_resource", Map.of("resource", "story/" + liveClass.id + "-1.mp4"));
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("type", "image");
                image.put("image_url", "http://" + request.header("host") + "/story/" + liveClass.id + "-2.png");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("avatar_image_url", "http://" + request.header("host") + "/avatar/" + liveClass.id + ".png");
                item.put("title", liveClass.title);
                item.put("story_list", List.of(video, image));
                item.put("cta_text", "Join " + liveClass.title);
                item.put("cta_text_color", "#FFFFFF");
                item.put("cta_text_size", 14);
                item.put("cta_background", "#1565C0");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", "Stories of your classes");
                data.put("items", List.of(item));
                return data;
            }
        }
        return null;
    }

    /** Whether a chat room is a live class's. */
    static boolean isLiveClassRoom(String roomId) {
        return CLASSES.containsKey(roomId);
    }

    /**
     * A page of a class's chat for its students, newest first; each message says whether the
     * student asking wrote it. The class's chat has a single page.
     */
    static Object chat(ApiServer.Request request) {
        DataSet.Student student = request.student();
        LiveClass liveClass = liveClass(request.path("roomId"));
        if (!enrolled(student, liveClass)) {
            throw new ApiServer.ApiError(403, "not enrolled in this course");
        }
        List<Object> messages = new ArrayList<>();
        if (request.queryInt("page", 0) == 0) {
            for (int i = liveClass.chat.length - 1; i >= 0; i--) {
                String[] line = liveClass.chat[i];
                DataSet.Student author = DataSet.studentById(line[0]);
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("message", line[1]);
                message.put("student_id", line[0]);
                message.put("student_username", author == null ? line[0] : author.name);
                message.put("room_id", liveClass.id);
                message.put("is_author", line[0].equals(student.id));
                messages.add(message);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message_list", messages);
        answer.put("offset_cursor", "");
        answer.put("is_user_banned", false);
        return answer;
    }

    /** A student's rating (1 to 5) of a class that is over. */
    static Object submitFeedback(ApiServer.Request request) {
        JsonObject body = request.json();
        LiveClass liveClass = liveClass(body.has("detail_id") ? body.get("detail_id").getAsString() : "");
        if (!"ended".equals(liveClass.status)) {
            throw new ApiServer.ApiError(400, "the class is not over");
        }
        int rating;
        try {
            rating = Integer.parseInt(body.has("star_rating") ? body.get("star_rating").getAsString() : "");
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "star_rating must be a number");
        }
        if (rating < 1 || rating > 5) {
            throw new ApiServer.ApiError(400, "star_rating must be 1 to 5");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", "Thanks for rating " + liveClass.title + " " + rating + " of 5");
        return answer;
    }

    /** The poll that a class runs (its ids, question and options), or null. */
    static Map<String, Object> runningPoll(String classId) {
        for (String[] poll : POLLS) {
            if (poll[0].equals(classId)) {
                List<Object> options = new ArrayList<>();
                for (int i = 4; i + 1 < poll.length; i += 2) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("key", poll[i]);
                    option.put("value", poll[i + 1]);
                    options.add(option);
                }
                Map<String, Object> running = new LinkedHashMap<>();
                running.put("poll_id", poll[1]);
                running.put("publish_id", poll[2]);
                running.put("question", poll[3]);
                running.put("options", options);
                return running;
            }
        }
        return null;
    }

    private static String[] poll(String pollId, String publishId) {
        for (String[] poll : POLLS) {
            if (poll[1].equals(pollId) && poll[2].equals(publishId)) {
                return poll;
            }
        }
        throw new ApiServer.ApiError(404, "no such poll");
    }

    /** A student's answer to a poll (a later answer takes the place of the earlier one). */
    static synchronized Object submitPoll(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        String pollId = body.has("poll_id") ? body.get("poll_id").getAsString() : "";
        String publishId = body.has("publish_id") ? body.get("publish_id").getAsString() : "";
        String key = body.has("option") ? body.get("option").getAsString() : "";
        String[] poll = poll(pollId, publishId);
        boolean option = false;
        for (int i = 4; i + 1 < poll.length; i += 2) {
            option |= poll[i].equals(key);
        }
        if (!option) {
            throw new ApiServer.ApiError(400, "no such option");
        }
        ANSWERS.computeIfAbsent(pollId + "/" + publishId, id -> new LinkedHashMap<>()).put(student.id, key);
        return new LinkedHashMap<>();
    }

    /** Each option's share of a poll's answers, in percent. */
    static synchronized Object pollResults(ApiServer.Request request) {
        request.student();
        String[] poll = poll(request.path("pollId"), request.path("publishId"));
        Map<String, String> answers = ANSWERS.getOrDefault(poll[1] + "/" + poll[2], new LinkedHashMap<>());
        List<Object> results = new ArrayList<>();
        for (int i = 4; i + 1 < poll.length; i += 2) {
            String key = poll[i];
            long count = answers.values().stream().filter(key::equals).count();
            long share = answers.isEmpty() ? 0 : Math.round(100.0 * count / answers.size());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("key", key);
            result.put("value", share);
            result.put("display", share + "%");
            results.add(result);
        }
        return results;
    }
}
