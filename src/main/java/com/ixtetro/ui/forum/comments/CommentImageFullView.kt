/*
 * Shows a comment image full screen: reads the URL from the launching intent, builds a
 * CommentImageViewModel through its factory and binds it into activity_comment_image_view as
 * forumComment.
 */
package com.ixtetro.ui.forum.comments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.R
import com.ixtetro.binding.PhotoCommentBinding

class CommentImageFullView : AppCompatActivity() {

    companion object {
        // Intent Constants
        const val COMMENT_IMAGE_URL = "comment_image_url"

    }

    private lateinit var viewmodel: CommentImageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoCommentBinding>(
            this,
            R.layout.activity_comment_image_view
        )

        // A missing extra becomes an empty string, since the view model needs a non-null String.
        val imageUrl = intent.getStringExtra(COMMENT_IMAGE_URL) ?: ""

        val viewModelFactory = CommentImageViewModelFactory(application, imageUrl)
        // The provider reuses an existing view model for this activity across configuration
        // changes, so the factory runs only the first time.
        viewmodel = ViewModelProviders.of(this, viewModelFactory)
            .get(CommentImageViewModel::class.java)

        binding.forumComment = viewmodel
    }
}
