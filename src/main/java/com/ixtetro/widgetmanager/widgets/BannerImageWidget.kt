/*
 * Shows a banner image that opens a deeplink when tapped. setupViewHolder inflates the banner
 * layout into a view holder and injects deeplinkAction. bindWidget loads the image, sets the click
 * handler and sets the tracking id. On a tap, an action with both actionData and actionActivity
 * goes to BannerDeeplinkHelper; otherwise the data's deeplink goes to deeplinkAction.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.loadImage
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class BannerImageWidget(context: Context) :
    BaseWidget<BannerImageWidget.BannerImageViewHolder, BannerImageWidget.BannerImageModel>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        setWidgetViewHolder(BannerImageViewHolder(getView()))
        // This fills the lateinit deeplinkAction, so it must run before any tap reaches the
        // fallback branch.
        IxteTro.getInstance().appComponent!!.inject(this)
    }

    override fun bindWidget(viewHolder: BannerImageViewHolder, data: BannerImageModel): BannerImageViewHolder {
        super.bindData(viewHolder, data)
        // The !! throws if the model has no data, so every bound model must carry
        // BannerImageWidgetData.
        viewHolder.itemView.findViewById<ImageView>(R.id.ivBanner).loadImage(
            data.data!!.imageUrl
        )

        viewHolder.itemView.setOnClickListener {
            // Prefer the in-app action when both its data and target activity are present
            data.action?.actionData?.let { uid ->
                data.action?.actionActivity?.let { actionActivity ->
                    BannerDeeplinkHelper.openHomeFeedActionDeeplink(
                        viewHolder.itemView.context,
                        actionActivity,
                        uid
                    )
                    // Returning here skips the fallback, so a tap opens only one target.
                    return@setOnClickListener
                }
            }
            deeplinkAction.openDeeplink(
                viewHolder.itemView.context,
                data.data!!.deeplink
            )
        }
        // The tracking id is the JSON "_id" value.
        setTrackingViewId(data.data!!.id)
        return viewHolder
    }

    /**
     * Passing this as root attaches the inflated layout to the widget itself.
     */
    override fun getView(): View =
        View.inflate(context, R.layout.widget_banner_image, this)

    class BannerImageViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class BannerImageModel : WidgetEntityModel<BannerImageWidgetData, WidgetAction>()

    @Keep
    data class BannerImageWidgetData(
        @SerializedName("_id") val id: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName(value = "deeplink") val deeplink: String?
    ) : WidgetData()
}
