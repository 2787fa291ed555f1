package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of study groups: the student's groups, creating one (a student may be the admin of one
 * active group), a group's info and members, invites and their acceptance, leaving and blocking,
 * and the signed URL a group image or a chat's attachment is put to (and read back from). The groups
 * and uploads are kept here from the calls.
 */
final class StudyGroupEndpoints {

    private static final class Group {
        final String id;
        final String name;
        final String image;
        final String adminId;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> left = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();

        Group(String id, String name, String image, String adminId) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.adminId = adminId;
            members.add(adminId);
        }
    }

    private static final Map<String, Group> GROUPS = new LinkedHashMap<>();

    static {
        // Asha runs a maths group that Ravi is in.
        Group maths = new Group("sg-1", "Class 10 maths", "/icon/group_maths.png", "1001");
        maths.members.add("1002");
        maths.messages.add(textMessage(maths, "1001", "Welcome to the maths group!"));
        maths.messages.add(textMessage(maths, "1002", "Can someone explain quadratic roots?"));
        GROUPS.put(maths.id, maths);
        // Kabir runs a physics group that Meera is in.
        Group physics = new Group("sg-2", "Physics circle", "/icon/group_physics.png", "1004");
        physics.members.add("1003");
        GROUPS.put(physics.id, physics);
    }

    /** The uploaded files by name. */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();

    private static final int PAGE_SIZE = 20;

    private StudyGroupEndpoints() {
    }

    static void register(ApiServer server) {
        server.on("GET", "/v1/study-group/list-groups", StudyGroupEndpoints::listGroups);
        server.on("GET", "/v1/study-group/create", StudyGroupEndpoints::createInfo);
        server.on("POST", "/v1/study-group/create", StudyGroupEndpoints::create);
        server.on("POST", "/v1/study-group/group-info", StudyGroupEndpoints::groupInfo);
        server.on("POST", "/v1/study-group/invite", StudyGroupEndpoints::invite);
        server.on("POST", "/v1/study-group/invitation-status", StudyGroupEndpoints::invitationStatus);
        server.on("POST", "/v1/study-group/accept", StudyGroupEndpoints::accept);
        server.on("POST", "/v1/study-group/leave", StudyGroupEndpoints::leave);
        server.on("POST", "/v1/study-group/block", StudyGroupEndpoints::block);
        server.on("GET", "/v1/study-group/signed-upload-url", StudyGroupEndpoints::signedUploadUrl);
        server.on("PUT", "/v1/study-group/upload/{name}", StudyGroupEndpoints::upload);
        server.on("GET", "/v1/study-group/upload/{name}", StudyGroupEndpoints::uploaded);
        server.on("GET", "/api/chatroom/messages/{roomId}/liveclass_paid", StudyGroupEndpoints::messages);
    }

    /** A text message of the group chat as the app sends it: a text widget in the group's parent widget. */
    private static Map<String, Object> textMessage(Group group, String senderId, String text) {
        DataSet.Student sender = DataSet.studentById(senderId);
        Map<String, Object> textData = new LinkedHashMap<>();
        textData.put("title", text);
        Map<String, Object> textWidget = new LinkedHashMap<>();
        textWidget.put("type", "text_widget");
        textWidget.put("data", textData);
        Map<String, Object> parentData = new LinkedHashMap<>();
        parentData.put("child_widget", textWidget);
        parentData.put("student_name", sender == null ? senderId : sender.name);
        parentData.put("item_type", "text_widget");
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("type", "widget_study_group_parent");
        parent.put("data", parentData);
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("sendor", senderId);
        wrapper.put("message_type", "study_group");
        wrapper.put("message", parent);
        wrapper.put("group_id", group.id);
        return wrapper;
    }

    /**
     * Keeps a message that a member sent over the chat socket (a StudyGroupChatWrapper: its sender,
     * "sendor", and its widget) as the group's newest, with the sender's name; false if the sender
     * is not a member of the group.
     */
    @SuppressWarnings("unchecked")
    static synchronized boolean keep(String groupId, JsonObject wrapper) {
        Group group = GROUPS.get(groupId);
        String senderId = wrapper.has("sendor") ? wrapper.get("sendor").getAsString() : "";
        if (group == null || !group.members.contains(senderId)) {
            return false;
        }
        JsonObject parentData = wrapper.getAsJsonObject("message").getAsJsonObject("data");
        if (!parentData.has("student_name")) {
            DataSet.Student sender = DataSet.studentById(senderId);
            parentData.addProperty("student_name", sender == null ? senderId : sender.name);
        }
        group.messages.add(new Gson().fromJson(wrapper, Map.class));
        return true;
    }

    /**
     * A page of a group's messages, newest first, for its members: PAGE_SIZE rows from the page
     * number; the cursor is the index after the last row sent (empty at the end).
     */
    static synchronized Object messages(ApiServer.Request request) {
        if (P2pEndpoints.isRoom(request.path("roomId"))) {
            return P2pEndpoints.messages(request);
        }
        if (LiveClassEndpoints.isLiveClassRoom(request.path("roomId"))) {
            return LiveClassEndpoints.chat(request);
        }
        String studentId = request.student().id;
        Group group = GROUPS.get(request.path("roomId"));
        if (group == null) {
            throw new ApiServer.ApiError(404, "no such group");
        }
        if (!group.members.contains(studentId)) {
            throw new ApiServer.ApiError(403, "not a member of this group");
        }
        List<Map<String, Object>> newestFirst = new ArrayList<>(group.messages);
        java.util.Collections.reverse(newestFirst);
        int from;
        try {
            from = Math.max(0, Integer.parseInt(request.query("page", "0"))) * PAGE_SIZE;
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "page must be a number");
        }
        int to = Math.min(newestFirst.size(), from + PAGE_SIZE);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rows", from < to ? newestFirst.subList(from, to) : new ArrayList<>());
        page.put("offsetCursor", to < newestFirst.size() ? String.valueOf(to) : "");
        return page;
    }

    private static String field(ApiServer.Request request, String name) {
        JsonObject body = request.json();
        if (!body.has(name) || body.get(name).getAsString().trim().isEmpty()) {
            throw new ApiServer.ApiError(400, name + " is required");
        }
        return body.get(name).getAsString().trim();
    }

    private static Group group(ApiServer.Request request) {
        Group group = GROUPS.get(field(request, "group_id"));
        if (group == null) {
            throw new ApiServer.ApiError(404, "no such group");
        }
        return group;
    }

    /** The drawer's study group entry of the student's status: whether they are in a group yet. */
    static synchronized Map<String, Object> drawerEntry(String studentId) {
        boolean inGroup = false;
        for (Group group : GROUPS.values()) {
            inGroup |= group.members.contains(studentId);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("title", "Study groups");
        entry.put("image", null);
        entry.put("is_group_exist", inGroup);
        return entry;
    }

    private static boolean isAdminOfActiveGroup(String studentId) {
        for (Group group : GROUPS.values()) {
            if (group.adminId.equals(studentId) && group.members.contains(studentId)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> row(ApiServer.Request request, Group group, String studentId, String invitee) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("group_id", group.id);
        row.put("group_name", group.name);
        row.put("group_image", imageUrl(request, group));
        row.put("subtitle", group.members.size() + " members");
        row.put("is_admin", group.adminId.equals(studentId) ? 1 : 0);
        row.put("is_active", group.members.contains(studentId) ? 1 : 0);
        row.put("is_blocked", group.blocked.contains(studentId) ? 1 : 0);
        row.put("is_left", group.left.contains(studentId) ? 1 : 0);
        row.put("invitation_status", invitee != null && group.invited.contains(invitee) ? 1 : 0);
        return row;
    }

    /** A data set group's picture is a path on the stand-in ("/icon/..."); an uploaded one is already a full address. */
    private static String imageUrl(ApiServer.Request request, Group group) {
        return group.image != null && group.image.startsWith("/") ? "http://" + request.header("host") + group.image : group.image;
    }

    /** The groups the student is in, has left or was blocked from; with an invitee, their invites. */
    private static Map<String, Object> groupList(ApiServer.Request request, String studentId, String invitee) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Group group : GROUPS.values()) {
            if (group.members.contains(studentId) || group.left.contains(studentId)
                    || group.blocked.contains(studentId)) {
                groups.add(row(request, group, studentId, invitee));
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("groups", groups);
        list.put("user_left_message", "You have left this group");
        list.put("user_blocked_message", "The admin has removed you from this group");
        list.put("cta_text", "Create group");
        return list;
    }

    static synchronized Object listGroups(ApiServer.Request request) {
        return groupList(request, request.student().id, null);
    }

    static synchronized Object invitationStatus(ApiServer.Request request) {
        return groupList(request, request.student().id, field(request, "invitee"));
    }

    static synchronized Object createInfo(ApiServer.Request request) {
        boolean canCreate = !isAdminOfActiveGroup(request.student().id);
        List<Map<String, Object>> pages = new ArrayList<>();
        String[] texts = {"Study with your friends", "Share doubts and answers", "Learn together every day"};
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("description", texts[i]);
            page.put("image", "http://" + request.header("host") + "/icon/study_group_slide_" + (i + 1) + ".png");
            pages.add(page);
        }
        Map<String, Object> slider = new LinkedHashMap<>();
        slider.put("slider_pages", pages);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("message", canCreate ? "" : "You already run a study group");
        info.put("heading", "Create your study group");
        info.put("can_create_group", canCreate);
        info.put("slider_data", slider);
        return info;
    }

    static synchronized Object create(ApiServer.Request request) {
        String studentId = request.student().id;
        String name = field(request, "group_name");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (isAdminOfActiveGroup(studentId)) {
            answer.put("message", "You already run a study group");
            answer.put("group_id", "");
            answer.put("is_group_created", false);
            return answer;
        }
        JsonObject body = request.json();
        Group group = new Group("sg-" + (GROUPS.size() + 1), name,
                body.has("group_image") ? body.get("group_image").getAsString() : null, studentId);
        GROUPS.put(group.id, group);
        answer.put("message", "Group created");
        answer.put("group_id", group.id);
        answer.put("is_group_created", true);
        return answer;
    }

    static synchronized Object groupInfo(ApiServer.Request request) {
        request.student();
        Group group = group(request);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("group_id", group.id);
        info.put("group_name", group.name);
        info.put("group_image", imageUrl(request, group));
        List<Map<String, Object>> members = new ArrayList<>();
        for (String memberId : group.members) {
            DataSet.Student member = DataSet.studentById(memberId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("student_id", memberId);
            row.put("name", member == null ? memberId : member.name);
            row.put("is_admin", group.adminId.equals(memberId) ? 1 : 0);
            members.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("group_info", info);
        data.put("members", members);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("group_data", data);
        answer.put("group_guideline", "Be kind and keep to studies.");
        answer.put("know_more_text", "Know more");
        answer.put("know_more_deeplink", "ixtetro://faq?bucket=study_group");
        return answer;
    }

    /** Only a member invites, and nobody who is in the group already or was blocked from it. */
    static synchronized Object invite(ApiServer.Request request) {
        String studentId = request.student().id;
        Group group = group(request);
        String invitee = field(request, "invitee");
        Map<String, Object> answer = new LinkedHashMap<>();
        String refusal = !group.members.contains(studentId) ? "Only members can invite"
                : group.members.contains(invitee) ? "Already a member"
                : group.blocked.contains(invitee) ? "This student cannot join the group" : null;
        if (refusal == null) {
            group.invited.add(invitee);
        }
        answer.put("is_invited", refusal == null);
        answer.put("message", refusal);
        return answer;
    }

    /** A student joins on an invite sent to them or on a member's invite link, unless they were blocked. */
    static synchronized Object accept(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Group group = group(request);
        String inviter = field(request, "inviter");
        Map<String, Object> answer = new LinkedHashMap<>();
        boolean already = group.members.contains(student.id);
        boolean joins = !already && (group.invited.contains(student.id) || group.members.contains(inviter))
                && !group.blocked.contains(student.id);
        if (joins) {
            group.members.add(student.id);
            group.left.remove(student.id);
            group.invited.remove(student.id);
        }
        answer.put("is_already_member", already);
        answer.put("is_member_joined", joins);
        answer.put("socket_msg", joins ? student.name + " joined the group" : null);
        answer.put("description", joins || already ? null : "This invitation is no longer valid");
        answer.put("cta_text", joins || already ? null : "OK");
        return answer;
    }

    static synchronized Object leave(ApiServer.Request request) {
        DataSet.Student student = request.student();
        Group group = group(request);
        if (!group.members.remove(student.id)) {
            throw new ApiServer.ApiError(400, "not a member of this group");
        }
        group.left.add(student.id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "You left " + group.name);
        answer.put("socket_msg", student.name + " left the group");
        return answer;
    }

    /** Only the admin blocks, and never themselves. */
    static synchronized Object block(ApiServer.Request request) {
        String studentId = request.student().id;
        Group group = group(request);
        String blocked = field(request, "student_id");
        if (!group.adminId.equals(studentId) || blocked.equals(studentId) || !group.members.remove(blocked)) {
            throw new ApiServer.ApiError(400, "cannot remove this student");
        }
        group.blocked.add(blocked);
        DataSet.Student member = DataSet.studentById(blocked);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "Removed");
        answer.put("socket_msg", (member == null ? blocked : member.name) + " was removed by the admin");
        return answer;
    }

    static Object signedUploadUrl(ApiServer.Request request) {
        request.student();
        String name = request.query("file_name", "file") + "." + request.query("file_ext", "bin");
        String base = "http://" + request.header("host") + "/v1/study-group/upload/";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", base + name);
        answer.put("full_url", base + name);
        return answer;
    }

    /** A file put to its signed URL. */
    static Object upload(ApiServer.Request request) {
        if (request.bytes == null || request.bytes.length == 0) {
            throw new ApiServer.ApiError(400, "empty upload");
        }
        UPLOADS.put(request.path("name"), request.bytes);
        return new LinkedHashMap<>();
    }

    /** An uploaded file, read back from its full URL (a picture sent to a group shows it). */
    static Object uploaded(ApiServer.Request request) {
        byte[] file = UPLOADS.get(request.path("name"));
        if (file == null) {
            throw new ApiServer.ApiError(404, "no such upload");
        }
        return new ApiServer.File("application/octet-stream", file);
    }
}
