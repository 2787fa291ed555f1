package server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the forum feed: its posts (as "feed_post" widgets of the feed service) and a new
 * post; the status strip's statuses (one entry per student, the asking student's own first), a new
 * status sent as a form with its picture, likes, views, their lists, report and delete, a follow of its owner; and the
 * notice board's notices for the student's class. Posts and statuses are kept here.
 */
final class FeedEndpoints {

    /** Posts, newest first: {id, type, student id, message, attachment or "", minutes ago}. */
    private static final List<String[]> POSTS = new ArrayList<>();

    /** Statuses, oldest first: {id, student id, picture name, caption, minutes ago}. */
    private static final List<String[]> STATUSES = new ArrayList<>();

    /** The students who liked or viewed each status, by "like/{id}" or "view/{id}", and who follow a student, by "follow/{student id}". */
    private static final Map<String, Set<String>> STATUS_META = new ConcurrentHashMap<>();

    /** Uploaded status pictures by name. */
    private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

    private static int nextId = 10;

    /** The posts of a page of the feed. */
    private static final int PAGE_SIZE = 5;

    static {
        POSTS.add(new String[] {"p-2", "message", "1003", "Sharing my notes on quadratic equations", "notes-1.png", "30"});
        POSTS.add(new String[] {"p-1", "message", "1002", "Can someone explain Newton's third law with an example?", "", "120"});
        POSTS.add(new String[] {"p-6", "message", "1004", "Integration by parts finally makes sense to me", "", "300"});
        POSTS.add(new String[] {"p-5", "message", "1001", "Which chapter of chemistry should I revise first?", "", "600"});
        POSTS.add(new String[] {"p-4", "message", "1003", "My timetable for the half-yearly exams", "", "1440"});
        POSTS.add(new String[] {"p-3", "message", "1002", "Tips to remember the periodic table?", "", "2880"});
        STATUSES.add(new String[] {"s-1", "1002", "s-1.png", "Physics practice done", "300"});
        STATUSES.add(new String[] {"s-2", "1002", "s-2.png", "Now chemistry", "60"});
        STATUSES.add(new String[] {"s-3", "1003", "s-3.png", "Morning revision", "90"});
        STATUS_META.put("like/s-1", new LinkedHashSet<>(List.of("1003")));
    }

    private FeedEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/tesla/get-home-feed", FeedEndpoints::feed);
        server.on("POST", "/v1/tesla/post-feed", FeedEndpoints::post);
        server.on("GET", "/v1/tesla/file/{file_name}", FeedEndpoints::picture);
        server.on("GET", "/api/v1/stories/popular/stories", FeedEndpoints::stories);
        server.on("POST", "/api/v1/stories/story", FeedEndpoints::addStatus);
        server.on("POST", "/api/v1/stories/action", FeedEndpoints::statusAction);
        server.on("GET", "/api/v1/stories/storyMeta/{status_id}", FeedEndpoints::statusMeta);
        server.on("POST", "/api/v1/stories/report/{status_id}", request -> status(request.path("status_id")) == null
                ? notFound(request.path("status_id")) : new LinkedHashMap<>());
        server.on("GET", "/api/v1/stories/delete/{status_id}", FeedEndpoints::deleteStatus);
        server.on("GET", "/v1/noticeboard/get-notices", FeedEndpoints::notices);
        server.on("POST", "/v1/tesla/follow-optimus", FeedEndpoints::follow);
    }

    /**
     * A page of the feed's posts, newest first (the live tabs only live posts); a page past the last
     * is empty, the end of the feed.
     */
    static synchronized Object feed(ApiServer.Request request) {
        request.student();
        boolean live = request.query("source", "").startsWith("feed_live");
        List<String[]> posts = new ArrayList<>();
        for (String[] post : POSTS) {
            if (live == post[1].equals("live")) posts.add(post);
        }
        int from = Math.min(posts.size(), (Math.max(request.queryInt("page", 1), 1) - 1) * PAGE_SIZE);
        List<Map<String, Object>> widgets = new ArrayList<>();
        for (String[] post : posts.subList(from, Math.min(posts.size(), from + PAGE_SIZE))) {
            DataSet.Student author = DataSet.studentById(post[2]);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", post[0]);
            data.put("student_username", author.name);
            data.put("message", post[3]);
            data.put("attachments", post[4].isEmpty() ? List.of() : List.of(post[4]));
            data.put("cdn_path", "http://" + request.header("host") + "/v1/tesla/file/");
            data.put("created_at", ago(post[5]));
            data.put("comments_count", CommentEndpoints.count("feed", post[0]));
            Map<String, Object> widget = new LinkedHashMap<>();
            widget.put("type", "feed_post");
            widget.put("data", data);
            widgets.add(widget);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("widgets", widgets);
        return page;
    }

    /** A new post: the "msg" of the body, as a post of its "type", at the top of the feed. */
    static synchronized Object post(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String message = request.json().has("msg") ? request.json().get("msg").getAsString().trim() : "";
        if (message.isEmpty()) {
            throw new ApiServer.ApiError(400, "empty post");
        }
        String type = request.json().has("type") ? request.json().get("type").getAsString() : "message";
        POSTS.add(0, new String[] {"p-" + nextId++, type, student.id, message, "", "0"});
        return new LinkedHashMap<>();
    }

    /** A picture: an uploaded status picture, or else a plain one in a colour made from its name. */
    static Object picture(ApiServer.Request request) {
        String name = request.path("file_name");
        byte[] uploaded = PICTURES.get(name);
        if (uploaded != null) {
            return new ApiServer.File("image/png", uploaded);
        }
        return new ApiServer.File("image/png", FileEndpoints.placeholder(name));
    }

    /** The students with statuses, the asking student's own first, each with their statuses in order. */
    static synchronized Object stories(ApiServer.Request request) {
        DataSet.Student viewer = request.student();
        Map<String, List<String[]>> byStudent = new LinkedHashMap<>();
        byStudent.put(viewer.id, new ArrayList<>());
        for (String[] status : STATUSES) {
            byStudent.computeIfAbsent(status[1], id -> new ArrayList<>()).add(status);
        }
        List<Map<String, Object>> stories = new ArrayList<>();
        String files = "http://" + request.header("host") + "/v1/tesla/file/";
        byStudent.forEach((studentId, statuses) -> {
            if (statuses.isEmpty()) return;
            DataSet.Student owner = DataSet.studentById(studentId);
            List<Map<String, Object>> items = new ArrayList<>();
            for (String[] status : statuses) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", status[0]);
                item.put("attachment", List.of(files + status[2]));
                item.put("is_liked", meta("like", status[0]).contains(viewer.id));
                item.put("like_count", meta("like", status[0]).size());
                item.put("view_count", meta("view", status[0]).size());
                item.put("student_id", owner.id);
                item.put("viewed", meta("view", status[0]).contains(viewer.id));
                item.put("caption", status[3]);
                item.put("user_name", owner.name);
                item.put("created_at", ago(status[4]));
                items.add(item);
            }
            Map<String, Object> story = new LinkedHashMap<>();
            story.put("student_id", owner.id);
            story.put("user_name", owner.name);
            story.put("preview_image", files + statuses.get(0)[2]);
            story.put("is_following", meta("follow", owner.id).contains(viewer.id));
            story.put("status_item", items);
            stories.add(story);
        });
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("stories", stories);
        return page;
    }

    /** A new status from a form: its "caption" and its "attachment" picture. */
    static synchronized Object addStatus(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Map<String, byte[]> form = multipart(request);
        byte[] picture = form.get("attachment");
        if (picture == null || picture.length == 0) {
            throw new ApiServer.ApiError(400, "a status needs a picture");
        }
        String id = "s-" + nextId++;
        String caption = new String(form.getOrDefault("caption", new byte[0]), StandardCharsets.UTF_8);
        PICTURES.put(id + ".png", picture);
        STATUSES.add(new String[] {id, student.id, id + ".png", caption, "0"});
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", id);
        status.put("attachment", List.of("http://" + request.header("host") + "/v1/tesla/file/" + id + ".png"));
        status.put("student_id", student.id);
        status.put("caption", caption);
        status.put("user_name", student.name);
        status.put("created_at", ago("0"));
        return status;
    }

    /** The asking student follows the student ("student_id") whose status they saw. */
    static Object follow(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String followed = request.query("student_id", "");
        if (DataSet.studentById(followed) == null) {
            throw new ApiServer.ApiError(404, "no student " + followed);
        }
        meta("follow", followed).add(student.id);
        return new LinkedHashMap<>();
    }

    /** A like ("value" true or false) or a view of a status by the asking student. */
    static Object statusAction(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String id = request.json().get("id").getAsString();
        String type = request.json().get("type").getAsString();
        if (status(id) == null || !(type.equals("like") || type.equals("view"))) {
            throw new ApiServer.ApiError(400, "no " + type + " for " + id);
        }
        if (request.json().get("value").getAsBoolean()) {
            meta(type, id).add(student.id);
        } else {
            meta(type, id).remove(student.id);
        }
        return new LinkedHashMap<>();
    }

    /** Who liked or viewed a status ("type" like or view). */
    static Object statusMeta(ApiServer.Request request) {
        request.student();
        String id = request.path("status_id");
        if (status(id) == null) {
            return notFound(id);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String studentId : meta(request.query("type", "view"), id)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_name", DataSet.studentById(studentId).name);
            row.put("profile_image", "");
            list.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    /** Deletes a status; only its owner may. */
    static synchronized Object deleteStatus(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String[] status = status(request.path("status_id"));
        if (status == null) {
            return notFound(request.path("status_id"));
        }
        if (!status[1].equals(student.id)) {
            throw new ApiServer.ApiError(403, "not your status");
        }
        STATUSES.remove(status);
        return new LinkedHashMap<>();
    }

    /** The notice board of the student's class: the class's exam notice and the library's. */
    static Object notices(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String files = "http://" + request.header("host") + "/v1/tesla/file/";
        List<Map<String, Object>> notices = new ArrayList<>();
        notices.add(notice("Class " + student.studentClass + " exams",
                "Revision tests start next week", "Practise one chapter a day", "Open library", "ixtetro://library",
                files + "n-1.png"));
        notices.add(notice("Ask your doubts", "Photos of questions get video answers",
                "", "Ask now", "ixtetro://camera", files + "n-2.png"));
        return notices;
    }

    private static Map<String, Object> notice(String title, String subtitle, String caption, String cta,
            String deeplink, String image) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("title", title);
        notice.put("subtitle", subtitle);
        notice.put("caption", caption);
        notice.put("cta_text", cta);
        notice.put("deeplink", deeplink);
        notice.put("image_url", image);
        return notice;
    }

    private static synchronized String[] status(String id) {
        for (String[] status : STATUSES) {
            if (status[0].equals(id)) return status;
        }
        return null;
    }

    private static Set<String> meta(String type, String id) {
        return STATUS_META.computeIfAbsent(type + "/" + id, key -> ConcurrentHashMap.newKeySet());
    }

    private static Object notFound(String id) {
        throw new ApiServer.ApiError(404, "no status " + id);
    }

    private static String ago(String minutes) {
        return Instant.now().minus(Long.parseLong(minutes), ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The parts of a multipart form body by name (a file part's bytes as sent). */
    static Map<String, byte[]> multipart(ApiServer.Request request) {
        String type = request.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || request.bytes == null) {
            throw new ApiServer.ApiError(400, "not a form");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
