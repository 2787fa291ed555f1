/*
 * Shows one rating question from a list held in RatingViewModel and lets the user choose a value
 * on an IndicatorSeekBar. The question's position arrives through the arguments bundle and is read
 * in onCreate. onViewCreated then takes the view model from the owner returned by
 * AppUtils.immediateParentViewModelStoreOwner, wires the listeners and starts observing. Moving
 * the bar stores the value in both the rating field and the question's feedback string and enables
 * Next. The observer fills in the title and button text, restores the bar from feedback, and
 * enables Next only when feedback exists.
 */
package com.ixtetro.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.rating.viewmodel.RatingViewModel
import com.ixtetro.survey.model.QuestionModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class RatingFragment : Fragment() {

    companion object {

        /**
         * The "item_position" key written here must match the one onCreate reads back.
         */
        fun newInstance(itemPosition: Int): RatingFragment {
            val fragment = RatingFragment()

            val args = Bundle()
            args.putInt("item_position", itemPosition)

            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: RatingViewModel
    /**
     * Set only by the seek callback during this fragment instance, so it stays null when the bar
     * was restored from saved feedback but not touched.
     */
    private var rating: Int? = null
    private var itemPosition: Int? = null

    private fun setupListeners() {

        requireView().findViewById<AppCompatButton>(R.id.btNext).setOnClickListener {

            // Does nothing while the list is unset or the position is missing.
            viewModel.questionsLiveData.value?.let {
                itemPosition?.let { position ->

                    val rating = this.rating

                    // Submit the chosen rating, otherwise just move on
                    if (rating != null) {
                        viewModel.submitAnswer("rating", position)
                    } else {
                        viewModel.goToNext()
                    }
                }
            }
        }

        val seekBar = requireView().findViewById<IndicatorSeekBar>(R.id.seekBar)

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun a(view: IndicatorSeekBar) {

            }

            // Picks the end icons from the final progress: 1 lights the rating-1 icon and dims 10,
            // 10 does the reverse, and any middle value such as 5 dims both.
            override fun b(view: IndicatorSeekBar) {

                // Highlight the end icon matching the chosen extreme value
                when (view.progress) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tvRating1).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_1_enable), null, null)
                        requireView().findViewById<TextView>(R.id.tvRating10).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_10_disable), null, null)
                    }

                    10 -> {
                        requireView().findViewById<TextView>(R.id.tvRating1).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_1_disable), null, null)
                        requireView().findViewById<TextView>(R.id.tvRating10).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_10_enable), null, null)
                    }

                    else -> {
                        requireView().findViewById<TextView>(R.id.tvRating1).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_1_disable), null, null)
                        requireView().findViewById<TextView>(R.id.tvRating10).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_10_disable), null, null)
                    }
                }

                rating = view.progress

                // Writes the value into the shared question as text, so 7 is stored as "7", which
                // the observer later parses back with toFloat.
                viewModel.questionsLiveData
                        .value!!
                        .get(itemPosition!!)
                        .feedback = rating.toString()

                requireView().findViewById<AppCompatButton>(R.id.btNext).isEnabled = true

            }

            override fun onSeeking(seekParams: SeekParams) {

            }
        })
    }

    private fun observeViewModel() {
        viewModel.questionsLiveData
                .observe(viewLifecycleOwner, Observer<List<QuestionModel>> {

                    // The list is indexed directly, so the position must lie inside it when it is
                    // emitted.
                    itemPosition?.let { itemPosition ->

                        val questionModel = it[itemPosition]

                        requireView().findViewById<TextView>(R.id.tvTitle).text = questionModel.questionText

                        val nextText = questionModel.nextText
                        requireView().findViewById<AppCompatButton>(R.id.btNext).text = nextText

                        // Feedback must be numeric text, because toFloat throws on anything else.
                        questionModel.feedback?.let { feedback ->
                            requireView().findViewById<IndicatorSeekBar>(R.id.seekBar).setProgress(feedback.toFloat())
                        }

                        // Rechecked on every emission, so a question with no answer yet keeps Next
                        // disabled.
                        requireView().findViewById<AppCompatButton>(R.id.btNext).isEnabled = questionModel.feedback != null
                    }

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the bundle lacks the key, so itemPosition is null only when there
        // are no arguments at all.
        itemPosition = arguments?.getInt("item_position")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes from the parent's store owner rather than from this fragment, so
        // the question list is the one held there.
        viewModel = AppUtils.immediateParentViewModelStoreOwner(this).run {
            ViewModelProvider(this)[RatingViewModel::class.java]
        }

        // Both calls use requireView, so they must run here, after onCreateView has returned the
        // inflated layout.
        setupListeners()
        observeViewModel()

    }

}
