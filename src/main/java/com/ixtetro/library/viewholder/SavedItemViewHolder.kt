/*
 * Binds a saved library item and turns its taps into navigation. DeeplinkAction is field-injected
 * from IxteTro's singleton component when the holder is created, so it is ready before any click.
 * bind fills in a default image and binds the item. Its click listener first dispatches a
 * TitledAction, then takes one route: deeplink, PDF or playlist.
 */
package com.ixtetro.library.viewholder

import android.webkit.URLUtil
import android.widget.Toast
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.TitledAction
import com.ixtetro.binding.LibrarySavedItemBinding
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import javax.inject.Inject

class SavedItemViewHolder(private val binding: LibrarySavedItemBinding) : ActionViewHolder<LibrarySavedItemViewItem>(binding.root) {
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    init {
        IxteTro.INSTANCE.getSingletonComponent()!!.inject(this)
    }

    override fun bind(data: LibrarySavedItemViewItem) {
        // Writes the default back into the model itself, so the binding and later readers see a
        // fixed image URL whenever the original is null or blank.
        data.imageUrl = if (data.imageUrl.isNullOrBlank()) {
            "https://cdn.example/images/class_12th_most_important_questions.png"
        } else {
            data.imageUrl
        }

        binding.setItem(data)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            dispatchAction(TitledAction(data.title, data.parentTitle))

            if (!data.deeplink.isNullOrEmpty()) {
                deeplinkAction.performAction(binding.root.context, data.deeplink)
            } else if (data.resourceType == "pdf") {
                // An isLast of "0" opens the PDF item's playlist. Any other value shares
                // resourcePath, but only if URLUtil accepts it as a URL; otherwise a toast is
                // shown.
                if (data.isLast.equals("0")) {
                    dispatchAction(PlaylistAction(AppUtils.orDefaultValue(data.id), AppUtils.orDefaultValue(data.title)))
                } else {
                    if (!URLUtil.isValidUrl(data.resourcePath)) {
                        Toast.makeText(binding.root.context, R.string.notAvalidLink, Toast.LENGTH_SHORT).show()
                    } else {
                        dispatchAction(PdfShared(AppUtils.orDefaultValue(data.resourcePath)))
                    }
                }
            } else {
                // For non-PDF items the rule flips: an isLast of "1" opens the playlist subtitle,
                // with "Unknown" as the fallback title.
                if (data.isLast.equals("1")) {
                    dispatchAction(PlaylistSubtitleAction(data.id, AppUtils.orFallback(data.title, "Unknown")))
                } else {
                    dispatchAction(PlaylistAction(AppUtils.orDefaultValue(data.id), AppUtils.orDefaultValue(data.title)))
                }
            }
        }
    }
}
