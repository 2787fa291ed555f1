/*
 * Picks and builds the view holder for one row of the match question list, where the view type
 * passed in is itself a layout resource id. That single value both selects the holder class and is
 * the layout that gets inflated. Holders whose constructors take a data binding are inflated
 * through DataBindingUtil, and the rest get a plain inflated View. The question id is fixed when
 * the factory is created, while autoPlay and resumePosition are supplied on each call and reach
 * only the holders that accept them.
 */
package com.ixtetro.matchquestion.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.matchquestion.ui.viewholder.AskNowViewHolder
import com.ixtetro.matchquestion.ui.viewholder.AutoPlayMatchViewHolder
import com.ixtetro.matchquestion.ui.viewholder.DoubtPeCharchaViewHolder
import com.ixtetro.matchquestion.ui.viewholder.FeedbackViewHolder
import com.ixtetro.matchquestion.ui.viewholder.MatchedQuestionViewHolder
import com.ixtetro.matchquestion.ui.viewholder.PostBountyViewHolder
import com.ixtetro.matchquestion.ui.viewholder.PostCommunityViewHolder
import com.ixtetro.matchquestion.ui.viewholder.ShowMoreLanguageVideosViewHolder
import com.ixtetro.matchquestion.ui.viewholder.ShowMoreViewHolder
import com.ixtetro.matchquestion.ui.viewholder.VideoLanguageHeadingViewHolder
import com.ixtetro.matchquestion.ui.viewholder.WhatsappViewHolder
import com.ixtetro.matchquestion.ui.viewholder.YoutubeHeaderViewHolder
import com.ixtetro.matchquestion.ui.viewholder.YoutubeViewHolder

/**
 * askedQuestionId is handed only to the auto-play and the plain match result holders; every other
 * row ignores it.
 */
class MatchQuestionViewHolderFactory(private val askedQuestionId: String) {

    /**
     * The return type is inferred as the nearest common supertype of all the holder classes below.
     * Every branch inflates with attachToRoot false, so parent only supplies layout params and the
     * caller stays responsible for attaching the row.
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        autoPlay: Boolean?,
        resumePosition: Long?
    ) = when (viewType) {
        // This is the only branch that uses resumePosition; it and autoPlay are passed on as
        // given, null included.
        R.layout.item_autoplay_match_result -> {
            AutoPlayMatchViewHolder(
                askedQuestionId,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                ),
                autoPlay,
                resumePosition
            )
        }
        // This and the other non-binding branches pass a raw View because those holder
        // constructors take no binding.
        R.layout.item_doubt_pe_charcha -> {
            DoubtPeCharchaViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        // This holder gets autoPlay but no resume position.
        R.layout.item_match_result -> {
            MatchedQuestionViewHolder(
                askedQuestionId,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                ),
                autoPlay
            )
        }
        R.layout.item_matchquestion_askquestion -> {
            AskNowViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        R.layout.item_matchquestion_feedback -> {
            FeedbackViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                )
            )
        }
        R.layout.item_matchquestion_post_bounty -> {
            PostBountyViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        R.layout.item_matchquestion_postcommunity -> {
            PostCommunityViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        R.layout.item_show_more -> {
            ShowMoreViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
            )
        }
        R.layout.item_show_more_language_videos -> {
            ShowMoreLanguageVideosViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        R.layout.item_video_language_heading -> {
            VideoLanguageHeadingViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }
        R.layout.item_whatsapp_feed -> {
            WhatsappViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                )
            )
        }
        R.layout.item_youtube_header -> {
            YoutubeHeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                )
            )
        }
        R.layout.item_youtube_video -> {
            YoutubeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    viewType, parent, false
                )
            )
        }
        else -> {
            // Any layout id without a branch throws with no message, so each new row type the
            // adapter reports needs a case added here.
            throw IllegalArgumentException()
        }
    }
}
