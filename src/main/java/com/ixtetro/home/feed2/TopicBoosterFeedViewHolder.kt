/*
 * Binds a paged carousel of booster questions to a feed card and keeps a footer "view solution"
 * card and left/right arrows in step with the question that is snapped into view. One
 * PagerSnapHelper, attached once, pages the list and drives the page indicator. Each bind makes a
 * new question adapter and a new scroll listener, removing the previous listener first. The first
 * visible position, read from the LinearLayoutManager, decides which question an answer click,
 * footer click or arrow click refers to, and each question's isSubmitted flag decides the footer
 * style.
 */
package com.ixtetro.home.feed2

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ChallengeQuestionClicked
import com.ixtetro.base.FlagChanged
import com.ixtetro.base.TrackEventAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.TopicBoosterFeedBinding
import com.ixtetro.hide
import com.ixtetro.home.feed.ChallengeQuestionAdapter
import com.ixtetro.home.model.TopicBoosterFeedViewItem
import com.ixtetro.show

class TopicBoosterFeedViewHolder(val binding: TopicBoosterFeedBinding) : ActionViewHolder<TopicBoosterFeedViewItem>(binding.root) {

    // snap helper shared by the question list and its page indicator
    private val mSnapHelper: PagerSnapHelper = PagerSnapHelper()

    // scroll listener added by the latest bind
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Attached once per holder, because a RecyclerView accepts only one snap helper.
     */
    init {
        mSnapHelper.attachToRecyclerView(binding.questionRecycleView)
    }

    override fun bind(data: TopicBoosterFeedViewItem) {
        binding.item = data
        if (data.backgroundColor.isNotEmpty()) {
            binding.bottomCard.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }
        val adapter = ChallengeQuestionAdapter(object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                if (action is ChallengeQuestionClicked) {
                    val layoutManager = binding.questionRecycleView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // Only a click on the currently snapped question counts; a click on a partly
                    // visible neighbour is ignored.
                    if (position == action.challengeQuestionViewItem.position) {
                        data.questionList[action.challengeQuestionViewItem.position].isSubmitted = 1
                        actionListener?.handle(action)
                        // Widget names other than these two still forward the click but send no
                        // tracking event.
                        if (data.questionList[position].widgetName == "TOPIC_BOOSTER") {
                            actionListener?.handle(TrackEventAction("TopicBoosterAnswerClick"))
                        } else if (data.questionList[position].widgetName == "BOARD_EXAM_BOOSTER") {
                            actionListener?.handle(TrackEventAction("ExamBoosterAnswerClick"))
                        }
                    }
                } else if (action is FlagChanged) {
                    // The adapter can switch the footer style directly, independent of the scroll
                    // listener.
                    if (action.enabled) {
                        applyEnabledStyle()
                    } else {
                        applyDisabledStyle()
                    }
                }
            }
        })
        adapter.setFeeds(data.questionList)
        binding.questionRecycleView.adapter = adapter
        binding.indicator.attachToRecyclerView(binding.questionRecycleView, mSnapHelper)
        // A new list starts on page 0, so the left arrow begins hidden and the right one shown.
        binding.pageIndicatorLeftArrowlayout.hide()
        binding.pageIndicatorRightArrowlayout.show()
        // An empty list leaves the footer disabled.
        if (data.questionList.isNotEmpty() && data.questionList[0].isSubmitted == 1)
            applyEnabledStyle()
        else
            applyDisabledStyle()
        // The old listener captures the previous item's data and adapter, so it must go before the
        // new one is added.
        mScrollListener?.let { binding.questionRecycleView.removeOnScrollListener(it) }
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Styles and arrows are updated only once scrolling settles, when the snapped page
                // is known.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val count = data.questionList.size

                    // Guards against NO_POSITION (-1) and against positions beyond the current
                    // list.
                    if (firstVisibleItemPosition in 0 until count) {
                        if (data.questionList[firstVisibleItemPosition].isSubmitted == 1)
                            applyEnabledStyle()
                        else
                            applyDisabledStyle()

                        // Makes the adapter redraw the page that has just come to rest.
                        adapter.notifyItemChanged(firstVisibleItemPosition)

                        // show or hide the page arrows
                        if (firstVisibleItemPosition == 0)
                            binding.pageIndicatorLeftArrowlayout.hide()
                        else
                            binding.pageIndicatorLeftArrowlayout.show()

                        // With three questions, page 0 shows only the right arrow, page 1 both and
                        // page 2 only the left; a single question hides both.
                        if (firstVisibleItemPosition == (data.questionList.size - 1))
                            binding.pageIndicatorRightArrowlayout.hide()
                        else
                            binding.pageIndicatorRightArrowlayout.show()

                        if (firstVisibleItemPosition in 1..data.questionList.size - 2) {
                            binding.pageIndicatorLeftArrowlayout.show()
                            binding.pageIndicatorRightArrowlayout.show()
                        }
                    }
                }
            }
        }.also { binding.questionRecycleView.addOnScrollListener(it) }

        // The solution opens only for a question already submitted; otherwise the click does
        // nothing.
        binding.footerCard.setOnClickListener {
            val layoutManager = binding.questionRecycleView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val count = data.questionList.size
            if (position in 0 until count) {
                if (data.questionList[position].isSubmitted == 1) {
                    actionListener?.handle(VideoOpened(data.questionList[position].questionId, "HOME_WIDGET", "", "", data.questionList[position].resourceType))
                    if (data.questionList[position].widgetName == "TOPIC_BOOSTER") {
                        actionListener?.handle(TrackEventAction("TopicBoosterSolutionClick"))
                    } else if (data.questionList[position].widgetName == "BOARD_EXAM_BOOSTER") {
                        actionListener?.handle(TrackEventAction("ExamBoosterSolutionClick"))
                    }
                }
            }
        }
        binding.pageIndicatorLeftArrowlayout.setOnClickListener {
            val layoutManager = binding.questionRecycleView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val count = data.questionList.size
            // Starting at 1 keeps the target position from going below 0.
            if (position in 1 until count) {
                binding.questionRecycleView.smoothScrollToPosition(position - 1)
            }
        }
        binding.pageIndicatorRightArrowlayout.setOnClickListener {
            val layoutManager = binding.questionRecycleView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            // Excluding the last page keeps the target in range: with three questions, positions 0
            // and 1 scroll to 1 and 2, while position 2 does nothing.
            val count = data.questionList.size - 1
            if (position in 0 until count) {
                binding.questionRecycleView.smoothScrollToPosition(position + 1)
            }
        }
        binding.executePendingBindings()
    }

    /**
     * Unlike the challenge card, only colours and images change here; the footer stays clickable
     * either way.
     */
    private fun applyEnabledStyle() {
        binding.footerCard.setBackgroundResource(R.drawable.challenge_view_solution_enabled_button_border)
        binding.subtitle.setTextColor(
            binding.root.context.resources.getColor(R.color.view_solution_button_enabled_color)
        )
        binding.rightImage.setImageResource(R.drawable.ic_view_solution_right_arrow_enabled)
    }

    private fun applyDisabledStyle() {
        binding.footerCard.setBackgroundResource(R.drawable.challenge_view_solution_disabled_button_border)
        binding.subtitle.setTextColor(
            binding.root.context.resources.getColor(R.color.view_solution_button_disabled_color)
        )
        binding.rightImage.setImageResource(R.drawable.ic_view_solution_right_arrow_disabled)
    }

    companion object
}
