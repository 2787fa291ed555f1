/*
 * Exposes one forum comment to data-bound views: each displayed field is an ObservableField seeded
 * from the Comment once, and only liked, likeCount and playbackSeconds change later. A like tap
 * flips the comment's state optimistically, posts it through the comment repository and observes
 * the result on the hosting activity, flipping back on failure. A comment tap opens either the
 * full-size image or the video page, depending on whether questionId is set, and logs analytics
 * events. As a media player listener it turns playback progress into whole seconds for the UI.
 */
package com.ixtetro.ui.forum.comments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.createEvent
import com.ixtetro.AppUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ixtetro.intToBoolean
import com.ixtetro.ui.mediahelper.MediaPlayerHelper
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.videoPage.ui.VideoPageActivity
import io.branch.referral.Branch
import okhttp3.RequestBody
import org.json.JSONObject

class CommentItemViewModel(val comment: Comment, private val videoPageEventManager: VideoAnalyticsTracker) : MediaPlayerHelper.ProgressListener, MediaPlayerHelper.CompletionListener {

    override fun onProgressUpdate(progress: Int) {

        // Integer division truncates, so progress 2500 shows as 2 and anything under 1000 as 0.
        playbackSeconds.set(progress / 1000)
    }

    override fun onPlaybackComplete() {
        likeInProgress.set(false)
        playbackSeconds.set(savedPlaybackSeconds.get())
        // Handler() binds to the calling thread's Looper, so this callback must arrive on a thread
        // that has one; after 200 ms the counter is cleared to 0.
        Handler().postDelayed({
            playbackSeconds.set(0)
        }, 200)
    }

    private val image: ObservableField<String?> = ObservableField(comment.image)
    val studentUsername = ObservableField(comment.studentUsername)
    val message = ObservableField(comment.message)
    val createdAt = ObservableField(comment.createdAt)
    val audio = ObservableField(comment.audio)
    val liked = ObservableField(comment.isLiked)
    val likeCount = ObservableField(comment.likeCount)
    val replyCount = ObservableField(comment.replyCount)
    val studentAvatar = ObservableField(comment.studentAvatar)
    private val likeInProgress = ObservableField(false)
    val playbackSeconds = ObservableField(0)
    private val savedPlaybackSeconds = ObservableField(0)

    /**
     * Called after toggleLike has already flipped isLiked, so is_like carries the state the user
     * just chose, not the previous one.
     */
    private fun buildLikeRequestBody(): RequestBody {
        return AppUtils.toRequestBody(
                mapOf("comment_id" to comment.id,
                        "is_like" to comment.isLiked))
    }

    private fun showLikeError(context: Context) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
        // Both the liked flag and likeCount are flipped back from the optimistic change made in
        // toggleLike.
        toggleLike()
    }

    /**
     * Flipping by 1 - isLiked assumes the flag is 0 or 1. A null likeCount counts as 0 when
     * liking, giving 1, and as 1 when unliking, giving 0, so it never goes negative. Two calls
     * restore both values, which showLikeError relies on.
     */
    private fun toggleLike() {
        comment.isLiked = 1 - comment.isLiked
        liked.set(comment.isLiked)

        if (intToBoolean(comment.isLiked)) {
            comment.likeCount = (comment.likeCount ?: 0) + 1
        } else {
            comment.likeCount = (comment.likeCount ?: 1) - 1
        }
        likeCount.set(comment.likeCount ?: 0)
    }

    fun onCommentClick(view: View) {
        // A null or blank questionId means there is no video, so the tap opens the image;
        // playVideo depends on this check because it dereferences questionId with !!.
        if (comment.questionId.isNullOrBlank()) {
            val intent = Intent(view.context, CommentImageFullView::class.java)
            intent.putExtra("comment_image_url", comment.image)
            view.context.startActivity(intent)
            trackItemFullViewClick("CommentItemFullView", view.context)
        } else {
            playVideo(view)
        }
    }

    fun playVideo(view: View) {
        videoPageEventManager.logPlayVideoClick(comment.questionId ?: "", "CommentActivity")

        // Requires a non-null questionId; the remaining arguments are fixed values for opens from
        // the community page.
        val intent = VideoPageActivity.createIntentWithDefaults(view.context, comment.questionId!!, "", "", "COMMUNITY", "", false, "", "", false)
        intent.putExtra("comment_image_url", comment.image)

        trackPlayVideoClick("PlayVideoClick", comment.questionId!!, view.context)
        Branch.getInstance().userCompletedAction("PlayVideoClick", JSONObject().apply { put("PlayVideoClick", comment.questionId) })
        trackPageCommentClick("PlayVideoClick", comment.questionId!!, view.context, "COMMUNITY")

        view.context.startActivity(intent)
    }

    fun onLikeClick(view: View) {
        val wasLiked = view.isSelected
        // Offline taps only show a toast; nothing is toggled or sent.
        if (!NetworkUtils.isNetworkConnected(view.context)) {
            Toast.makeText(view.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            return
        } else {
            // The UI changes before the request, and showLikeError reverts it if the server call
            // fails.
            toggleLike()
            // The view must sit inside an AppCompatActivity, as the !! below requires, because
            // that activity owns the LiveData observer.
            val activity: AppCompatActivity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.context as? AppCompatActivity
            } else {
                view.rootView.context as? AppCompatActivity
            }
            val repositoryProvider = RepositoryProvider.getInstance()
            val commentRepository = repositoryProvider.commentRepository
            val data = commentRepository.submitComment(buildLikeRequestBody())
            // With the activity as lifecycle owner, delivery stops once it is destroyed; only the
            // three failure kinds undo the like, and any other resource keeps the optimistic
            // state.
            data.observe(activity!!, Observer { resource ->

                when (resource) {
                    is Resource.Failure<*> -> showLikeError(activity)
                    is Resource.ApiError<*> -> showLikeError(activity)
                    is Resource.BadRequest<*> -> showLikeError(activity)
                    else -> Unit
                }
            })
        }
    }

    /**
     * Sends nothing when context is null; unlike the other two trackers it ends with
     * flushCleverTap rather than flush.
     */
    private fun trackPageCommentClick(eventName: String, questionId: String, context: Context?, page: String) {
        if (context != null) {
            (context.applicationContext as IxteTro).getEventTracker().createEvent(eventName)
                    .setNetworkState(NetworkUtils.isNetworkConnected(context).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("PageCommentActivity")
                    .addParam("question_id", questionId)
                    .addParam("page", page)
                    .addParam("student_class", StudentPrefs.getStudentClass())
                    .flushCleverTap()
        }
    }

    private fun trackItemFullViewClick(eventName: String, context: Context) {
        (context.applicationContext as IxteTro).getEventTracker().createEvent(eventName)
                .setNetworkState(NetworkUtils.isNetworkConnected(context).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("PageCommentActivity")
                .flush()

    }

    private fun trackPlayVideoClick(eventName: String, questionId: String, context: Context?) {
        if (context != null) {
            (context.applicationContext as IxteTro).getEventTracker().createEvent(eventName)
                    .setNetworkState(NetworkUtils.isNetworkConnected(context).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("PageCommentActivity")
                    .addParam("question_id", questionId)
                    .flush()
        }
    }
}
