package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the group chats: the chats of the asking student's class (each with its id), a chat's own messages two to a page
 * (the cursor names the next message), and a text message sent to a chat (a multipart form), which joins
 * the chat's messages as the sender's own.
 */
final class GroupChatEndpoints {

    private static final int PAGE = 2;

    /** The messages of each chat by its id, first its kind's three from other students. */
    private static final Map<String, List<Map<String, Object>>> CHATS = new LinkedHashMap<>();

    private GroupChatEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v2/groupchat/get", GroupChatEndpoints::chats);
        server.on("GET", "/v2/groupchat/{id}/messages", GroupChatEndpoints::messages);
        server.on("POST", "/v2/groupchat/addmessage", GroupChatEndpoints::addMessage);
    }

    /** What three students said in each kind of chat before: {sender, text}. */
    private static final String[][][] SEEDS = {
            {{"1002", "Who has solved exercise 3.2?"}, {"1003", "I did, the answer is 12"}, {"1004", "Thanks!"}},
            {{"1004", "How is the area of a circle found?"}, {"1002", "Cut it into thin rings and add them up"},
                    {"1003", "That makes sense now"}},
    };

    /** The class's chat and the doubts chat of the class, each with its id. */
    static Object chats(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> chats = new ArrayList<>();
        for (String name : new String[] {"Class " + student.studentClass, "Class " + student.studentClass + " doubts"}) {
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("id", name.toLowerCase().replace(' ', '-'));
            chat.put("group_name", name);
            chat.put("image_url", "http://" + request.header("host") + "/groups/" + name.replace(' ', '_') + ".png");
            chats.add(chat);
        }
        return chats;
    }

    /**
     * A chat's messages: a class's chat (class-N) or its doubts chat (class-N-doubts) starts with its kind's seed,
     * any other chat with none.
     */
    private static synchronized List<Map<String, Object>> chat(String id) {
        return CHATS.computeIfAbsent(id, key -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            for (String[] row : key.matches("class-\\d+(-doubts)?") ? SEEDS[key.endsWith("-doubts") ? 1 : 0] : new String[0][]) {
                messages.add(message(messages.size() + 1, DataSet.studentById(row[0]), row[1], false));
            }
            return messages;
        });
    }

    private static Map<String, Object> message(int id, DataSet.Student from, String text, boolean own) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(id));
        message.put("student_id", from.id);
        message.put("student_username", from.name);
        message.put("message", text);
        message.put("created_at", "2024-01-02T09:00:00");
        message.put("is_my_comment", own);
        return message;
    }

    static Object messages(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Map<String, Object>> messages = chat(request.path("id"));
        int from = request.queryInt("cursor", 0);
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (GroupChatEndpoints.class) {
            for (int i = from; i < Math.min(from + PAGE, messages.size()); i++) {
                Map<String, Object> message = new LinkedHashMap<>(messages.get(i));
                message.put("is_my_comment", student.id.equals(message.get("student_id")));
                page.add(message);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("messages", page);
        answer.put("cursor", from + PAGE < messages.size() ? String.valueOf(from + PAGE) : null);
        return answer;
    }

    static Object addMessage(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String chatId = part(request, "entity_id");
        String text = part(request, "message");
        if (chatId == null || text == null || text.isBlank()) {
            throw new ApiServer.ApiError(400, "a message needs its chat and its text");
        }
        List<Map<String, Object>> messages = chat(chatId);
        synchronized (GroupChatEndpoints.class) {
            Map<String, Object> message = message(messages.size() + 1, student, text, true);
            messages.add(message);
            return message;
        }
    }

    /** A text part of a multipart form body, or null. */
    private static String part(ApiServer.Request request, String name) {
        String type = request.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        for (String part : request.body.split("--" + type.substring(at + 9))) {
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("name=\"" + name + "\"")) {
                return part.substring(split + 4).replaceAll("\r\n$", "");
            }
        }
        return null;
    }
}
