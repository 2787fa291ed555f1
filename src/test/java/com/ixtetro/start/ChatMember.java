package com.ixtetro.start;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Another member of a chat room, on a socket of its own to the chat stand-in, as another student's
 * app is: it joins the room as the app does, says something to it, and keeps what the room sends it.
 */
public final class ChatMember implements AutoCloseable {

  private final Socket socket;

  /** What the room sent this member, each event's first value as text. */
  public final List<String> heard = new CopyOnWriteArrayList<>();

  /** Joins the room that the join names (a group's id, or a doubt room's join as JSON text). */
  public ChatMember(String join) throws URISyntaxException, InterruptedException {
    socket = IO.socket(System.getProperty(Start.SOCKET_URL_PROPERTY));
    for (String event : new String[] {"join", "message", "response"}) {
      socket.on(event, args -> heard.add(String.valueOf(args[0])));
    }
    socket.on(Socket.EVENT_CONNECT, args -> socket.emit("join", join));
    socket.connect();
    if (!Start.waitFor(socket::connected)) {
      throw new IllegalStateException("the chat stand-in did not answer");
    }
  }

  public void say(String message) {
    socket.emit("message", message);
  }

  @Override
  public void close() {
    socket.disconnect();
  }
}
