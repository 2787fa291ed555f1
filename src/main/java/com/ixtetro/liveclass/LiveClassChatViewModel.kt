package com.ixtetro.liveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.addToDisposable
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.DataHandler
import com.ixtetro.data.remote.models.LiveClassChatResponse
import com.ixtetro.data.toResource
import io.reactivex.disposables.CompositeDisposable

/**
 * The messages of a live class's chat room, a page at a time: each message is shown as sent (type 1)
 * when the student wrote it, else as received (type 0); a join notice keeps its type 2.
 */
class LiveClassChatViewModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val _messages = MutableLiveData<Resource<LiveClassChatResponse>>()

    val messages: LiveData<Resource<LiveClassChatResponse>>
        get() = _messages

    /** The cursor of the next page; empty once the last page was read. */
    var offsetCursor: String? = null
        private set

    fun fetchMessages(roomId: String, page: Int) {
        _messages.value = Resource.progress(true)
        DataHandler.INSTANCE.microRepository
            .getRoomChats(roomId, page, offsetCursor)
            .applySchedulers()
            .map { response ->
                response.data.messageList?.forEach {
                    if (it.type != JOINED) it.type = if (it.isAuthor == true) SENT else RECEIVED
                }
                response.data
            }
            .subscribe({
                offsetCursor = it.offsetCursor.orEmpty()
                _messages.value = Resource.success(it)
                _messages.value = Resource.progress(false)
            }, {
                _messages.value = it.toResource()
                _messages.value = Resource.progress(false)
            })
            .addToDisposable(compositeDisposable)
    }

    private companion object {
        const val RECEIVED = 0
        const val SENT = 1
        const val JOINED = 2
    }
}
