package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.channel.ChannelFuture;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

/**
 * Stand-in for the app's chat server (socket.io), which cannot be had: a netty-socketio server on
 * this machine (loopback only) for the study groups, the doubt rooms and the live classes, over the
 * API stand-in's data.
 * <ul>
 * <li>"join" puts the socket in a room: a study group's or a live class's, named by its id, or a
 * doubt room, named by {"room_id", "student_displayname"} as JSON text. The doubt room's other
 * members are told who joined ("join"); a live class that runs a poll sends it ("poll").</li>
 * <li>"message" (JSON text) is a study group's message (it names its "group_id") or a doubt room's
 * (its "room_id"), from one of its members: it is kept where the API stand-in's pages of the group's
 * or room's messages read it, and goes to the room's other members, a group's as "message" (the
 * app then reads the group's newest page), a room's as "response".</li>
 * </ul>
 */
public final class ChatServer {

    private SocketIOServer server;

    private InetSocketAddress address;

    /** Starts the server on a free loopback port. */
    public ChatServer start() {
        Configuration configuration = new Configuration();
        configuration.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        configuration.setPort(0);
        server = new SocketIOServer(configuration);
        server.addEventListener("join", String.class, (client, room, ack) -> join(client, room));
        server.addEventListener("message", String.class, (client, message, ack) -> message(client, message));
        ChannelFuture bound = (ChannelFuture) server.startAsync().syncUninterruptibly();
        address = (InetSocketAddress) bound.channel().localAddress();
        return this;
    }

    public String url() {
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    private void join(SocketIOClient client, String room) {
        if (!room.startsWith("{")) {
            client.joinRoom(room);
            Map<String, Object> poll = LiveClassEndpoints.runningPoll(room);
            if (poll != null) {
                client.sendEvent("poll", poll);
            }
            return;
        }
        JsonObject doubtRoom = JsonParser.parseString(room).getAsJsonObject();
        String roomId = doubtRoom.get("room_id").getAsString();
        String name = doubtRoom.has("student_displayname") ? doubtRoom.get("student_displayname").getAsString() : "";
        client.joinRoom(roomId);
        server.getRoomOperations(roomId).sendEvent("join", client, (name.isEmpty() ? "A student" : name) + " joined");
    }

    private void message(SocketIOClient client, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        if (message.has("group_id")) {
            String groupId = message.get("group_id").getAsString();
            if (StudyGroupEndpoints.keep(groupId, message)) {
                server.getRoomOperations(groupId).sendEvent("message", client, text);
            }
        } else if (message.has("room_id")) {
            String roomId = message.get("room_id").getAsString();
            if (P2pEndpoints.keep(roomId, message)) {
                server.getRoomOperations(roomId).sendEvent("response", client, text);
            }
        }
    }
}
