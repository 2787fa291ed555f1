/*
 * Binds a SimilarVideoList row. It renders ocrText as math in dmathView and loads imageUrl into
 * firstIcon with Glide; either path can hide the progress bar. The Glide listener decides which
 * preview stays visible: a failed load shows the math view and hides ivMatch, while a successful
 * load hides the math view. The AnalyticsPublisher is injected from the application's component
 * during construction. A separator click checks connectivity first, then dispatches VideoOpened,
 * starts VipPlanActivity for non-VIP "etoos_video" items, or shows a no-connection toast.
 */
package com.ixtetro.similarvideo.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.hide
import com.ixtetro.show
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.SimilarVideoListBinding
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.similarVideo.model.SimilarVideoList
import com.ixtetro.utils.ConfigReader
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.vipplan.ui.VipPlanActivity
import com.ixtetro.widgets.mathview.MathRenderListener
import com.ixtetro.widgets.mathview.MathViewSimilar

import javax.inject.Inject

class SimilarVideoViewHolder(val binding: SimilarVideoListBinding) : ActionViewHolder<SimilarVideoList>(binding.root) {

    /**
     * Set by the inject call in init, so it is filled as soon as the constructor returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    init {
        // The cast assumes the application's appComponent is an IxteTroComponent; otherwise
        // construction throws ClassCastException.
        val appComponent = IxteTro.INSTANCE.appComponent as IxteTroComponent
        appComponent.inject(this)
    }

    /**
     * The progress bar is hidden only once the math view reports rendering finished, not when
     * setText returns.
     */
    private fun renderMath(value: String) {
        binding.dmathView.setText(value, object : MathRenderListener {
            override fun onRendered() {
                binding.progressBar.hide()
            }
        })
    }

    private fun loadThumbnail(value: String) {
        // When the context is rejected for Glide, no load starts and neither listener runs, so
        // visibility stays as bind left it.
        if (!ConfigReader.isValidContextForGlide(binding.root.context)) return
        Glide.with(binding.root.context).load(value)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own failure handling to firstIcon. The math view becomes the fallback
                    // preview instead.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        binding.progressBar.hide()
                        binding.root.findViewById<MathViewSimilar>(R.id.dmathView).show()
                        binding.root.findViewById<ImageView>(R.id.ivMatch).hide()
                        // Keeps the play icon drawn above whichever preview remains visible.
                        binding.root.findViewById<ImageView>(R.id.ivPlayVideo).bringToFront()
                        return true
                    }

                    // Returning false lets Glide put the drawable into firstIcon itself. Hiding
                    // the math view leaves the thumbnail as the only preview.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        binding.progressBar.hide()
                        binding.root.findViewById<MathViewSimilar>(R.id.dmathView).hide()
                        binding.root.findViewById<ImageView>(R.id.ivPlayVideo).bringToFront()
                        return false
                    }

                }).into(binding.firstIcon)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(data: SimilarVideoList) {
        binding.item = data
        binding.executePendingBindings()

        if (data.resourceType.isNotBlank() && data.resourceType == "etoos_video") {
            binding.overflowMenuSimilar.hide()
        } else {
            binding.overflowMenuSimilar.show()
        }
        // These footer parts are hidden on every bind, whatever the item's type.
        binding.bottomLayout.hide()
        binding.tagsRecyclerView.hide()
        binding.bottomLine.hide()
        binding.overflowMenuSimilar.hide()
        binding.overflowMenuSimilarView.hide()

        // With empty ocrText the math view is GONE, but a failed thumbnail load later shows it
        // again, empty.
        binding.dmathView.visibility = if (data.ocrText.isNotEmpty()) View.VISIBLE else View.GONE
        if (data.ocrText.isNotEmpty()) {
            renderMath(data.ocrText)
        }

        // With a blank imageUrl no load starts, so only math rendering can hide the progress bar.
        if (data.imageUrl.isNotBlank()) {
            loadThumbnail(data.imageUrl)
        }

        // Example: when connected, an "etoos_video" item with isVip false starts VipPlanActivity
        // with its assortmentId and variantId. When connected, an item with resourceType ""
        // dispatches VideoOpened(questionId, "SIMILAR", "", "", "").
        binding.separator.setOnClickListener {
            if (NetworkUtils.isConnected(binding.root.context)) {
                if (data.resourceType.isNotBlank() && data.resourceType == "etoos_video") {
                    if (data.isVip) {
                        // VIP etoos items pass the literal type "video" instead of their own
                        // resourceType.
                        dispatchAction(VideoOpened(data.questionId, "SIMILAR", "", "", "video"))
                    } else {
                        binding.root.context.startActivity(VipPlanActivity.getStartIntent(binding.root.context, assortmentId = data.assortmentId, variantId = data.variantId))
                    }
                } else {
                    dispatchAction(VideoOpened(data.questionId, "SIMILAR", "", "", data.resourceType))
                }

            } else {
                // Offline clicks open nothing and only show a short toast.
                Toast.makeText(binding.root.context, R.string.string_noInternetConnection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object

}
