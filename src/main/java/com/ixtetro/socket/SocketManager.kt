package com.ixtetro.socket

import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.ixtetro.data.remote.models.LiveClassChatData
import com.ixtetro.liveclass.adapter.LiveClassPollData
import com.ixtetro.utils.Event2
import io.reactivex.Completable
import io.socket.client.IO
import io.socket.client.Socket

/**
 * The chat socket (socket.io) of the study group and doubt rooms and of the live classes. It
 * connects to [url], the chat server's address; each connection event and each event that the room
 * sends arrives, as an [Event2], in every LiveData registered with [addListener]: a room's chat
 * message ("response") as its [LiveClassChatData], a live class's poll ("poll") as its
 * [LiveClassPollData]. While no server answers, the client keeps retrying and each failed try
 * arrives as [SocketError]; what is sent meanwhile waits in the client's buffer until a connection
 * opens.
 */
class SocketManager(private val url: String) {

    private var socket: Socket? = null

    private val listeners = LinkedHashMap<String, MediatorLiveData<Event2<SocketEvent>>>()

    fun addListener(name: String, liveData: MediatorLiveData<Event2<SocketEvent>>) {
        synchronized(listeners) { listeners[name] = liveData }
    }

    fun addEventObserver(name: String, liveData: MediatorLiveData<Event2<SocketEvent>>) =
        addListener(name, liveData)

    fun connect() {
        if (socket != null) return
        socket = IO.socket(url).apply {
            on(Socket.EVENT_CONNECT) { publish(Connect) }
            on(Socket.EVENT_DISCONNECT) { publish(Disconnect) }
            on(Socket.EVENT_CONNECT_ERROR) { publish(SocketError) }
            on(EVENT_JOIN) { publish(OnJoin(it.firstOrNull()?.toString())) }
            on(EVENT_MESSAGE) { publish(OnMessage(it.firstOrNull()?.toString())) }
            on(EVENT_RESPONSE) { publish(OnResponseData(read(it, LiveClassChatData::class.java))) }
            on(EVENT_POLL) { publish(OnResponseData(read(it, LiveClassPollData::class.java))) }
            connect()
        }
    }

    fun disconnect() {
        socket?.off()
        socket?.disconnect()
        socket = null
    }

    fun isConnected(): Boolean = socket?.connected() == true

    /** Joins the room named by the arguments (the group or room id). */
    fun joinRoom(vararg message: Any): Completable = send(EVENT_JOIN, message)

    /** An event to the room, such as a member leaving or being removed. */
    fun emit(vararg message: Any): Completable = send(EVENT_MESSAGE, message)

    fun sendEvent(vararg message: Any): Completable = send(EVENT_JOIN, message)

    fun sendRequest(vararg message: Any): Completable = send(EVENT_MESSAGE, message)

    /** Each message (a JSON text) goes to the room as one event. */
    fun sendMessages(vararg message: String): Completable =
        Completable.concat(message.map { send(EVENT_MESSAGE, arrayOf<Any>(it)) })

    private fun send(event: String, message: Array<out Any>): Completable = Completable.fromAction {
        socket?.emit(event, *message)
    }

    private fun <T> read(args: Array<out Any?>, type: Class<T>): T? =
        args.firstOrNull()?.let { Gson().fromJson(it.toString(), type) }

    private fun publish(event: SocketEvent) {
        synchronized(listeners) { listeners.values.toList() }.forEach { it.postValue(Event2(event)) }
    }

    companion object {
        const val EVENT_JOIN = "join"
        const val EVENT_MESSAGE = "message"
        const val EVENT_RESPONSE = "response"
        const val EVENT_POLL = "poll"
    }
}
