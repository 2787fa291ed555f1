/*
 * A click on the send button runs submit. submit checks the trimmed text, locks the form and
 * collects the feed repository's post flow in a MainScope owned by this activity. An error in the
 * flow unlocks the form and shows the error. A result sets RESULT_OK and closes the screen, which
 * is what FeedFragment waits for in onActivityResult to reload from page one. Cancelling the scope
 * in onDestroy stops the collection when the screen goes away.
 */
package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.network.RepositoryProvider
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A new post for the forum feed: its text goes to the feed service as a "message"; the feed that
 * opened this screen loads again when the post is up.
 */
class CreatePostActivity : DaggerAppCompatActivity() {

    companion object {
        private const val SOURCE = "source"

        /**
         * Builds the intent with the caller's source; FeedFragment starts it for a result.
         */
        fun getStartIntent(context: Context, source: String): Intent =
            Intent(context, CreatePostActivity::class.java).putExtra(SOURCE, source)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * MainScope runs on the main thread, so the catch and collect blocks can touch views directly.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)
        findViewById<View>(R.id.btSendPost).setOnClickListener { submit() }
    }

    private fun submit() {
        // Because the text is trimmed, input made only of spaces counts as empty and gets the
        // toast.
        val message = findViewById<EditText>(R.id.etPostMessage).text.toString().trim()
        if (message.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.feed_post_empty))
            return
        }
        AppUtils.show(findViewById(R.id.progressBar))
        // Disabling the button stops a second post from being sent while one is still in flight.
        findViewById<View>(R.id.btSendPost).isEnabled = false
        // The server receives the text as "msg", with the fixed type "message".
        val body = AppUtils.toRequestBody(mapOf("msg" to message, "type" to "message"))
        scope.launch {
            RepositoryProvider.getInstance().referralRepository.postFeed(body)
                .catch {
                    AppUtils.hide(findViewById(R.id.progressBar))
                    findViewById<View>(R.id.btSendPost).isEnabled = true
                    AppUtils.showError(this@CreatePostActivity, it)
                }
                .collect {
                    // The first item the flow emits finishes the screen.
                    AppUtils.showToast(this@CreatePostActivity, getString(R.string.feed_posted))
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops any pending post so its callbacks never touch a destroyed
        // activity.
        scope.cancel()
        super.onDestroy()
    }
}
