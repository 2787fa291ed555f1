/*
 * Loads the comments for the entity given in the launching intent and shows them as plain text
 * rows. start packs the entity and caller details into extras. onCreate asks the comment
 * repository for page "1" of that entity's comments, waits past progress states, then builds a new
 * adapter from whatever the answer holds.
 */
package com.ixtetro.ui.forum.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The comments on one entity (a bounty question or answer, a post ...): the first page of them
 * from the comment service, each as its author and message.
 */
class CommentsActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var videoAnalyticsTracker: VideoAnalyticsTracker

    /**
     * Exposes the injected dispatcher so fragments hosted here can be injected through this
     * activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before any restored fragment
        // asks for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)
        val list = findViewById<RecyclerView>(R.id.recyclerViewComments)
        list.layoutManager = LinearLayoutManager(this)
        RepositoryProvider.getInstance().commentRepository.getComments(
            "", intent.getStringExtra(ENTITY_TYPE).orEmpty(), intent.getStringExtra(ENTITY_ID).orEmpty(), "1", null
        ).observe(this) { resource ->
            if (resource is Resource.Progress) return@observe
            // Only a final answer hides the progress bar, since progress states return above.
            findViewById<View>(R.id.progressBar).visibility = View.GONE
            // Anything other than a success gives an empty list, so a failed load shows the same
            // empty message as an entity with no comments; null entries are dropped.
            val comments = (resource as? Resource.Success)?.data?.data.orEmpty().filterNotNull()
            findViewById<TextView>(R.id.textViewEmpty).text =
                if (comments.isEmpty()) getString(R.string.comments_empty) else ""
            // A new adapter is set for each answer, replacing the rows rather than appending to
            // them.
            list.adapter = CommentListAdapter(comments)
        }
    }

    private class CommentListAdapter(private val comments: List<Comment>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = comments.size

        /**
         * Each row is a bare TextView padded 32 px left and right and 16 px top and bottom, since
         * setPadding takes pixels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A comment with username "student1" and message "hi" reads "student1: hi"; a missing
            // part is left empty, giving ": hi".
            val comment = comments[position]
            (holder.itemView as TextView).text = "${comment.studentUsername.orEmpty()}: ${comment.message.orEmpty()}"
        }
    }

    companion object {
        private const val ENTITY_ID = "entity_id"
        private const val ENTITY_TYPE = "entity_type"
        private const val ADAPTER_POSITION = "adapter_position"
        private const val SOURCE = "source"

        fun start(context: Context, entityId: String, entityType: String, adapterPosition: Int, source: String?) {
            context.startActivity(
                Intent(context, CommentsActivity::class.java)
                    .putExtra(ENTITY_ID, entityId)
                    .putExtra(ENTITY_TYPE, entityType)
                    .putExtra(ADAPTER_POSITION, adapterPosition)
                    .putExtra(SOURCE, source)
            )
        }
    }
}
