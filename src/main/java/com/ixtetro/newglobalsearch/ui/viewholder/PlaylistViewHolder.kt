/*
 * Binds one search-result row for a playlist, video or PDF entry and turns a tap on it into a
 * series of dispatched actions. bind fills the data binding, toggles the VIP, premium and
 * recommended badges, and builds a live-class tag by comparing liveAt with the item's currentTime,
 * or the device clock when that is absent. It also sizes the image and the coloured fallback
 * thumbnail, and loads the premium icon with Glide. On click it first dispatches ItemClicked and
 * PlaylistSelected, then a deeplink, VIP selection or type-specific action, and last
 * SearchPlaylistWithPosition.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemClicked
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSelected
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.ReloadAction
import com.ixtetro.base.SearchPlaylistSelected
import com.ixtetro.base.SearchPlaylistWithPosition
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SearchPlaylistItemBinding
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.hide
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem
import com.ixtetro.show
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.DateHelper
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The position passed in here is sent alongside adapterPosition in ItemClicked and
 * SearchPlaylistWithPosition. Unlike adapterPosition, it is fixed when the holder is built.
 */
class PlaylistViewHolder(
    val binding: SearchPlaylistItemBinding,
    private var deeplinkHandler: DeeplinkAction?,
    private val position: Int
) :
    ActionViewHolder<SearchPlaylistViewItem>(binding.root) {

    /**
     * Maps the item type to the action the click handler dispatches when the item has no deeplink,
     * is not VIP and has no payment deeplink.
     */
    private fun resolveAction(item: SearchPlaylistViewItem): BaseAction {
        return when (item.type) {
            "playlist" -> {
                // Only the exact string "0" gives PlaylistAction; any other isLast value,
                // including null, gives PlaylistSubtitleAction.
                if (item.isLast == "0") PlaylistAction(item.id, item.display)
                else PlaylistSubtitleAction(item.id, item.display)
            }
            "video" -> {

                // The item's own currentTime is preferred, so the live comparison uses that
                // reference time rather than the phone clock.
                val currentTime = if (item.currentTime != null) {
                    DateHelper.instance.parseDate(item.currentTime)
                } else {
                    Date()
                }

                // A video whose live start is still ahead of currentTime is not opened;
                // ReloadAction is returned instead.
                if (item.liveAt != null && DateHelper.instance.parseDate(item.liveAt)
                        .after(currentTime)
                ) {
                    ReloadAction()
                } else {
                    VideoOpened(
                        item.id,
                        item.page,
                        "",
                        "",
                        item.playerType ?: "video"
                    )
                }
            }
            "pdf" -> {
                // Only a leaf PDF (isLast "1") with a valid URL is shared. An invalid URL shows a
                // toast and then falls back to opening it as a playlist.
                if (item.isLast == "1") {
                    if (URLUtil.isValidUrl(item.resourcesPath)) PdfShared(item.resourcesPath)
                    else {
                        Toast.makeText(
                            binding.root.context,
                            R.string.notAvalidLink,
                            Toast.LENGTH_SHORT
                        ).show()
                        PlaylistAction(item.id, item.display)
                    }
                } else {
                    PlaylistAction(item.id, item.display)
                }
            }
            else -> {
                // Any other type, including null, throws out of the click listener that called
                // resolveAction.
                throw IllegalArgumentException("Wrong type for search playlist")
            }
        }
    }

    /**
     * Returns "Today" or "Tomorrow" only when both dates fall in the same calendar year, since it
     * compares day-of-year numbers. For example, current 31 Dec and live 1 Jan differ in year, so
     * the result is "01 Jan" rather than "Tomorrow".
     */
    private fun formatLiveDate(currentDate: Date, liveDate: Date): String {
        val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())

        val cal1 = Calendar.getInstance()
        cal1.time = currentDate

        val cal2 = Calendar.getInstance()
        cal2.time = liveDate

        return if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
            when (cal2.get(Calendar.DAY_OF_YEAR) - cal1.get(Calendar.DAY_OF_YEAR)) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> sdf.format(liveDate)
            }
        } else {
            sdf.format(liveDate)
        }
    }

    // Live if the class started no more than its length (60 minutes by default) ago
    private fun isLiveNow(item: SearchPlaylistViewItem): Boolean {
        // A missing or empty liveAt means not live, and so does any parse failure caught below.
        if (item.liveAt.isNullOrEmpty()) {
            return false
        }
        return try {
            val liveDate = DateHelper.instance.parseDate(item.liveAt)
            val currentDate = if (item.currentTime == null) {
                Date()
            } else {
                DateHelper.instance.parseDate(item.currentTime)
            }
            // Worked case: liveAt 10:00 and current 10:45 gives 45 minutes, which is live under
            // the default of 60; at 11:00 it gives 60, which is not live. toMinutes truncates
            // toward zero, so a start under a minute in the future also yields 0.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(currentDate.time - liveDate.time)
            minutes >= 0 && minutes < (item.liveLengthMin ?: 60L)
        } catch (e: Exception) {
            false
        }
    }

    override fun bind(data: SearchPlaylistViewItem) {
        binding.setItem(data)

        if (data.isVip) {
            binding.tvVipBadge.show()
        } else {
            binding.tvVipBadge.hide()
        }

        // One third of the full screen width in pixels, taken from system resources rather than
        // from the parent view.
        val width = Resources.getSystem().displayMetrics.widthPixels / 3
        val lp = binding.imageView.layoutParams
        val hasImage = !data.imageUrl.isNullOrEmpty()
        binding.imageView.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.textTwo.visibility = if (data.subData.isNotEmpty()) View.VISIBLE else View.GONE
        val colorPink = ContextCompat.getColor(binding.root.context, R.color.pink_dark)
        val colorTextBlack = ContextCompat.getColor(binding.root.context, R.color.text_black)
        // Formats the start time for the upcoming-class capsule, for example "4:30 PM".
        val currentSdf = SimpleDateFormat("h:mm a", Locale.getDefault())

        if (data.liveAt == null) {
            binding.textViewLiveClassTitle.visibility = View.GONE
            binding.textViewLive.visibility = View.GONE
        } else {
            // Inside the try, an unparseable date hides the tag, so the recycled view does not
            // keep the previous item's.
            if (data.liveClassTitle.isNullOrEmpty()) {
                binding.textViewLiveClassTitle.visibility = View.GONE
            } else {
                binding.textViewLiveClassTitle.visibility = View.VISIBLE
            }
            binding.textViewLiveClassTitle.text = data.liveClassTitle
            try {
                val parsedDate = DateHelper.instance.parseDate(data.liveAt)

                val currentDate = if (data.currentTime == null) {
                    Date()
                } else {
                    DateHelper.instance.parseDate(data.currentTime)
                }

                // A future start shows the light-yellow capsule with the time and a day label from
                // formatLiveDate. This check runs before isLiveNow, so the sub-minute truncation
                // case still shows as upcoming.
                if (parsedDate.after(currentDate)) {
                    val liveDateText = formatLiveDate(currentDate, parsedDate)
                    binding.textViewLive.visibility = View.VISIBLE
                    binding.textViewLive.setBackgroundResource(R.drawable.bg_capsule_light_yellow_solid)
                    binding.textViewLive.text = binding.root.context.getString(
                        R.string.live_class_at,
                        currentSdf.format(parsedDate),
                        liveDateText
                    )
                    binding.textViewLive.setTextColor(colorTextBlack)
                } else if (isLiveNow(data)) {
                    binding.textViewLive.visibility = View.VISIBLE
                    binding.textViewLive.setBackgroundResource(R.drawable.bg_live_video_tag)
                    binding.textViewLive.text = binding.root.context.getString(R.string.live_now_dot)
                    binding.textViewLive.setTextColor(colorPink)
                } else {
                    // After the live window ends, the class title is hidden as well, even if it is
                    // non-empty.
                    binding.textViewLive.visibility = View.GONE
                    binding.textViewLiveClassTitle.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Unparseable dates hide the live tag
                binding.textViewLive.visibility = View.GONE
            }
        }

        // The listed deciders get fixed sizes in raw pixels, not dp. Every other value uses the
        // third-of-screen width.
        lp.width = when (data.imageParamsDecider) {
            "pdf" -> 90
            "book" -> 100
            "etoos_chapter" -> 300
            "etoos_faculty" -> 300
            else -> width
        }

        lp.height = when (data.imageParamsDecider) {
            "pdf" -> 90
            "book" -> 100
            "etoos_chapter" -> 300
            "etoos_faculty" -> 300
            else -> {
                // Integer division gives a 14:9 box. For example, width 360 gives 360 / 14 = 25,
                // and 25 * 9 = 225.
                val calHeight = width / 14
                calHeight * 9
            }
        }


        binding.imageView.layoutParams = lp
        // The thumbnail receives the same LayoutParams object as the image, so both share one
        // size.
        binding.mvsVideoThumbnail.layoutParams = lp

        // The coloured title thumbnail with a play icon appears only when there is no image, the
        // resource type is video and bgColor is non-empty.
        if (!hasImage && data.resourceType == "video" && !TextUtils.isEmpty(data.bgColor)) {
            binding.mvsVideoThumbnail.setText(data.display)
            // TextUtils.isEmpty in the condition has already excluded null here.
            applyBgColor(data.bgColor!!)
            binding.mvsVideoThumbnail.show()
            binding.ivVideoPlay.show()
        } else {
            binding.mvsVideoThumbnail.hide()
            binding.ivVideoPlay.hide()
        }

        if (data.premiumMetaContent != null) {
            binding.tvPremium.show()
            binding.tvPremium.text = data.premiumMetaContent.title

            // The first gradient colour is passed twice. The list needs at least two entries or
            // the indexing throws.
            val shape = ColorUtils.ConfigReader.getGradientDrawable(
                data.premiumMetaContent.gradient_bg_color[0],
                data.premiumMetaContent.gradient_bg_color[0],
                data.premiumMetaContent.gradient_bg_color[1],
                GradientDrawable.Orientation.BL_TR,
                5f
            )

            binding.tvPremium.background = shape
            if (!data.premiumMetaContent.image_url.isNullOrEmpty()) {
                // Loads the icon at 100x100 and places it as the left compound drawable of the
                // premium label.
                Glide.with(itemView.context)
                    .load(data.premiumMetaContent.image_url)
                    .into(object : CustomTarget<Drawable>(100, 100) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.tvPremium.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // this is called when imageView is cleared on lifecycle call or for
                            // some other reason.
                            // if you are referencing the bitmap somewhere else too other than this imageView
                            // clear it here as you can no longer have the bitmap
                        }
                    })
            }
        } else {
            binding.tvPremium.hide()
        }

        binding.tvRecommended.visibility = if (data.isRecommended) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {

            // Serialises the whole bound item with Gson so ItemClicked carries it as JSON.
            val json = Gson().toJson(data)

            dispatchAction(
                ItemClicked(
                    json,
                    data.display,
                    data.id,
                    data.fakeType,
                    data.type,
                    adapterPosition,
                    data.isRecommended,
                    position
                )
            )

            dispatchAction(PlaylistSelected(data, adapterPosition))

            // A non-empty deeplinkUrl takes precedence over both the VIP and the payment paths.
            // The "IAS" source tag is passed unchanged.
            if (!data.deeplinkUrl.isNullOrEmpty()) {
                deeplinkHandler?.performAction(
                    itemView.context,
                    data.deeplinkUrl,
                    "IAS"
                )
            } else {
                if (data.isVip) {
                    dispatchAction(SearchPlaylistSelected(data))
                } else {
                    // Non-VIP items with a payment deeplink open that link instead of their type
                    // action.
                    if (data.paymentDeeplink.isNullOrEmpty()) {
                        dispatchAction(resolveAction(data))
                    } else {
                        deeplinkHandler?.performAction(
                            itemView.context,
                            data.paymentDeeplink,
                            "IAS"
                        )
                    }
                }
            }

            // This action is dispatched last on every branch, after any deeplink or type action.
            dispatchAction(SearchPlaylistWithPosition(data, adapterPosition, position))
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it does not recognise. Empty
     * strings are skipped and leave the previous background in place.
     */
    private fun applyBgColor(colorHexString: String) {
        if (colorHexString.isNotEmpty()) {
            binding.mvsVideoThumbnail.setBackgroundColor(Color.parseColor(colorHexString))
        }
    }
}
