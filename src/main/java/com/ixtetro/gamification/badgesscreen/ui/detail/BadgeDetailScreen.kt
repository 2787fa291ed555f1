/*
 * BadgesFragment opens this sheet through newInstance, which copies the badge's fields into the
 * arguments. onViewCreated reads them back and fills the image and description at once. It then
 * asks the shared BadgesViewModel for the badge's progress and shows it when the result is for
 * this badge. The share button hands a ViralShareData to the same view model, and BadgesActivity
 * sends the resulting share out.
 */
package com.ixtetro.gamification.badgesscreen.ui.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.BindingAdapters
import com.ixtetro.R
import com.ixtetro.base.BadgeShared
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.Resource
import com.ixtetro.gamification.badgesscreen.ui.factory.BadgesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/** One of the student's badges: its icon and text, how far the student is towards it, and its share. */
class BadgeDetailScreen : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as the support injector requires.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_badge_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if the sheet was created without newInstance's bundle.
        val args = requireArguments()
        // The badges screen's view model, which holds the board this badge was tapped on.
        val viewModel = ViewModelProviders.of(requireActivity()).get(BadgesViewModel::class.java)
        BindingAdapters.loadImage(view.findViewById<ImageView>(R.id.badgeImage), args.getString(IMAGE_URL), null)
        view.findViewById<TextView>(R.id.badgeDescription).text = args.getString(DESCRIPTION)
        val progressText = view.findViewById<TextView>(R.id.badgeProgressText)
        // LiveData replays its last value to a new observer, and that value may be another badge's
        // progress from an earlier sheet. The id check keeps such a result from showing here.
        // Observing with viewLifecycleOwner removes the observer with the view.
        viewModel.getBadgeProgress().observe(viewLifecycleOwner, Observer {
            if (it is Resource.Success && it.data.badgeId == args.getString(BADGE_ID)) progressText.text = it.data.progressText
        })
        view.findViewById<View>(R.id.badgeShareButton).setOnClickListener {
            // The badge's sharing message goes in the deepLink slot, together with its feature
            // type and image; questionId is left empty.
            viewModel.share(
                ViralShareData(
                    "gamification_share", args.getString(FEATURE_TYPE), args.getString(IMAGE_URL), null,
                    deepLink = args.getString(SHARING_MESSAGE), questionId = ""
                )
            )
        }
        // The fetch starts after the observer is registered, and its result lands in that
        // observer. A missing id is sent as an empty string.
        viewModel.fetchBadgeProgress(args.getString(BADGE_ID).orEmpty())
    }

    companion object {
        /**
         * The tag under which BadgesFragment shows this sheet.
         */
        const val TAG = "BadgeDetailScreen"
        /**
         * Argument keys are private, so newInstance is the only way to fill them.
         */
        private const val BADGE_ID = "badge_id"
        private const val DESCRIPTION = "description"
        private const val IMAGE_URL = "image_url"
        private const val FEATURE_TYPE = "feature_type"
        private const val SHARING_MESSAGE = "sharing_message"

        /**
         * Only the five fields read in onViewCreated are copied from the BadgeShared.
         */
        fun newInstance(badge: BadgeShared) = BadgeDetailScreen().apply {
            arguments = Bundle().apply {
                putString(BADGE_ID, badge.badgeId)
                putString(DESCRIPTION, badge.description)
                putString(IMAGE_URL, badge.imageUrl)
                putString(FEATURE_TYPE, badge.featureType)
                putString(SHARING_MESSAGE, badge.sharingMessage)
            }
        }
    }
}
