/*
 * Shows one notice on a pager page. newInstance puts the notice into the arguments as a
 * Serializable. onCreateView reads it back, fills the binding, and wires the button to the
 * injected deeplink action.
 */
package com.ixtetro.noticeboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.FragmentNoticeBoardDetailBinding
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.noticeboard.data.NoticeItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** One notice: its picture, title, subtitle and caption, and the button that opens its action. */
class NoticeboardFragment : DaggerFragment() {

    companion object {
        fun newInstance(notice: NoticeItem) = NoticeboardFragment().apply {
            // NoticeItem is Serializable, which lets it go into the Bundle. The "notice" key must
            // match the one read in onCreateView.
            arguments = Bundle().apply { putSerializable("notice", notice) }
        }
    }

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoticeBoardDetailBinding.inflate(inflater, container, false)
        // The fragment must be made through newInstance: a missing argument makes this cast throw.
        val notice = requireArguments().getSerializable("notice") as NoticeItem
        AppUtils.loadImage(binding.imageView, notice.imageUrl, R.color.grey_feed, R.color.grey_feed)
        binding.titleText.text = notice.title
        binding.subtitleText.text = notice.subtitle
        binding.captionText.text = notice.caption
        binding.ctaText.text = notice.ctaText
        // A null or blank deeplink hides the button, so the listener below only fires for a notice
        // with a deeplink.
        binding.ctaText.visibility = if (notice.deeplink.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.ctaText.setOnClickListener { deeplinkAction.performAction(requireContext(), notice.deeplink, "notice_board") }
        return binding.root
    }
}
