/*
 * Shows a dialog that offers to connect a doubt to a peer-to-peer room. It takes an uploaded image
 * name, an image path and a question text through its arguments. Pressing connect shows a progress
 * bar, logs an event and asks the ViewModel for room data. The room data comes back through
 * p2pData. When it arrives, the dialog opens DoubtPeCharchaActivity with those values, flags the
 * dismissal on the ViewModel and closes itself. The ViewModel belongs to the host activity, so the
 * fetch result and the dismissal flag are shared with that activity.
 */
package com.ixtetro.matchquestion.ui.factory

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.doubtpecharcha.ui.activity.DoubtPeCharchaActivity
import com.ixtetro.getHostActivity
import com.ixtetro.gone
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2
import com.ixtetro.utils.Event2
import com.ixtetro.visible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.fragment_doubt_pe_charcha.*

class DoubtPeCharchaDialogFragment : DialogFragment(R.layout.fragment_doubt_pe_charcha),
    View.OnClickListener {

    companion object {

        /**
         * These three values sit in the companion, so all instances share them. Each onCreate
         * overwrites them from that fragment's own arguments, and the observer and the click
         * handler read them back from here.
         */
        private var uploadedQuestionImageName: String? = null
        private var questionImagePath: String? = null
        private var questionText: String? = null

        /**
         * The bundle keys must match the ones readArguments uses. Any null value is stored as-is
         * and reads back as null.
         */
        fun newInstance(
            uploadedQuestionImageName: String?,
            questionImagePath: String?,
            questionText: String?
        ): DoubtPeCharchaDialogFragment {
            val doubtPeCharchaDialogFragment = DoubtPeCharchaDialogFragment()

            val bundle = Bundle()
            bundle.putString("uploaded_question_image_name", uploadedQuestionImageName)
            bundle.putString("question_image_path", questionImagePath)
            bundle.putString("question_text", questionText)

            doubtPeCharchaDialogFragment.arguments = bundle

            return doubtPeCharchaDialogFragment
        }

    }

    private lateinit var viewModel: MatchQuestionViewModel2

    private fun readArguments() {
        uploadedQuestionImageName = arguments?.getString("uploaded_question_image_name")
        questionImagePath = arguments?.getString("question_image_path")
        questionText = arguments?.getString("question_text")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)

        readArguments()
    }

    /**
     * @return the dialog width: the screen width in pixels divided by 1.1, so the dialog takes
     * about 90% of the screen
     * */
    private fun getDialogWidth(): Double {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // For example, a display 1080 pixels wide gives 981.8, which the caller truncates to 981.
        // If the activity is null, the metrics keep their default width.
        return metrics.widthPixels / 1.1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel comes from the host activity's store, so the dialog and its activity see
        // the same p2pData and dismissLiveData.
        viewModel = ViewModelProvider(getHostActivity(this))
            .get(MatchQuestionViewModel2::class.java)

        dialog?.window?.setLayout(getDialogWidth().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)

        observeViewModel()
        setClickListeners()
    }

    private fun setClickListeners() {
        btCancel.setOnClickListener(this)
        btConnect.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.p2pData.observe(viewLifecycleOwner, Observer {
            // The activity starts only when getContentIfNotHandled returns content, and the
            // progress bar is hidden first.
            it.getContentIfNotHandled()?.let { doubtP2PData ->
                progressBar.gone()
                startActivity(
                    DoubtPeCharchaActivity.createIntent(
                        requireContext(),
                        doubtP2PData.roomId,
                        doubtP2PData.roomType,
                        doubtP2PData.isAdmin,
                        doubtP2PData.isHost,
                        uploadedQuestionImageName,
                        questionImagePath,
                        questionText
                    )
                )
            }
            // This runs on every emission, with or without content, so the host is told to dismiss
            // and the dialog closes either way.
            viewModel.dismissLiveData.value = Event2(true)
            dismiss()
        })
    }

    override fun onClick(v: View?) {
        if (v == btCancel) {
            dismiss()
        } else if (v == btConnect) {
            progressBar.visible()
            viewModel.trackP2pEvent("P2p_clicked_on_back_press")
            // A null name or text is sent as an empty string. The reply arrives later through the
            // p2pData observer set up in observeViewModel.
            viewModel.fetchP2PData(uploadedQuestionImageName.orEmpty(), questionText.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
