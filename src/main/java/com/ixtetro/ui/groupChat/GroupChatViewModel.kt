package com.ixtetro.ui.groupChat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.repository.GroupChatDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A group chat: its messages page by page (each page after the cursor of the one before), the messages the
 * student sends to it, and the student's group chats.
 */
class GroupChatViewModel(
    application: Application,
    analyticsPublisher: AnalyticsPublisher,
    private val dataSource: GroupChatDataSource
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()
    private val messages = MutableLiveData<Resource<List<Comment>>>()
    private var cursor: String? = null
    private var lastPageLoaded = false
    private val loaded = mutableListOf<Comment>()

    /** Each page of messages as it comes. */
    fun getMessages(): LiveData<Resource<List<Comment>>> = messages

    /** The messages of every page loaded so far, which a screen made again (the device turned) starts from. */
    fun getLoadedMessages(): List<Comment> = loaded

    fun getGroupChatList() = dataSource.getGroupChatList()

    /** The next page of the chat's messages; nothing once the last page is in. */
    fun fetchMessages(chatId: String) {
        if (lastPageLoaded) return
        messages.value = Resource.progress(true)
        disposables.add(
            dataSource.getGroupChatMessages(chatId, cursor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cursor = it.data.cursor
                    lastPageLoaded = cursor == null
                    loaded.addAll(it.data.messages.orEmpty())
                    messages.value = Resource.progress(false)
                    messages.value = Resource.success(it.data.messages.orEmpty())
                }, {
                    messages.value = Resource.progress(false)
                    messages.value = Resource.Failure(it)
                })
        )
    }

    fun sendMessage(chatId: String, message: String) = dataSource.addGroupChatMessage(chatId, message)

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
