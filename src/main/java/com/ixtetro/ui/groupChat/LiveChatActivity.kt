/*
 * Lists the student's group chats, taken from GroupChatViewModel.getGroupChatList, in a vertical
 * list backed by GroupListAdapter. Only a Success result reaches the adapter; progress and errors
 * leave the list unchanged.
 */
package com.ixtetro.ui.groupChat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The student's group chats, each with its name and picture. */
class LiveChatActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the view
        // model is built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.group_chats_title)
        setContentView(R.layout.activity_live_chat)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupChatViewModel::class.java)
        val adapter = GroupListAdapter(this)
        findViewById<RecyclerView>(R.id.groupChatList).apply {
            layoutManager = LinearLayoutManager(this@LiveChatActivity)
            this.adapter = adapter
        }
        viewModel.getGroupChatList().observe(this, Observer {
            // Each Success hands the response's data to the adapter.
            if (it is Resource.Success) adapter.setGroupList(it.data.data)
        })
    }
}
