/*
 * Builds a bottom sheet from an AppEvent argument, showing its title, message and button text plus
 * an optional image that Glide loads while a progress bar is visible. onCreateDialog inflates the
 * content, stores the event in the database, and parses the event's data string into a JSONObject
 * once, so the button's click handler can read it. For a "video" event, a click logs
 * PlayVideoClick to the Ixtelin SDK and Branch and then opens the text solution page or the video
 * page. Any other event opens MainActivity with the "navigate_library" action. onStart expands the
 * sheet using the behavior captured in onCreateDialog.
 */
package com.ixtetro

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixtetro.base.extension.DatabaseAccessHolder
import com.ixtetro.model.AppEvent
import com.ixtetro.textsolution.ui.TextSolutionActivity
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.branch.referral.Branch
import org.json.JSONObject

class EventBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateDialog and read in onStart. The framework creates the dialog before
     * starting it, so the !! there finds a value.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Returns silently when no dialog exists. Null arguments are sent as empty strings, and the
     * page, question and class params are attached before flushCleverTap sends the event.
     */
    private fun sendAnalyticsEvent(event: String?, qid: String?, page: String?) {
        if (dialog == null || dialog!!.context == null) return
        val context = dialog!!.context
        AppUtils.createEvent((context.applicationContext as IxteTro).analyticsDispatcher, event ?: "")
                .setNetworkState(NetworkUtils.isConnected(context!!).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .addParam("page", page ?: "")
                .addParam("question_id", qid ?: "")
                .addParam("student_class", StudentPrefs.getStudentClass())
                .flushCleverTap()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.fragment_bottom_dialog, null)
        dialog.setContentView(contentView)
        // After setContentView, the content view's parent is the sheet container, and
        // BottomSheetBehavior.from needs that container. This line must therefore come after
        // setContentView.
        val parent = contentView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)


        if (arguments != null) {
            val appEvent = requireArguments().getParcelable<AppEvent>("event")!!
            val title: TextView = contentView.findViewById(R.id.title)
            val message: TextView = contentView.findViewById(R.id.message)
            val button: Button = contentView.findViewById(R.id.btnAction)
            title.text = appEvent.title
            message.text = appEvent.message
            button.text = appEvent.button_text

            // The event is inserted each time the dialog is created. When getDatabase returns
            // null, the insert is skipped.
            val database = DatabaseAccessHolder.getDatabase(this, context)
            database?.quizDao?.insertEvent(appEvent)

            // An empty image URL leaves the progress bar hidden and skips loading.
            if (appEvent.image.isNotEmpty()) {
                val progressBar = dialog.findViewById<ProgressBar>(R.id.progress_image)
                progressBar!!.visibility = View.VISIBLE

                val options = RequestOptions()
                        .placeholder(R.drawable.ic_profilefragment_profileplaceholder)
                        .error(R.drawable.ic_profilefragment_profileplaceholder)
                // The listener hides the progress bar on both success and failure. The placeholder
                // drawable covers the wait and also any error. activity!! throws if the fragment
                // is not attached.
                Glide.with(activity!!)
                        .load(appEvent.image)
                        .apply(options)
                        .listener(ProgressImageListener(dialog))
                        .into(contentView.findViewById<ImageView>(R.id.image))
            }
            // A null or empty data string yields null. Malformed JSON throws a JSONException while
            // the dialog is being built.
            val jsonObject: JSONObject? = if (appEvent.data != null && appEvent.data != "")
                JSONObject(appEvent.data!!)
            else null
            button.setOnClickListener {
                when(appEvent.event){
                    "video" -> {
                        val attributes = Attributes()
                        // The ?: only covers a null jsonObject. A non-null object without "qid"
                        // makes getString throw inside the click handler.
                        attributes.putAttribute("QuestionId", jsonObject?.getString("qid") ?: "")
                        attributes.putAttribute("source", "BottomDialog")
                        IxtelinSDK.logAppEvent("PlayVideoClick", attributes)
                        val eventName = "PlayVideoClick"
                        val CTobj = JSONObject()
                        CTobj.put("QuestionId", jsonObject?.getString("qid") ?: "")
                        CTobj.put("source", "BottomDialog")
                        // The same event name and QuestionId go to Branch as well as to the
                        // Ixtelin SDK.
                        Branch.getInstance().userCompletedAction(eventName, CTobj)

                        // For "video" events without data, no page is opened. Only resource_type
                        // "text" opens the text solution; any other value or a missing key opens
                        // the video page.
                        if (jsonObject == null) return@setOnClickListener
                        // Example: data {"resource_type":"text","qid":"42"} opens
                        // TextSolutionActivity for qid 42. Its page is "" when the key is absent,
                        // because optString returns an empty string for a missing key.
                        if (jsonObject.has("resource_type") && jsonObject.getString("resource_type") == "text") {
                            val nextIntent = TextSolutionActivity.createIntent(
                                activity!!, jsonObject.getString("qid"), "", "", jsonObject?.optString("page"), "", false, "", "", false)
                            // The analytics event is sent before the activity starts, using the
                            // same qid and page values passed in the intent.
                            sendAnalyticsEvent("PlayVideoClick", jsonObject?.getString("qid"), jsonObject?.optString("page"))
                            activity!!.startActivity(nextIntent)
                        } else {
                            val nextIntent = VideoPageActivity.createIntent(
                                activity!!, jsonObject!!.getString("qid"), "", "", jsonObject?.optString("page"), "", false, "", "", false)
                            sendAnalyticsEvent("PlayVideoClick", jsonObject?.getString("qid"), jsonObject?.optString("page"))
                            activity!!.startActivity(nextIntent)
                        }
                    }
                    else -> {
                        // For any event other than "video", the parsed data is ignored.
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.action = "navigate_library"
                        activity!!.startActivity(intent)
                    }
                }
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet always opens fully expanded, never collapsed.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Looks up the progress bar through the dialog on each callback. Returning false leaves Glide
     * to apply the loaded image or the error drawable to the target itself.
     */
    private class ProgressImageListener(private val dialog: BottomSheetDialog) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            val progressBar = dialog.findViewById<ProgressBar>(R.id.progress_image)
            progressBar!!.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            val progressBar = dialog.findViewById<ProgressBar>(R.id.progress_image)
            progressBar!!.visibility = View.GONE
            return false
        }
    }

    /**
     * The only shown way to build the sheet so that onCreateDialog finds the "event" argument.
     */
    companion object FACTORY {
        fun newInstance(event: AppEvent): EventBottomSheetDialog {
            val eventBottomSheetDialog = EventBottomSheetDialog()

            val args = Bundle()
            args.putParcelable("event", event)
            eventBottomSheetDialog.arguments = args
            return eventBottomSheetDialog
        }
    }
}
