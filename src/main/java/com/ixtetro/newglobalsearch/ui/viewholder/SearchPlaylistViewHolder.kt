/*
 * Binds one search-result row for a playlist, video or PDF entry and turns a tap on it into a
 * sequence of actions. bind fills the row from a SearchPlaylistViewItem: VIP badge, image or
 * colour thumbnail, recommended tag, title and a live-class label. The label compares liveAt with
 * the item's currentTime, or with the device clock when that is null. A tap on the card dispatches
 * ItemClicked, then PlaylistSelected, then either SearchPlaylistSelected for VIP items or the
 * action resolveItem picks from the item's type and isLast flag.
 */
package com.ixtetro.newglobalsearch.ui.viewholder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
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
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SearchPlaylistBinding
import com.ixtetro.hide
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem
import com.ixtetro.show
import com.ixtetro.utils.DateHelper
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * listPosition is fixed when the holder is built and travels in every ItemClicked next to the
 * adapterPosition read at tap time.
 */
class SearchPlaylistViewHolder(
    private val binding: SearchPlaylistBinding,
    val listPosition: Int
) : ActionViewHolder<SearchPlaylistViewItem>(binding.root) {

    /**
     * Picks the action for a non-VIP tap; a type other than the three handled throws
     * IllegalArgumentException from inside the click listener.
     */
    private fun resolveItem(item: SearchPlaylistViewItem): BaseAction {
        return when (item.type) {
            "playlist" -> {
                // Only the exact string "0" opens the playlist; any other isLast value, null
                // included, yields the subtitle action.
                if (item.isLast == "0") PlaylistAction(item.id, item.display)
                else PlaylistSubtitleAction(item.id, item.display)
            }

            "video" -> {
                // The reference time is item.currentTime when present, otherwise the device clock.
                val currentDate = if (item.currentTime != null) {
                    DateHelper.parseDate(item.currentTime)
                } else {
                    Date()
                }
                // A video whose start time is still ahead gets ReloadAction instead of opening; a
                // past or missing liveAt opens it, with playerType defaulting to "video".
                if (item.liveAt != null && DateHelper.parseDate(item.liveAt).after(currentDate)) {
                    ReloadAction()
                } else VideoOpened(item.id, item.page, "", "", item.playerType ?: "video")
            }

            "pdf" -> {
                // Only an entry with isLast "1" shares its resourcesPath; when URLUtil rejects the
                // path, a toast is shown and the tap falls back to the same PlaylistAction a
                // non-final entry gets.
                return if (item.isLast == "1") {
                    if (!URLUtil.isValidUrl(item.resourcesPath)) {
                        Toast
                            .makeText(
                                binding.root.context,
                                com.ixtetro.R.string.notAvalidLink, Toast.LENGTH_SHORT
                            )
                            .show()
                        PlaylistAction(item.id, item.display)
                    } else {
                        PdfShared(item.resourcesPath)
                    }
                } else {
                    PlaylistAction(item.id, item.display)
                }
            }

            else -> throw IllegalArgumentException("Wrong type for search playlist")
        }
    }

    /**
     * Compares calendar fields in the default time zone, so a year change always shows the date:
     * current 31 Dec and compare 1 Jan of the next year give "01 Jan", not "Tomorrow".
     */
    private fun formatDayLabel(currentDate: Date, compareDate: Date): String {
        val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        val currentCal = Calendar.getInstance().apply { time = currentDate }
        val compareCal = Calendar.getInstance().apply { time = compareDate }
        if (currentCal.get(Calendar.YEAR) != compareCal.get(Calendar.YEAR)) {
            return dateFormat.format(compareDate)
        }
        return when (compareCal.get(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR)) {
            0 -> "Today"
            1 -> "Tomorrow"
            else -> dateFormat.format(compareDate)
        }
    }

    /**
     * True while the minutes since liveAt fall in [0, duration). With no liveLengthMin the
     * duration is 60, so 59 minutes after the start is live and 60 is not. toMinutes truncates, so
     * a start 30 seconds ahead also yields 0.
     */
    private fun isLiveNow(item: SearchPlaylistViewItem): Boolean {
        if (item.liveAt.isNullOrEmpty()) return false
        return try {
            val liveDate = DateHelper.parseDate(item.liveAt)
            val currentDate = if (item.currentTime == null) Date() else DateHelper.parseDate(item.currentTime)
            val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(currentDate.time - liveDate.time)
            val duration = item.liveLengthMin ?: 60L
            diffMinutes in 0 until duration
        } catch (_: Exception) {
            false
        }
    }

    /**
     * An empty string leaves the current background untouched.
     */
    private fun applyBackgroundColor(color: String) {
        if (color.isNotEmpty()) {
            binding.backgroundView.setBackgroundColor(Color.parseColor(color))
        }
    }

    /**
     * The upcoming case is tested before isLiveNow, so any future liveAt gets the yellow "time,
     * day" capsule even within the truncated first minute. A started class gets the pink live tag,
     * and anything else hides the label.
     */
    private fun bindLiveLabel(item: SearchPlaylistViewItem) {
        val pinkColor = ContextCompat.getColor(binding.root.context, com.ixtetro.R.color.pink_dark)
        val textBlackColor = ContextCompat.getColor(binding.root.context, com.ixtetro.R.color.text_black)
        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

        // Any parse failure hides the label, so this recycled view does not keep the previous
        // bind's state.
        try {
            if (item.liveAt == null) {
                binding.textViewLive.visibility = View.GONE
                return
            }
            val liveDate = DateHelper.parseDate(item.liveAt)
            val currentDate = if (item.currentTime == null) Date() else DateHelper.parseDate(item.currentTime)

            when {
                liveDate.after(currentDate) -> {
                    val dayLabel = formatDayLabel(currentDate, liveDate)
                    binding.textViewLive.visibility = View.VISIBLE
                    binding.textViewLive.setBackgroundResource(com.ixtetro.R.drawable.bg_capsule_light_yellow_solid)
                    binding.textViewLive.text = binding.root.context.getString(
                        com.ixtetro.R.string.live_class_at,
                        timeFormat.format(liveDate),
                        dayLabel
                    )
                    binding.textViewLive.setTextColor(textBlackColor)
                }

                isLiveNow(item) -> {
                    binding.textViewLive.visibility = View.VISIBLE
                    binding.textViewLive.setBackgroundResource(com.ixtetro.R.drawable.bg_live_video_tag)
                    binding.textViewLive.text =
                        binding.root.context.getString(com.ixtetro.R.string.live_now_dot)
                    binding.textViewLive.setTextColor(pinkColor)
                }
                else -> {
                    binding.textViewLive.visibility = View.GONE
                }
            }
        } catch (_: Exception) {
            binding.textViewLive.visibility = View.GONE
        }
    }

    /**
     * Every visibility is set on each call, in both branches, because the holder is reused for
     * other items.
     */
    override fun bind(data: SearchPlaylistViewItem) {
        binding.setSearchPlaylistItem(data)
        if (data.isVip) {
            binding.tvVipBadge.show()
        } else {
            binding.tvVipBadge.hide()
        }

        // An empty string counts as no image, just as null does.
        binding.imageView.visibility = if (!data.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        bindLiveLabel(data)

        // Without an image, a video shows its title on the background colour as thumbnail
        if (data.imageUrl.isNullOrEmpty() && data.resourceType == "video" && !TextUtils.isEmpty(data.bgColor)) {
            binding.mvsVideoThumbnail.apply {
                setText(data.display)
                applyBackgroundColor(data.bgColor)
                show()
            }
        } else {
            binding.mvsVideoThumbnail.hide()
        }

        binding.tvRecommended.visibility = if (data.isRecommended) View.VISIBLE else View.GONE

        binding.tvTitle.text = data.display
        // The item is serialised with Gson at tap time, and adapterPosition is read then too, so
        // both reflect the item currently bound.
        binding.cardView.setOnClickListener {
            dispatchAction(
                ItemClicked(
                    Gson().toJson(data),
                    data.display,
                    data.id,
                    data.fakeType,
                    data.type,
                    adapterPosition,
                    false,
                    listPosition
                )
            )

            dispatchAction(PlaylistSelected(data, adapterPosition))
            // VIP items never reach resolveItem, so no PDF, video or playlist action is sent for
            // them and an unknown type does not throw.
            if (data.isVip) dispatchAction(SearchPlaylistSelected(data))
            else dispatchAction(resolveItem(data))
        }
    }
}
