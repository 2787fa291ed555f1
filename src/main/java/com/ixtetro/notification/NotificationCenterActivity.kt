/*
 * onCreate injects, sets up the list, observes the view model's notification resource and then
 * asks for the first page. Each success swaps in a new NotificationAdapter over that data. The
 * adapter is an inner class, so a row tap can call the activity's open. open marks the
 * notification read through the view model and follows its deeplink through the injected
 * DeeplinkAction.
 */
package com.ixtetro.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.ConstraintItemBinding
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.NotificationCenterData
import com.ixtetro.deeplink.DeeplinkAction
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The notification center: the user's notifications, newest first, each with its picture,
 * message and time; an unread one is marked. A tap marks it read and follows its deeplink.
 */
class NotificationCenterActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private lateinit var viewModel: NotificationCenterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the factory and deeplinkAction are set
        // before the view model is requested.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.notification_center_title)
        setContentView(R.layout.activity_notification_center)
        // The view model is scoped to this activity and is shared by onCreate and open.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationCenterViewModel::class.java)
        val list = findViewById<RecyclerView>(R.id.recyclerViewNotifications)
        list.layoutManager = LinearLayoutManager(this)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        viewModel.getNotifications().observe(this, Observer {
            // Only a Progress that is loading shows the spinner; every other resource, success
            // included, hides it.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            if (it is Resource.Success) {
                // Each success builds a new adapter, so the list shows only the latest data and
                // drops earlier rows.
                list.adapter = NotificationAdapter(it.data)
                // The empty text changes only on success: it shows for an empty list and hides
                // otherwise.
                message.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
            }
        })
        // The MoEngage inbox's messages are not read here: the page is the server's alone.
        viewModel.fetchNotifications(null, 1)
    }

    private fun open(notification: NotificationCenterData) {
        // A notification with a null id is not marked read, but its deeplink is still followed.
        notification.id?.let { viewModel.markAsRead(it) }
        // A null or blank deeplink still marks the notification read but opens nothing.
        if (!notification.deeplink.isNullOrBlank()) deeplinkAction.performAction(this, notification.deeplink)
    }

    /**
     * It is an inner class so that a row's click listener can reach the activity's open and its
     * view model.
     */
    private inner class NotificationAdapter(private val notifications: List<NotificationCenterData>) :
        RecyclerView.Adapter<NotificationAdapter.Holder>() {

        inner class Holder(val binding: ConstraintItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = notifications.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification_center, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val notification = notifications[position]
            with(holder.binding) {
                titleView.text = notification.title
                subtitleView.text = notification.message
                // createdAt is shown exactly as received, with no formatting here.
                timeView.text = notification.createdAt
                AppUtils.loadImageUrl(imageView, notification.imageUrl)
                // The second picture marks an unread notification.
                secondaryImageView.visibility = if (notification.isRead == 0) View.VISIBLE else View.GONE
                // The listener captures this row's notification, so a tap opens the item bound at
                // that moment.
                root.setOnClickListener { open(notification) }
            }
        }
    }
}
