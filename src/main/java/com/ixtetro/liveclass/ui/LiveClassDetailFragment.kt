/*
 * Fills the four text views of the live class details tab from a bundle of extras and an optional
 * video status. newInstance copies the extras into the fragment's arguments and adds the status
 * message under a private key. onViewCreated replays those arguments through bind with no status,
 * and a host can call bind again later with a newer status.
 */
package com.ixtetro.liveclass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.VideoStatus
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The live class page's details tab: the class's title, subject and teacher, and its state. */
class LiveClassDetailFragment : DaggerFragment() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(arguments, null)
    }

    /** Shows the class named by [details] (the page's extras) and, when known, its [status]. */
    fun bind(details: Bundle?, status: VideoStatus?) {
        // bind returns without doing anything before the view exists or after it is destroyed, so
        // an early call changes nothing; the stored arguments are still shown once the view is
        // created.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tvTitle).text = details?.getString("title").orEmpty()
        root.findViewById<TextView>(R.id.tvSubject).text = details?.getString("subject").orEmpty()
        root.findViewById<TextView>(R.id.tvTeacher).text = details?.getString("teacher").orEmpty()
        // A passed status wins. With a null status, as from onViewCreated, the message saved by
        // newInstance is used, and with neither the label is empty.
        val message = status?.message ?: details?.getString(KEY_STATUS_MESSAGE)
        root.findViewById<TextView>(R.id.tvStatus).text = message.orEmpty()
    }

    companion object {
        private const val KEY_STATUS_MESSAGE = "status_message"

        fun newInstance(details: Bundle?, status: VideoStatus?) = LiveClassDetailFragment().apply {
            // Copying into a new Bundle leaves the caller's bundle unchanged, and a null details
            // gives a bundle holding only the status key. A null message is stored as a null
            // string, so getString later returns null and the label empties.
            arguments = Bundle(details ?: Bundle()).apply {
                putAll(bundleOf(KEY_STATUS_MESSAGE to status?.message))
            }
        }
    }
}
