/*
 * Binds one similar-playlist video entity to a list card and turns taps on the card into actions
 * for the hosting list. bind fills the card. It shows the view count when there is one, and it
 * either renders OCR math text or loads a thumbnail through Glide with a spinner. It then installs
 * the click listeners. Tapping the bottom divider opens the video when the network is up. The
 * overflow button opens a popup whose watch-later and share items also dispatch actions, and share
 * first logs an analytics event.
 */
package com.ixtetro.similarplaylist

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ItemSelected
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.SimilarPlaylistItemBinding
import com.ixtetro.domain.similarVideo.entities.SimilarPlaylistVideoEntity
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.utils.NetworkUtils
import kotlinx.android.synthetic.main.similar_playlist_item.view.*

class SimilarPlaylistViewHolder(val binding: SimilarPlaylistItemBinding) :
    ActionViewHolder<SimilarPlaylistVideoEntity>(binding.root) {

    @SuppressLint("SetJavaScriptEnabled")
    companion object

    // Builds the event parameters attached to a share action: page is fixed, while qid and
    // resource_type come from the entity.
    private fun getEventParams(entity: SimilarPlaylistVideoEntity): HashMap<String, String> {
        return hashMapOf(
            "page" to "SRP",
            "qid" to entity.questionIdSimilar,
            "playlist_id" to "",
            "resource_type" to entity.resourceType
        )
    }

    // The image goes into iconOne, and whichever listener callback runs hides the spinner that
    // bind showed before starting the load.
    private fun loadThumbnail(thumbnailUrl: String?) {
        val imageUrl = thumbnailUrl ?: ""
        Glide.with(binding.root.context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.hide()
                    // Returning true tells Glide the failure is handled, so the target is not
                    // given an error drawable.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.hide()
                    // Returning false lets Glide set the loaded drawable on iconOne as usual.
                    return false
                }
            })
            .into(binding.iconOne)

    }

    @SuppressLint("SetJavaScriptEnabled", "RestrictedApi")
    override fun bind(data: SimilarPlaylistVideoEntity) {
        binding.playlistVideo = data
        // Applies the bound entity now rather than on the next frame, so the layout already
        // reflects this item before the views below are shown or hidden.
        binding.executePendingBindings()
        setCardBackground("#223d4e")

        // A null view count hides the counter, so a recycled card that showed a count for an
        // earlier item gets it hidden again here.
        if (data.views !=null) {
            binding.questionAskedCount.show()
            binding.questionAskedCount.text = data.views
        } else
        binding.questionAskedCount.hide()

        // Cards with OCR text render it as math and never load a thumbnail, so the spinner is
        // hidden at once; only cards with blank text fetch an image.
        if (!data.ocrTextSimilar.isBlank()) {
            binding.root.dmathView.show()
            binding.root.dmathView.setText(data.ocrTextSimilar) //Render Math text
            binding.root.ivMatch.hide()
            binding.progressBar.hide()
            // Keeps the play icon drawn above whichever content view was just shown.
            binding.root.ivPlayVideo.bringToFront()
        } else {
            binding.root.dmathView.hide()
            binding.root.ivMatch.show()
            // The spinner is shown before the load is started; the listener hides it when the load
            // succeeds or fails.
            binding.progressBar.show()
            loadThumbnail(data.thumbnailImageSimilar)
            binding.root.ivPlayVideo.bringToFront()
        }
        // Listeners are set again on every bind and replace the previous item's, so a tap always
        // refers to the data bound last.
        binding.bottomDivider.setOnClickListener {
            val context = binding.root.context
            // When offline, the tap only shows a toast and no action is dispatched.
            if (NetworkUtils.isNetworkAvailable(context)) {
                dispatchAction(
                    VideoOpened(
                        data.questionIdSimilar,
                        "SIMILAR",
                        "",
                        "",
                        data.resourceType
                    )
                )
            } else {
                Toast.makeText(
                    context,
                    R.string.string_noInternetConnection,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // A new listener is built per bind, capturing this holder and the current entity for the
        // popup menu.
        binding.root.overflowMenuSimilar.setOnClickListener(OverflowMenuClickListener(this, data))

    }

    // The card always gets the fixed colour, whatever is passed in
    fun setCardBackground(bgColor: String) {
        binding.root.cardContainer.setBackgroundColor(Color.parseColor("#223d4e"))
    }


    // Holds the holder and entity so that the nested menu item listener can reach both through
    // this object.
    private class OverflowMenuClickListener(
        private val holder: SimilarPlaylistViewHolder,
        private val entity: SimilarPlaylistVideoEntity
    ) : View.OnClickListener {

        override fun onClick(view: View) {

            val wrapper = ContextThemeWrapper(
                holder.binding.root.context,
                R.style.PopupMenuStyle
            )
            // The wrapper applies PopupMenuStyle to the popup, which is anchored at the right of
            // overflowMenuSimilarView.
            val popupMenu = PopupMenu(wrapper, holder.binding.root.overflowMenuSimilarView, Gravity.RIGHT)
            popupMenu.menuInflater.inflate(R.menu.menu_popup_similar, popupMenu.menu)

            // Helper used so that the menu icons are shown
            val menuHelper: MenuPopupHelper =
                MenuPopupHelper(
                    holder.binding.root.context,
                    popupMenu.menu as MenuBuilder,
                    holder.binding.root.overflowMenuSimilarView
                )
            menuHelper.setGravity(Gravity.RIGHT)
            menuHelper.setForceShowIcon(true)

            popupMenu.setOnMenuItemClickListener(
                PopupMenuItemClickListener(
                    this
                )
            )
            // Only the helper is shown; popupMenu just supplies the inflated menu and the item
            // listener.
            menuHelper.show()

        }

        private class PopupMenuItemClickListener(
            private val overflow: OverflowMenuClickListener
        ) : PopupMenu.OnMenuItemClickListener {


            /**
             * Returns true for every item, so any click counts as handled, even one whose id
             * matches neither branch.
             */
            override fun onMenuItemClick(item: MenuItem): Boolean {

                if (item.itemId == R.id.itemWatchLaterSimilar) {
                    overflow.holder.dispatchAction(
                            ItemSelected(
                                overflow.entity.questionIdSimilar
                            )
                    )

                } else if (item.itemId == R.id.itemShareSimilar) {
                    // The share click is logged before the network check, so it is recorded even
                    // when the device is offline.
                    Attributes().apply {
                        this.putAttribute(
                            "QuestionId",
                            overflow.entity.questionIdSimilar
                        )
                        this.putAttribute("source", "SimilarVideo")
                        IxtelinSDK.logAppEvent("ShareVideoClick", this)
                    }

                    val context = overflow.holder.binding.root.context
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // The share data reuses the entity's thumbnail, colour and message, and
                        // the question id doubles as the deeplink.
                        overflow.holder.dispatchAction(
                                ViralShareData(
                                    notificationType = "app_video_share",
                                    notificationResourceType = "video",
                                    thumbNailImage = overflow.entity.thumbnailImageSimilar,
                                    eventParameters = overflow.holder.getEventParams(overflow.entity),
                                    bgColor = overflow.entity.bgColorSimilar,
                                    shareText = overflow.entity.sharingMessage,
                                    deeplink = overflow.entity.questionIdSimilar
                                )
                            )

                    } else {
                        Toast.makeText(
                            context,
                            R.string.string_noInternetConnection,
                            Toast.LENGTH_SHORT
                        ).show()

                    }


                }
                return true
            }
        }
    }


}
