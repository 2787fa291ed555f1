/*
 * The post reaches this screen as JSON in the intent: getStartIntent writes it with Gson, and
 * onCreate reads it back into a FeedPostItem. The post is bound into a FeedViewHolder built on the
 * postContainer view. The screen then asks the comment repository for that post's comments and
 * refills CommentAdapter on each successful result.
 */
package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.feed.FeedPostItem
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ixtetro.ui.forum.comments.CommentAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * One post of the forum feed, as its row shows it, with its comments below (the comment service's
 * first page for the post, each with its likes).
 */
class PostDetailActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        /**
         * The extra key for the post's JSON; getStartIntent and onCreate must use the same key.
         */
        private const val POST = "post"
        /**
         * The extra key for the source string, which is handed to FeedViewHolder.
         */
        private const val SOURCE = "source"

        /**
         * The post is written with Gson and read back with the same class in onCreate, so any
         * field Gson can serialise survives the trip.
         */
        fun getStartIntent(context: Context, post: FeedPostItem, source: String): Intent =
            Intent(context, PostDetailActivity::class.java)
                .putExtra(POST, Gson().toJson(post))
                .putExtra(SOURCE, source)
    }

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so appPreferences is set before onCreate passes it
        // on below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detail)
        val post = Gson().fromJson(intent.getStringExtra(POST), FeedPostItem::class.java)
        // A missing source becomes an empty string, so the holder never gets null.
        val source = intent.getStringExtra(SOURCE).orEmpty()
        FeedViewHolder(findViewById(R.id.postContainer), source).also {
            // The holder is not injected itself, so the activity hands it the injected publisher
            // before bind(post) runs.
            it.appPreferences = appPreferences
        }.bind(post)
        // The click callback ignores both of its arguments, and "feed" is passed as the adapter's
        // source.
        val comments = CommentAdapter((application as IxteTro).getEventTracker(), VideoAnalyticsTracker(appPreferences),
            { _, _ -> }, "feed")
        findViewById<RecyclerView>(R.id.rvComments).adapter = comments
        // This requests page "1" for the post's id. The observer is tied to this activity's
        // lifecycle, so results stop arriving after it is destroyed.
        RepositoryProvider.getInstance().commentRepository.getComments("", "feed", post.id, "1", null).observe(this) { resource ->
            if (resource !is Resource.Success) return@observe
            // Each success replaces the list rather than appending to it. A null list or null
            // entries are dropped, so an empty result clears the comments.
            comments.clearComments()
            comments.addComments(resource.data.data.orEmpty().filterNotNull())
        }
    }
}
