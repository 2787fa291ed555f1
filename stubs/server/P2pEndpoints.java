package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the doubt rooms (doubt pe charcha): a student who asked a question opens a room as
 * its host; the two first other students of the data set join it as helpers and greet the host,
 * until the room's seats are taken. The room's members, its messages (a page of twenty, newest
 * first), a helper joining or leaving, the members' feedback, and whether a message names an
 * answered question (its thumbnail) are built from the room and the answered questions.
 */
final class P2pEndpoints {

    static final int MAX_MEMBERS = 4;

    private static final int PAGE_SIZE = 20;

    static final List<String> REASONS = Arrays.asList(
            "No one explained the solution", "The explanation was not clear", "I found the answer myself");

    private static final class Room {
        final String id;
        final String hostId;
        /** Member ids, in the order they joined, and whether each is in the room. */
        final Map<String, Boolean> members = new LinkedHashMap<>();
        /** Oldest first. */
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();

        Room(String id, String hostId) {
            this.id = id;
            this.hostId = hostId;
        }
    }

    private static final Map<String, Room> ROOMS = new ConcurrentHashMap<>();

    private static final AtomicInteger NEXT_ROOM = new AtomicInteger(1);

    private P2pEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("POST", "/v1/p2p/connect", P2pEndpoints::connect);
        server.on("GET", "/v1/p2p/group-members/{roomId}", request -> members(room(request.path("roomId")), request.student()));
        server.on("POST", "/v1/p2p/add-member", P2pEndpoints::addMember);
        server.on("POST", "/v1/p2p/disconnect-group", P2pEndpoints::disconnect);
        server.on("POST", "/v1/p2p/submit-feedback", P2pEndpoints::feedback);
        server.on("GET", "/v1/p2p/question-thumbnail/{questionId}", P2pEndpoints::thumbnail);
    }

    /** Whether a chat room id names a doubt room (the chat rooms' message endpoint serves both). */
    static boolean isRoom(String roomId) {
        return roomId != null && ROOMS.containsKey(roomId);
    }

    private static Room room(String roomId) {
        Room room = ROOMS.get(roomId == null ? "" : roomId);
        if (room == null) {
            throw new ApiServer.ApiError(404, "no room " + roomId);
        }
        return room;
    }

    private static String roomId(ApiServer.Request request) {
        JsonObject body = request.json();
        return body.has("room_id") ? body.get("room_id").getAsString() : null;
    }

    /** A room for the asked question, its host the asker; the helpers join and say hello. */
    static Object connect(ApiServer.Request request) {
        DataSet.Student host = request.student();
        JsonObject body = request.json();
        String text = body.has("question_text") ? body.get("question_text").getAsString() : "";
        if (text.isEmpty() && (!body.has("question_image") || body.get("question_image").getAsString().isEmpty())) {
            throw new ApiServer.ApiError(400, "a room needs the asked question");
        }
        Room room = new Room("p2p-" + NEXT_ROOM.getAndIncrement(), host.id);
        synchronized (room) {
            room.members.put(host.id, true);
            for (DataSet.Student helper : DataSet.students()) {
                if (room.members.size() >= 3) {
                    break;
                }
                if (!helper.id.equals(host.id)) {
                    room.members.put(helper.id, true);
                    room.messages.add(message(helper, "Hi " + host.name + ", I can help you with this question."));
                }
            }
        }
        ROOMS.put(room.id, room);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("room_id", room.id);
        answer.put("room_type", "p2p");
        answer.put("is_admin", false);
        answer.put("is_host", true);
        return answer;
    }

    private static Map<String, Object> message(DataSet.Student from, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", text);
        message.put("student_id", from.id);
        message.put("student_username", from.name);
        return message;
    }

    /** The room's members, or, to a student outside a full room, that it is full. */
    private static Object members(Room room, DataSet.Student student) {
        synchronized (room) {
            List<Object> members = new ArrayList<>();
            room.members.forEach((id, active) -> {
                DataSet.Student member = DataSet.studentById(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("student_id", id);
                row.put("name", member == null ? id : member.name);
                row.put("is_host", id.equals(room.hostId) ? 1 : 0);
                row.put("is_active", active ? 1 : 0);
                members.add(row);
            });
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_group_limit_reached", !room.members.containsKey(student.id) && room.members.size() >= MAX_MEMBERS);
            answer.put("members", members);
            answer.put("max_members", MAX_MEMBERS);
            answer.put("reasons", REASONS);
            return answer;
        }
    }

    static Object addMember(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Room room = room(roomId(request));
        synchronized (room) {
            if (room.members.containsKey(student.id) || room.members.size() < MAX_MEMBERS) {
                room.members.put(student.id, true);
            }
        }
        return members(room, student);
    }

    static Object disconnect(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Room room = room(roomId(request));
        synchronized (room) {
            if (room.members.containsKey(student.id)) {
                room.members.put(student.id, false);
            }
        }
        return new LinkedHashMap<>();
    }

    static Object feedback(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Room room = room(roomId(request));
        JsonObject body = request.json();
        if (!body.has("rating") && !body.has("reason")) {
            throw new ApiServer.ApiError(400, "feedback needs a rating or a reason");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("student_id", student.id);
        feedback.put("rating", body.has("rating") ? body.get("rating").getAsDouble() : null);
        feedback.put("reason", body.has("reason") ? body.get("reason").getAsString() : null);
        synchronized (room) {
            room.feedback.add(feedback);
        }
        return new LinkedHashMap<>();
    }

    /** A message that is an answered question's id shows its thumbnail; any other names none. */
    static Object thumbnail(ApiServer.Request request) {
        request.student();
        String questionId = java.net.URLDecoder.decode(request.path("questionId"), java.nio.charset.StandardCharsets.UTF_8);
        String[] answer = AskEndpoints.answer(questionId);
        Map<String, Object> thumbnail = new LinkedHashMap<>();
        thumbnail.put("is_valid", answer != null);
        thumbnail.put("question_id", questionId);
        thumbnail.put("thumbnail_image", answer == null ? null
                : "http://" + request.header("host") + "/images/" + answer[0] + ".png");
        return thumbnail;
    }

    /**
     * Keeps a message that a member in the room sent over the chat socket (its text, "student_id"
     * and "student_username") as the room's newest; false if the sender is not in the room.
     */
    @SuppressWarnings("unchecked")
    static boolean keep(String roomId, JsonObject sent) {
        Room room = ROOMS.get(roomId);
        String senderId = sent.has("student_id") ? sent.get("student_id").getAsString() : "";
        if (room == null) {
            return false;
        }
        synchronized (room) {
            if (!Boolean.TRUE.equals(room.members.get(senderId))) {
                return false;
            }
            room.messages.add(new Gson().fromJson(sent, Map.class));
        }
        return true;
    }

    /** A page of the room's messages, newest first; the cursor is the count of newer ones skipped. */
    static Object messages(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Room room = room(request.path("roomId"));
        // The first page comes without a cursor; a later page without one is past the end.
        String cursor = request.query("offset_cursor", "");
        int from = cursor.isEmpty() ? (request.queryInt("page", 1) <= 1 ? 0 : Integer.MAX_VALUE)
                : Integer.parseInt(cursor);
        List<Object> page = new ArrayList<>();
        int next;
        synchronized (room) {
            int newest = room.messages.size() - 1;
            for (int i = from > newest ? -1 : newest - from; i >= 0 && page.size() < PAGE_SIZE; i--) {
                Map<String, Object> message = new LinkedHashMap<>(room.messages.get(i));
                message.put("is_author", student.id.equals(message.get("student_id")));
                page.add(message);
            }
            next = page.isEmpty() || from + page.size() >= room.messages.size() ? -1 : from + page.size();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message_list", page);
        answer.put("offset_cursor", next < 0 ? null : String.valueOf(next));
        answer.put("is_user_banned", false);
        answer.put("is_admin_logged_in", false);
        answer.put("user_tag", "");
        return answer;
    }
}
