/*
 * Builds the home feed's RecyclerView view holders from a view type that is itself a layout
 * resource ID. createViewHolder matches that ID, inflates the same layout through DataBindingUtil
 * into the matching generated binding class, and wraps the binding in the holder for that feed
 * item. The caller supplies the parent for layout parameters and, optionally, an ActionHandler,
 * which only the two grid item holders and the challenge option holder receive. The
 * RecycledViewPool given at construction is the only state, and every horizontal banner and
 * carousel holder the factory makes gets that same instance. Unknown view types end in an
 * exception.
 */
package com.ixtetro.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.BannerFeedBinding
import com.ixtetro.binding.ChallengeFeedBinding
import com.ixtetro.binding.ChallengeOptionItemBinding
import com.ixtetro.binding.ChallengeQuestionBinding
import com.ixtetro.binding.CheckBoxItemBinding3
import com.ixtetro.binding.ContestFeedItemBinding
import com.ixtetro.binding.ExamCornerFeedBinding
import com.ixtetro.binding.ExamCornerVideoItemBinding
import com.ixtetro.binding.GridFeedItemBinding
import com.ixtetro.binding.GridFeedItemBinding3
import com.ixtetro.binding.GridListItemBinding
import com.ixtetro.binding.GridListViewItemBinding
import com.ixtetro.binding.GridListViewItemBinding2
import com.ixtetro.binding.GridOtherItemBinding
import com.ixtetro.binding.HeaderFeedViewItemBinding
import com.ixtetro.binding.HorizontalBannerFeedBinding
import com.ixtetro.binding.HorizontalCardFeedItemBinding
import com.ixtetro.binding.HorizontalCarouselBinding
import com.ixtetro.binding.NcertFeedItemBinding
import com.ixtetro.binding.PdfFeedViewBinding
import com.ixtetro.binding.PhotoFeedBinding
import com.ixtetro.binding.QuizFeedBinding
import com.ixtetro.binding.SubjectFeedBinding
import com.ixtetro.binding.SubjectListFeedBinding
import com.ixtetro.binding.TopicBoosterFeedBinding
import com.ixtetro.binding.TopicFeedBinding
import com.ixtetro.binding.VideoFeedItemBinding
import com.ixtetro.binding.ViewPagerFeedBinding
import com.ixtetro.binding.WhatsappFeedBinding
import com.ixtetro.home.feed2.BannerFeedViewHolder
import com.ixtetro.home.feed2.ChallengeFeedViewHolder
import com.ixtetro.home.feed2.ChallengeOptionViewHolder
import com.ixtetro.home.feed2.ChallengeQuestionViewHolder
import com.ixtetro.home.feed2.ContestFeedViewHolder
import com.ixtetro.home.feed2.EmptyFeedViewHolder
import com.ixtetro.home.feed2.ExamCornerVideoViewHolder
import com.ixtetro.home.feed2.ExamCornerViewHolder
import com.ixtetro.home.feed2.GridListViewHolder
import com.ixtetro.home.feed2.GridMultiSelectItemViewHolder
import com.ixtetro.home.feed2.GridMultiSelectViewHolder
import com.ixtetro.home.feed2.GridOtherListViewHolder
import com.ixtetro.home.feed2.GridSingleSelectItemViewHolder
import com.ixtetro.home.feed2.GridSingleSelectViewHolder
import com.ixtetro.home.feed2.HeaderFeedViewHolder
import com.ixtetro.home.feed2.HorizontalBannerFeedViewHolder
import com.ixtetro.home.feed2.HorizontalCardFeedViewHolder
import com.ixtetro.home.feed2.HorizontalCarouselFeedViewHolder
import com.ixtetro.home.feed2.NcertFeedViewHolder
import com.ixtetro.home.feed2.PdfFeedViewHolder
import com.ixtetro.home.feed2.PhotoFeedViewHolder
import com.ixtetro.home.feed2.QuizFeedViewHolder
import com.ixtetro.home.feed2.RatingOptionViewHolder
import com.ixtetro.home.feed2.SubjectFeedViewHolder
import com.ixtetro.home.feed2.SubjectListViewHolder
import com.ixtetro.home.feed2.TopicBoosterFeedViewHolder
import com.ixtetro.home.feed2.TopicFeedViewHolder
import com.ixtetro.home.feed2.VideoFeedViewHolder
import com.ixtetro.home.feed2.ViewPagerViewHolder
import com.ixtetro.home.feed2.WhatsappFeedViewHolder

/**
 * recyclerViewPool is kept for the factory's whole life and handed unchanged to each
 * HorizontalBannerFeedViewHolder and HorizontalCarouselFeedViewHolder, so all of them get the same
 * pool instance; no other holder receives it.
 */
class HomeViewHolderFactory(private val recyclerViewPool: RecyclerView.RecycledViewPool) {

    /**
     * Each branch passes viewType straight to the inflater as the layout to inflate, so the
     * adapter's getItemViewType must return these R.layout IDs rather than small ordinal numbers.
     * For example, viewType R.layout.item_video_feed inflates item_video_feed into a
     * VideoFeedItemBinding and returns VideoFeedViewHolder(binding). actionHandler defaults to
     * null and is passed through as is, so the holders that take it receive null whenever the
     * caller omits it. The result is typed ActionViewHolder<*>, so callers cannot rely on the
     * concrete binding type.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int, actionHandler: ActionHandler<BaseAction>? = null): ActionViewHolder<*> {
        // Some branches leave with return and others end in a bare constructor call that becomes
        // the value of this when; the outer return hands back either one, so both forms give the
        // caller the same holder.
        return when (viewType) {
            R.layout.item_banner_homepage_feed -> {
                // Inflating with parent but attachToRoot false lets the layout take LayoutParams
                // suited to the RecyclerView while leaving attachment to the RecyclerView, which
                // requires a holder's view to be unattached when it is created. Every data-binding
                // branch below repeats this call with its own binding class.
                val binding = DataBindingUtil.inflate<BannerFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return BannerFeedViewHolder(binding)
            }
            // This layout is bound to GridListItemBinding and wrapped in GridListViewHolder, which
            // gets neither the action handler nor the pool.
            R.layout.item_bottom_sheet_single_select -> {
                val binding = DataBindingUtil.inflate<GridListItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridListViewHolder(binding)
            }
            // Contest feed items use ContestFeedItemBinding and take no extra arguments.
            R.layout.item_contest_feed -> {
                val binding = DataBindingUtil.inflate<ContestFeedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ContestFeedViewHolder(binding)
            }
            // Exam corner video items are wrapped in ExamCornerVideoViewHolder, separate from the
            // exam corner widget branch further down.
            R.layout.item_exam_corner_video -> {
                val binding = DataBindingUtil.inflate<ExamCornerVideoItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ExamCornerVideoViewHolder(binding)
            }
            // The only branch that skips data binding: it inflates item_feed_fragment as a plain
            // View with the same parent and attachToRoot false, and EmptyFeedViewHolder receives
            // that View instead of a binding.
            R.layout.item_feed_fragment -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                return EmptyFeedViewHolder(view)
            }
            // item_grid_bottom_sheet_other inflates into GridListViewItemBinding and goes to
            // GridMultiSelectItemViewHolder, one of three holders given the caller's
            // actionHandler.
            R.layout.item_grid_bottom_sheet_other -> {
                val binding = DataBindingUtil.inflate<GridListViewItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridMultiSelectItemViewHolder(binding, actionHandler)
            }
            // item_grid_multi_select inflates into GridListViewItemBinding2 and is wrapped in
            // GridSingleSelectItemViewHolder, which also takes the actionHandler; this branch
            // alone fixes that pairing, so a change to the layout or the holder has to be matched
            // here.
            R.layout.item_grid_multi_select -> {
                val binding = DataBindingUtil.inflate<GridListViewItemBinding2>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridSingleSelectItemViewHolder(binding, actionHandler)
            }
            // The home widget variants for multi and single select use GridFeedItemBinding and
            // GridFeedItemBinding3 with holders that take no action handler, unlike the item-level
            // grid branches above.
            R.layout.item_grid_multi_select_home_widget -> {
                val binding = DataBindingUtil.inflate<GridFeedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridMultiSelectViewHolder(binding)
            }
            // item_grid_multi_select_other goes to GridOtherListViewHolder with
            // GridOtherItemBinding and no handler.
            R.layout.item_grid_multi_select_other -> {
                val binding = DataBindingUtil.inflate<GridOtherItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridOtherListViewHolder(binding)
            }
            // Single-select home widget, paired with GridFeedItemBinding3.
            R.layout.item_grid_single_select_home_widget -> {
                val binding = DataBindingUtil.inflate<GridFeedItemBinding3>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return GridSingleSelectViewHolder(binding)
            }
            // The challenge card itself gets no actionHandler; only its option rows below do.
            R.layout.item_home_feed_challenge -> {
                val binding = DataBindingUtil.inflate<ChallengeFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ChallengeFeedViewHolder(binding)
            }
            // ChallengeOptionViewHolder is the third and last holder that receives actionHandler.
            R.layout.item_home_feed_challenge_option -> {
                val binding = DataBindingUtil.inflate<ChallengeOptionItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ChallengeOptionViewHolder(binding, actionHandler)
            }
            // item_home_feed_subject is bound to SubjectListFeedBinding for SubjectListViewHolder,
            // while item_subject further down goes to SubjectFeedViewHolder.
            R.layout.item_home_feed_subject -> {
                val binding = DataBindingUtil.inflate<SubjectListFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return SubjectListViewHolder(binding)
            }
            R.layout.item_home_feed_topic_booster -> {
                val binding = DataBindingUtil.inflate<TopicBoosterFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return TopicBoosterFeedViewHolder(binding)
            }
            // The topic booster question layout is wrapped in ChallengeQuestionViewHolder with
            // ChallengeQuestionBinding.
            R.layout.item_home_feed_topic_booster_question -> {
                val binding = DataBindingUtil.inflate<ChallengeQuestionBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ChallengeQuestionViewHolder(binding)
            }
            // The exam corner home widget uses ExamCornerFeedBinding and ExamCornerViewHolder.
            R.layout.item_home_widget_exam_corner -> {
                val binding = DataBindingUtil.inflate<ExamCornerFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ExamCornerViewHolder(binding)
            }
            // List headings use HeaderFeedViewItemBinding and HeaderFeedViewHolder.
            R.layout.item_homepage_list_heading -> {
                val binding = DataBindingUtil.inflate<HeaderFeedViewItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return HeaderFeedViewHolder(binding)
            }
            // Gets the shared recyclerViewPool along with its binding; this branch and the
            // carousel branch are the only ones that pass the pool on.
            R.layout.item_horizontal_banner_feed -> {
                val binding = DataBindingUtil.inflate<HorizontalBannerFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                HorizontalBannerFeedViewHolder(binding, recyclerViewPool)
            }
            R.layout.item_horizontal_card_feed -> {
                val binding = DataBindingUtil.inflate<HorizontalCardFeedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )
                return HorizontalCardFeedViewHolder(binding)
            }
            // Same pattern as the horizontal banner: the carousel holder is given the factory's
            // single pool instance, the same object the banner holders get.
            R.layout.item_horizontal_carousel_feed -> {
                val binding = DataBindingUtil.inflate<HorizontalCarouselBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                HorizontalCarouselFeedViewHolder(binding, recyclerViewPool)
            }
            R.layout.item_ncert_feed -> {
                val binding = DataBindingUtil.inflate<NcertFeedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return NcertFeedViewHolder(binding)
            }
            // PDF feed items use PdfFeedViewBinding and PdfFeedViewHolder.
            R.layout.item_pdf_feed_homepage -> {
                val binding = DataBindingUtil.inflate<PdfFeedViewBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return PdfFeedViewHolder(binding)
            }
            // Photo items end without return, so the constructed holder becomes the value of the
            // when.
            R.layout.item_photo_feed -> {
                val binding = DataBindingUtil.inflate<PhotoFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                PhotoFeedViewHolder(binding)
            }
            // item_quiztimer_feed is bound to QuizFeedBinding for QuizFeedViewHolder.
            R.layout.item_quiztimer_feed -> {
                val binding = DataBindingUtil.inflate<QuizFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return QuizFeedViewHolder(binding)
            }
            // item_structured_course uses ViewPagerFeedBinding and ViewPagerViewHolder.
            R.layout.item_structured_course -> {
                val binding = DataBindingUtil.inflate<ViewPagerFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return ViewPagerViewHolder(binding)
            }
            // item_student_rating_options inflates into CheckBoxItemBinding3 for
            // RatingOptionViewHolder, which takes no action handler.
            R.layout.item_student_rating_options -> {
                val binding = DataBindingUtil.inflate<CheckBoxItemBinding3>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )
                return RatingOptionViewHolder(binding)
            }
            R.layout.item_subject -> {
                val binding = DataBindingUtil.inflate<SubjectFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return SubjectFeedViewHolder(binding)
            }
            // Topic feed items use TopicFeedBinding and TopicFeedViewHolder.
            R.layout.item_topic_feed -> {
                val binding = DataBindingUtil.inflate<TopicFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return TopicFeedViewHolder(binding)
            }
            R.layout.item_video_feed -> {
                val binding = DataBindingUtil.inflate<VideoFeedItemBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                return VideoFeedViewHolder(binding)
            }
            // Last known type; any viewType no branch matches, such as 0 or an unlisted layout ID,
            // falls through to the else branch and throws an IllegalArgumentException with no
            // message, so each new feed layout needs its own branch here.
            R.layout.item_whatsapp_feed -> {
                val binding = DataBindingUtil.inflate<WhatsappFeedBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                )

                WhatsappFeedViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
