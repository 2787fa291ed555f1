package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of comments: the comments on an entity (a bounty answer ...), by its type and id, a
 * page at a time, newest last. The comments are kept here.
 */
final class CommentEndpoints {

    /** Comments by "type/id": {comment id, student id, message}. */
    private static final Map<String, List<String[]>> COMMENTS = new LinkedHashMap<>();

    /** The students who like each comment, by comment id. */
    private static final Map<String, Set<String>> LIKES = new LinkedHashMap<>();

    private static final int PAGE_SIZE = 20;

    static {
        // Kabir thanks Ravi for his solution of the integral.
        COMMENTS.put("bounty_answer/ba-1", new ArrayList<>(List.<String[]>of(
                new String[] {"c-1", "1004", "Thanks, integrating by parts did it!"})));
        // Asha answers Ravi's forum question.
        COMMENTS.put("feed/p-1", new ArrayList<>(List.<String[]>of(
                new String[] {"c-2", "1001", "A book pushes down on the table, the table pushes back up."})));
    }

    private CommentEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v3/comment/get-list-by-entity/{entity_type}/{entity_id}", CommentEndpoints::list);
        server.on("POST", "/v2/comment/like", CommentEndpoints::like);
    }

    /** How many comments an entity has. */
    static synchronized int count(String entityType, String entityId) {
        return COMMENTS.getOrDefault(entityType + "/" + entityId, List.of()).size();
    }

    static synchronized Object list(ApiServer.Request request) {
        DataSet.Student reader = request.student();
        List<String[]> all = COMMENTS.getOrDefault(
                request.pathParams.get("entity_type") + "/" + request.pathParams.get("entity_id"), List.of());
        int page = request.queryInt("page", 1);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            String[] comment = all.get(i);
            DataSet.Student author = DataSet.studentById(comment[1]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", comment[0]);
            row.put("student_id", author.id);
            row.put("student_username", author.name);
            row.put("message", comment[2]);
            row.put("is_my_comment", author.id.equals(reader.id));
            Set<String> likes = LIKES.getOrDefault(comment[0], Set.of());
            row.put("is_liked", likes.contains(reader.id) ? 1 : 0);
            row.put("like_count", likes.size());
            row.put("reply_count", 0);
            comments.add(row);
        }
        return comments;
    }

    /** Likes (is_like 1) or unlikes (0) a comment for the signed-in student. */
    static synchronized Object like(ApiServer.Request request) {
        DataSet.Student student = request.student();
        com.google.gson.JsonObject body = request.json();
        String commentId = body.has("comment_id") ? body.get("comment_id").getAsString() : "";
        boolean known = COMMENTS.values().stream().anyMatch(list -> list.stream().anyMatch(c -> c[0].equals(commentId)));
        if (!known) {
            throw new ApiServer.ApiError(404, "no such comment: " + commentId);
        }
        Set<String> likes = LIKES.computeIfAbsent(commentId, id -> new LinkedHashSet<>());
        if (body.has("is_like") && body.get("is_like").getAsInt() == 1) {
            likes.add(student.id);
        } else {
            likes.remove(student.id);
        }
        return new LinkedHashMap<>();
    }
}
