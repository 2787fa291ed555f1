/*
 * Shows one question card in a list, either as a playing video or as a still preview made from OCR
 * math text or a thumbnail image. bind sizes the card, fills in the data binding, color, duration
 * and label, then draws the preview through bindOcr and wires up the tap and overflow listeners
 * before handing off to the superclass bind. setAutoPlayState switches the card between the video
 * container and that same preview. Taps dispatch VideoOpened, and the overflow popup dispatches
 * ItemSelected or ViralShareData; both paths first check the network.
 */
package com.ixtetro.observer.whatsapp

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtetro.R
import com.ixtetro.base.AutoplayViewHolder
import com.ixtetro.base.ItemSelected
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.binding.QuestionMetaDataBinding
import com.ixtetro.dpToPx
import com.ixtetro.dpToPxFloat
import com.ixtetro.hide
import com.ixtetro.resourcelisting.model.QuestionMetaDataModel
import com.ixtetro.setMargins
import com.ixtetro.show
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.Utils
import com.ixtetro.widgets.mathview.MathViewSimilar
import com.google.android.material.card.MaterialCardView

/**
 * playListId, isBrowse and sourcePage feed getPageType, sourceName and the dispatched actions, and
 * fm is only passed on to the superclass.
 */
class SimilarVideoViewHolder(fm: FragmentManager,
                             private val binding: QuestionMetaDataBinding,
                             private val playListId: String,
                             private val isBrowse: Boolean,
                             private val sourcePage: String?)
    : AutoplayViewHolder<QuestionMetaDataModel>(fm, binding.root, sourcePage, playListId) {

    /**
     * Assigned in bind before the tap listener is set, and read by that listener at click time, so
     * a tap always uses the most recently bound model.
     */
    private lateinit var watchVideoModel: QuestionMetaDataModel


    /**
     * When autoPlay is true, the video container and details text are shown and every preview
     * widget, including the overflow icon, is hidden. When it is false, the video views are hidden
     * and bindOcr rebuilds the preview from data.
     */
    override fun setAutoPlayState(autoPlay: Boolean, data: QuestionMetaDataModel) {
        binding.videoContainer.visibility =
                if (autoPlay) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        itemView.findViewById<TextView>(R.id.textViewVideoDetails).visibility =
                if (autoPlay) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


        if (autoPlay) {
            itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            itemView.findViewById<MathViewSimilar>(R.id.dmathView).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivMatch).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.playVideoImageView).visibility = View.GONE
            binding.root.findViewById<ImageView>(R.id.overflowMenuSimilar).hide()
        } else {
            bindOcr(data)
        }
    }

    /**
     * A non-null sourcePage is used as it is; otherwise the page type gets a suffix, so with
     * isBrowse true and a null sourcePage this gives "BROWSE_AUTO".
     */
    override val sourceName: String get() {
        return sourcePage ?: (getPageType() + "_AUTO")
    }

    /**
     * A non-blank ocrText selects the math view; null or blank text selects the thumbnail image.
     * In both branches the play icon is made visible and brought to the front.
     */
    private fun bindOcr(model: QuestionMetaDataModel) {
        binding.root.findViewById<ImageView>(R.id.overflowMenuSimilar).visibility =
                if (model.hideOverflowMenu) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        itemView.findViewById<ImageView>(R.id.playVideoImageView).visibility = View.VISIBLE
        if (!model.ocrText.isNullOrBlank()) {
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).show()
            // The size is converted with toInt, which truncates, so 14.7 becomes 14; a null size
            // skips setFontSize entirely.
            model.ocrTextFontSize?.toInt()
                    ?.let { binding.root.findViewById<MathViewSimilar>(R.id.dmathView).setFontSize(it) }
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).setText(model.ocrText)

            // No image is loaded on this path, so the thumbnail and spinner are hidden straight
            // away.
            binding.root.findViewById<ImageView>(R.id.ivMatch).hide()
            binding.progressBar.hide()
            binding.root.findViewById<View>(R.id.viewBottom).show()
            // Raises the play icon above its siblings in the parent's drawing order so the math
            // view does not cover it.
            binding.root.findViewById<ImageView>(R.id.playVideoImageView).bringToFront()
        } else {
            binding.root.findViewById<MathViewSimilar>(R.id.dmathView).hide()
            binding.root.findViewById<ImageView>(R.id.ivMatch).show()
            binding.root.findViewById<View>(R.id.viewBottom).hide()
            // The spinner is shown before the load starts, so a callback that Glide makes at once
            // from its memory cache still hides it.
            binding.progressBar.show()
            loadThumbnail(model.questionThumbnailImage)
            binding.root.findViewById<ImageView>(R.id.playVideoImageView).bringToFront()
        }
    }

    /**
     * A null URL is replaced by an empty string before the Glide request is built; the spinner is
     * hidden whether the load succeeds or fails.
     */
    private fun loadThumbnail(url: String?) {
        val finalUrl = url ?: ""
        Glide
                .with(binding.root.context)
                .load(finalUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on and put the drawable into imageView1.
                        binding.progressBar.hide()
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target.
                        binding.progressBar.hide()
                        return true
                    }
                }).into(binding.imageView1)
    }

    @SuppressLint("RestrictedApi")
    override fun bind(watchVideo: QuestionMetaDataModel) {
        // The card is narrower than the list. Its width is the card width for "1.2" minus the
        // start and end margins, and its height is 0.5625 of that width, a 16:9 shape. For
        // example, a width of 900 px gives a height of 506. The margins are set first, so the 16dp
        // end margin is already counted in the subtraction.
        if (!watchVideo.isFullWidthCard) {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                binding.root.setMargins(
                        0,
                        0.dpToPx(),
                        16.dpToPx(),
                        0
                )
                this.width = (Utils.getCardWidth(binding.root.context, "1.2")
                        .minus(binding.root.marginStart.plus(binding.root.marginEnd)))
                        .also {
                            this.height = (it.times(0.5625f)).toInt()
                        }
            }
            binding.root.findViewById<MaterialCardView>(R.id.rootCardView).cardElevation = 6f.dpToPxFloat() // 6dp
        } else {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                binding.root.setMargins(
                        0,
                        0.dpToPx(),
                        0,
                        8.dpToPx()
                )
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                // With no heightRatio the card wraps its content; otherwise the height scales with
                // the screen, so a ratio of 0.5 on a 1080 px wide screen gives 540 px.
                this.height = if (watchVideo.heightRatio == null) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (watchVideo.heightRatio!! * Utils.getScreenWidth()).toInt()
                }
            }
            binding.root.findViewById<MaterialCardView>(R.id.rootCardView).cardElevation = 0f
        }

        watchVideoModel = watchVideo
        binding.bind(watchVideo)
        binding.refresh()
        binding.root.findViewById<TextView>(R.id.timeDurationTextView).apply {
            text = Utils.formatDuration(watchVideo.videoDuration)
        }
        binding.root.findViewById<ConstraintLayout>(R.id.cardContainer).apply {
            // A null or blank bgColor falls back to white. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val colorStr = (if (!watchVideo.bgColor.isNullOrBlank()) watchVideo.bgColor else "#ffffff")
            setBackgroundColor(Color.parseColor(colorStr))
        }


        bindOcr(watchVideo)

        // Without a connection only a toast is shown. The action carries the page type, the
        // playlist, an empty string and the holder's current adapter position.
        binding.root.findViewById<View>(R.id.clickHelperView).setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                dispatchAction(VideoOpened(watchVideoModel.questionId, getPageType(), playListId, "", watchVideoModel.resourceType, adapterPosition))
            } else {
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }

        // A fresh listener is created on each bind, so the popup acts on the model captured here.
        binding.root.findViewById<ImageView>(R.id.overflowMenuSimilar).setOnClickListener(PopupMenuClickListener(watchVideo))

        // The label color comes from labelColor through Utils.getColorOrDefault, with black as the
        // fallback.
        if (watchVideo.label != null) {
            binding.root.findViewById<TextView>(R.id.tvLabel).apply {
                show()
                text = watchVideo.label
                setTextColor(
                        Utils.getColorOrDefault(
                                watchVideo.labelColor,
                                Color.BLACK
                        )
                )
            }
        } else {
            binding.root.findViewById<TextView>(R.id.tvLabel).hide()
        }

        // The superclass bind runs only after every view on this card has been set up.
        super.bind(watchVideo)
    }

    /**
     * The page value is always "SRP", whatever getPageType returns.
     */
    private fun getEventParams(model: QuestionMetaDataModel): HashMap<String, String> {
        return hashMapOf(
                "page" to "SRP",
                "qid" to model.questionId,
                "playlist_id" to playListId,
                "resource_type" to model.resourceType
        )
    }

    /**
     * Only "SEARCH_SRP" passes through. Any other sourcePage, null included, is replaced by BROWSE
     * or LIBRARY depending on isBrowse. sourceName, by contrast, keeps any non-null sourcePage.
     */
    private fun getPageType(): String {
        val pageType = if (isBrowse) "BROWSE" else "LIBRARY"
        return if (sourcePage == "SEARCH_SRP") {
            sourcePage
        } else {
            pageType
        }
    }

    /**
     * The PopupMenu inflates the menu and holds the item listener, while MenuPopupHelper displays
     * that same MenuBuilder with icons forced on and anchored at the end of
     * overflowMenuSimilarView.
     */
    private inner class PopupMenuClickListener(
            private val model: QuestionMetaDataModel
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val wrapper = ContextThemeWrapper(binding.root.context, R.style.PopupMenuStyle)
            val popupMenu = PopupMenu(wrapper, binding.root.findViewById(R.id.overflowMenuSimilarView), Gravity.END)
            popupMenu.menuInflater.inflate(R.menu.menu_popup_similar, popupMenu.menu)

            val menuHelper =
                    MenuPopupHelper(
                            binding.root.context,
                            (popupMenu.menu as MenuBuilder),
                            binding.root.findViewById(R.id.overflowMenuSimilarView)
                    )
            menuHelper.setGravity(
                    Gravity.END
            )
            menuHelper.setForceShowIcon(true)
            popupMenu.setOnMenuItemClickListener(PopupMenuItemClickListener())
            menuHelper.show()
        }

        private inner class PopupMenuItemClickListener : PopupMenu.OnMenuItemClickListener {
            /**
             * Every item returns true, including ids that match neither branch and so do nothing.
             */
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                when {
                    menuItem.itemId == R.id.itemWatchLaterSimilar -> {
                        dispatchAction(ItemSelected(model.questionId))
                    }
                    menuItem.itemId == R.id.itemShareSimilar -> {
                        // The analytics event is logged before the connectivity check, so it is
                        // recorded even when sharing stops at the no-connection toast.
                        val map = Attributes()
                        map.putAttribute("QuestionId", model.questionId ?: "")
                        map.putAttribute("source", "VideoPlaylist")
                        IxtelinSDK.logAppEvent("ShareVideoClick", map)
                        if (NetworkUtils.isConnected(binding.root.context)) {
                            // A missing questionId is sent to analytics as an empty string, and a
                            // missing bgColor is shared as black, unlike the white that the card
                            // itself falls back to.
                            dispatchAction(ViralShareData("app_video_share", "video",
                                    model.questionThumbnailImage,
                                    getEventParams(model),
                                    model.bgColor ?: "#000000",
                                    model.sharingMessage, model.questionId
                            ))
                        } else {
                            Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
                        }

                    }
                }
                return true
            }

        }

    }

    companion object

}
