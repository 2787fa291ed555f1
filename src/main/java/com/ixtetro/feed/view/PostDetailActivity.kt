package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.feed.FeedPostItem
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * One post of the forum feed, as its row shows it, with its comments below (the comment service's
 * first page for the post).
 */
class PostDetailActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        private const val POST = "post"
        private const val SOURCE = "source"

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
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detail)
        val post = Gson().fromJson(intent.getStringExtra(POST), FeedPostItem::class.java)
        val source = intent.getStringExtra(SOURCE).orEmpty()
        FeedViewHolder(findViewById(R.id.postContainer), source).also {
            it.appPreferences = appPreferences
        }.bind(post)
        val comments = findViewById<LinearLayout>(R.id.llComments)
        RepositoryProvider.getInstance().commentRepository.getComments("", "feed", post.id, "1", null).observe(this) { resource ->
            if (resource !is Resource.Success) return@observe
            comments.removeAllViews()
            resource.data.data.orEmpty().filterNotNull().forEach { comment ->
                comments.addView(TextView(this).apply {
                    setPadding(0, 8, 0, 8)
                    text = "${comment.studentUsername.orEmpty()}: ${comment.message.orEmpty()}"
                })
            }
        }
    }
}
