/*
 * Feeds a live class's poll screen from two sources: socket events, which the SocketManager pushes
 * into socketEvents once this ViewModel registers it, and a submit-then-fetch chain that fills
 * results. Callers connect the socket and then join the class's room. Submitting an answer posts
 * it and asks for the poll's results only after that post succeeds. The socket is disconnected
 * when the ViewModel is cleared.
 */
package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.addToDisposable
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.LiveClassPollOptionsData
import com.ixtetro.data.toRequestBody
import com.ixtetro.liveclass.adapter.LiveClassPollData
import com.ixtetro.socket.SocketEvent
import com.ixtetro.socket.SocketManager
import com.ixtetro.utils.Event2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The polls of a live class: its chat socket joins the class's room, where the poll that the class
 * runs arrives (in [socketEvents]); an answer is submitted, and the poll's results come back.
 */
class LiveClassPollViewModel(
    compositeDisposable: CompositeDisposable,
    private val socketManager: SocketManager
) : BaseViewModel(compositeDisposable) {

    val socketEvents = MediatorLiveData<Event2<SocketEvent>>()

    private val _results = MutableLiveData<List<LiveClassPollOptionsData>>()

    val results: LiveData<List<LiveClassPollOptionsData>>
        get() = _results

    init {
        // The listener is registered at construction, before connectSocket can be called.
        socketManager.addListener("liveclass", socketEvents)
    }

    fun connectSocket() {
        socketManager.connect()
    }

    fun joinRoom(liveClassId: String) {
        socketManager.joinRoom(liveClassId)
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addToDisposable(compositeDisposable)
    }

    fun submitPoll(poll: LiveClassPollData, key: String) {
        val api = RepositoryProvider.instance.microService()
        // publish_id is sent as an empty string when the poll has none, but getPollResults gets it
        // as it is, possibly null; an error from either call is only printed and leaves results
        // unchanged.
        api.submitPoll(hashMapOf<String, Any>("poll_id" to poll.pollId, "publish_id" to poll.publishId.orEmpty(),
            "option" to key).toRequestBody())
            .flatMap { api.getPollResults(poll.pollId, poll.publishId) }
            .applySchedulers()
            .subscribe({ _results.value = it.data }, { it.printStackTrace() })
            .addToDisposable(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        socketManager.disconnect()
    }
}
