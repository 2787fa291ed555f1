/*
 * Shows a banner image that opens a deeplink when tapped. setupViewHolder must run before
 * bindWidget, because it creates the BannerViewHolder and injects deeplinkAction, which the click
 * listener needs. bindWidget runs the base binding, loads imageUrl into the banner ImageView and
 * sets the tap handler. BannerImageWidgetData reads the JSON keys _id, image_url and deeplink.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.loadImage
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

import javax.inject.Inject

class StudyGroupBannerImageWidget(context: Context) : BaseWidget<StudyGroupBannerImageWidget.BannerViewHolder,
        StudyGroupBannerImageWidget.BannerEntity>(context) {

    /**
     * This is filled by field injection. Reading it before the inject call in setupViewHolder
     * throws UninitializedPropertyAccessException.
     */
    @field:Inject
    lateinit var deeplinkAction: DeeplinkAction


    override fun setupViewHolder() {

        widgetViewHolder = BannerViewHolder(view)

        // The !! throws a NullPointerException if the app component has not been created yet.
        val component = IxteTro.INSTANCE.getAppComponent()!!
        component.inject(this)


    }

    override fun bindWidget(holder: BannerViewHolder, model: BannerEntity): BannerViewHolder {
        super.bindWidget(holder, model)
        holder.itemView.findViewById<ImageView>(R.id.imageViewAPBBanner).loadImage(model.data.imageUrl)
        // The listener replaces any earlier one on the item view. A null deeplink is passed on to
        // openDeeplink unchanged.
        holder.itemView.setOnClickListener {
            deeplinkAction.openDeeplink(holder.itemView.context, model.data.deeplink)
        }
        return holder
    }

    override fun getView(): View = inflate(context, R.layout.widget_study_group_banner_image, this)

    class BannerViewHolder(itemView: View) : WidgetViewHolder(itemView)

    class BannerEntity : WidgetEntityModel<BannerImageWidgetData, WidgetAction>()

    @Keep
    data class BannerImageWidgetData(
            @SerializedName("_id")
            val id: String,
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("deeplink")
            val deeplink: String?
    ) : WidgetData()

}
