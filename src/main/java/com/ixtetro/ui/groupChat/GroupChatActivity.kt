/*
 * Shows one group's messages in a vertical list and pages in more whenever the list can no longer
 * scroll down. GroupChatViewModel holds every loaded page. A local loading flag stops a second
 * fetch from starting while one is pending. A shown counter records how many of the view model's
 * loaded messages the adapter already holds, so each Success adds only the new tail. Each send
 * observes its own LiveData and appends the comment the server returns.
 */
package com.ixtetro.ui.groupChat

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The chat of one group ("chat_id"): its messages, the student's own on the sent side, more as the list
 * reaches its end; a text typed is sent to the group. The student's own message is taken off the list from
 * its menu.
 */
class GroupChatActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_chat)
        // A missing extra becomes an empty chat id, which is still used for both fetching and
        // sending.
        val chatId = intent.getStringExtra(CHAT_ID).orEmpty()
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupChatViewModel::class.java)
        // The adapter is declared lateinit first so that the menu callback passed to its
        // constructor can refer back to it.
        lateinit var adapter: GroupChatAdapter
        // The callback acts only on the student's own comments, and a null isMyComment counts as
        // not own. Removal happens in the adapter only.
        adapter = GroupChatAdapter(this, (application as IxteTro).getEventTracker()) { comment ->
            if (comment.isMyComment == true) adapter.removeComment(comment)
        }
        val list = findViewById<RecyclerView>(R.id.chatMessages)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // After a rotation the view model still holds earlier pages, so they are added at once.
        // Recording their count keeps the next Success from adding them twice.
        adapter.addComments(viewModel.getLoadedMessages())
        var shown = viewModel.getLoadedMessages().size
        var loading = false
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom of the list is reached.
                if (!loading && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    viewModel.fetchMessages(chatId)
                }
            }
        })
        viewModel.getMessages().observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    loading = false
                    // Suppose 20 messages are shown and a page of 10 arrives. loaded now holds 30,
                    // drop(20) adds the 10 new ones, and shown becomes 30.
                    adapter.addComments(viewModel.getLoadedMessages().drop(shown))
                    shown = viewModel.getLoadedMessages().size
                }
                is Resource.Failure -> {
                    loading = false
                    Toast.makeText(this, R.string.string_someErrorOccured, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        })
        val input = findViewById<EditText>(R.id.chatMessageInput)
        findViewById<android.view.View>(R.id.chatSendButton).setOnClickListener {
            val message = input.text.toString().trim()
            // Input that is blank after trimming sends nothing.
            if (message.isEmpty()) return@setOnClickListener
            viewModel.sendMessage(chatId, message).observe(this, Observer {
                when (it) {
                    is Resource.Success -> {
                        input.text.clear()
                        // The appended comment comes from the response, not from the typed text.
                        adapter.addComments(listOf(it.data.data))
                    }
                    is Resource.Progress -> Unit
                    else -> Toast.makeText(this, R.string.string_someErrorOccured, Toast.LENGTH_SHORT).show()
                }
            })
        }
        // The first page is requested after the observer is attached. Setting loading first keeps
        // the scroll listener from requesting again in the meantime.
        loading = true
        viewModel.fetchMessages(chatId)
    }

    companion object {
        const val CHAT_ID = "chat_id"
    }
}
