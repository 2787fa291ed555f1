package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of comments: the comments on an entity (a bounty answer ...), by its type and id, a
 * page at a time, newest last. The comments are kept here.
 */
final class CommentEndpoints {

    /** Comments by "type/id": {comment id, student id, message}. */
    private static final Map<String, List<String[]>> COMMENTS = new LinkedHashMap<>();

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
            row.put("is_liked", 0);
            row.put("like_count", 0);
            row.put("reply_count", 0);
            comments.add(row);
        }
        return comments;
    }
}
