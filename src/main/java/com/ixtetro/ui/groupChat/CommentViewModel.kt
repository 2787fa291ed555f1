/*
 * Wraps one Comment as observable fields for a chat row's data binding, and handles the row's taps
 * for opening an image or video and playing the comment's audio. Playback runs through the shared
 * MediaPlayerHelper, which reports back through the progress and completion callbacks this class
 * implements. Progress and duration are both kept in whole seconds. Call playAudio before seekTo
 * or stopAudio, since it sets the data source and registers the listeners.
 */
package com.ixtetro.ui.groupChat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.ui.forum.comments.CommentImageFullView
import com.ixtetro.ui.mediahelper.MediaPlayerHelper
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.videoPage.ui.VideoPageActivity
import io.branch.referral.Branch
import org.json.JSONObject

class CommentViewModel(val comment: Comment) : MediaPlayerHelper.ProgressListener,
    MediaPlayerHelper.CompletionListener {

    val image: ObservableField<String> = ObservableField(comment.image)
    val studentUsername: ObservableField<String> = ObservableField(comment.studentUsername)
    val message: ObservableField<String> = ObservableField(comment.message)
    val createdAt: ObservableField<String> = ObservableField(comment.createdAt)
    val audio: ObservableField<String> = ObservableField(comment.audio)
    private val liked: ObservableField<Int> = ObservableField(comment.isLiked)
    private val studentAvatar: ObservableField<String?> = ObservableField(comment.studentAvatar)

    /**
     * True while this comment's audio is playing; playAudio sets it, and completion, stopAudio or
     * a playback error clear it.
     */
    val isRecording: ObservableField<Boolean> = ObservableField(false)
    val progress: ObservableField<Int> = ObservableField(0)
    val duration: ObservableField<Int> = ObservableField(0)

    /**
     * Does nothing when context is null; unlike the other helpers it adds page and student class
     * parameters and sends through flushCleverTap instead of flush.
     */
    private fun trackPageEvent(eventName: String, questionId: String?, context: Context?, page: String) {
        context?.let {
            AppUtils.addEventName((it.applicationContext as IxteTro).getEventTracker(), eventName)
                    .setNetworkState(NetworkUtils.getNetworkState(it).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("PageCommentActivity")
                    .addParam("question_id", questionId.orEmpty())
                    .addParam("page", page)
                    .addParam("student_class", StudentPrefs.getStudentClass())
                    .flushCleverTap()
        }
    }

    private fun trackEvent(eventName: String, context: Context) {
        AppUtils.addEventName((context.applicationContext as IxteTro).getEventTracker(), eventName)
                .setNetworkState(NetworkUtils.getNetworkState(context).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .setScreenName("PageCommentActivity")
                .flush()
    }

    private fun trackQuestionEvent(eventName: String, questionId: String?, context: Context?) {
        context?.let {
            AppUtils.addEventName((it.applicationContext as IxteTro).getEventTracker(), eventName)
                    .setNetworkState(NetworkUtils.getNetworkState(it).toString())
                    .setStudentId(StudentPrefs.getStudentId())
                    .setScreenName("PageCommentActivity")
                    .addParam("question_id", questionId.orEmpty())
                    .flush()
        }
    }

    /**
     * Shared by stopAudio and the playAudio error path; it stops the shared MediaPlayerHelper as
     * well as clearing the flag.
     */
    private fun resetRecording() {
        isRecording.set(false)
        MediaPlayerHelper.stop()
    }

    override fun onProgressUpdate(milliseconds: Int) {
        // Integer division drops the remainder, so 4500 ms becomes 4 seconds.
        progress.set(milliseconds / 1000)
    }

    override fun onPlaybackComplete() {
        isRecording.set(false)
        progress.set(duration.get())
        // Show the full duration briefly, then rewind the progress
        Handler().postDelayed(
                {
                    progress.set(0)
                }, 200
        )
    }

    /**
     * A comment with a null or blank question id opens its image full screen; otherwise the tap
     * plays the linked video.
     */
    fun onImageClick(view: View) {
        if (comment.questionId.isNullOrBlank()) {
            val intent = Intent(view.context, CommentImageFullView::class.java)
            intent.putExtra("comment_image_url", comment.image)
            view.context.startActivity(intent)
            trackEvent("CommentItemFullView", view.context)
        } else {
            playVideo(view)
        }
    }

    /**
     * Expects a non-null questionId, which onImageClick ensures by routing here only when it is
     * not blank. It records the question event, a Branch action and the page event before starting
     * the activity.
     */
    fun playVideo(view: View) {
        val intent = VideoPageActivity.createIntentWithDefaults(
                view.context,
                comment.questionId!!,
                "",
                "",
                "COMMUNITY",
                "",
                false,
                "",
                "",
                false
        )
        intent.putExtra("comment_image_url", comment.image)

        trackQuestionEvent("PlayVideoClick", comment.questionId, view.context)

        // Branch
        Branch.getInstance()
            .userCompletedAction("PlayVideoClick", JSONObject().apply { put("QuestionId", comment.questionId) })

        trackPageEvent("PlayVideoClick", comment.questionId, view.context, "COMMUNITY")
        view.context.startActivity(intent)
    }

    fun playAudio(view: View) {
        comment.audio?.let {
            // Set after the audio null check, so a comment with no audio is not shown as recording.
            isRecording.set(true)
            try {
                with(MediaPlayerHelper) {
                    setDataSource(it)
                    setProgressListener(this@CommentViewModel)
                    setCompletionListener(this@CommentViewModel)
                    // The helper reports duration in milliseconds, and dividing by 1000 keeps it
                    // in the same seconds unit as progress, so 61000 ms gives 61.
                    duration.set(duration() / 1000)
                }
            } catch (e: Exception) {
                resetRecording()
                Toast.makeText(view.context, R.string.string_someErrorOccured,
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun stopAudio() {
        resetRecording()
    }

    /**
     * Takes milliseconds while progress is held in seconds, so callers multiply a seconds position
     * by 1000.
     */
    fun seekTo(milliseconds: Int) {
        MediaPlayerHelper.seekTo(milliseconds)
    }
}
