/*
 * Shows one homework entry as a list widget: bindWidget fills the title, subtitle, status text and
 * colour, a tick image and a background image from the model's data, and wires up two buttons. The
 * result button passes the entry's deeplink to the injected DeeplinkAction. The PDF button hands
 * the link to openLink, which checks it and then opens either a custom browser tab or the in-app
 * PDF viewer. The injected fields are filled only by the component call in setupViewHolder, so
 * that call must have run before either button is clicked.
 */
package com.ixtetro.course.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.loadImage
import com.ixtetro.setVisibleState
import com.ixtetro.ui.browser.BrowserLauncher
import com.ixtetro.ui.browser.WebViewLinkHandler
import com.ixtetro.ui.pdfviewer.PdfViewerActivity
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.ToastHelper
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class HomeWorkWidget(context: Context) :
    BaseWidget<HomeWorkWidget.HomeWorkWidgetViewHolder, HomeWorkWidgetModel>(context) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun setupViewHolder() {
        // Fills deeplinkAction and analyticsPublisher; the !! throws if the application component
        // is not yet available.
        IxteTro.getInstance().getApplicationComponent()!!.inject(this)
        widgetViewHolder = HomeWorkWidgetViewHolder(view)
    }

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_home_work, this)
    }

    private fun openLink(holder: RecyclerView.ViewHolder, link: String) {
        try {
            if (!URLUtil.isValidUrl(link)) {
                ToastHelper.showToast(
                    holder.itemView.context,
                    holder.itemView.context.resources.getString(R.string.notAvalidLink)
                )
            } else {
                if (link.contains(".html")) {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    BrowserLauncher.openCustomTab(
                        holder.itemView.context,
                        customTabsIntent,
                        Uri.parse(link),
                        WebViewLinkHandler()
                    )
                } else {
                    PdfViewerActivity.start(holder.itemView.context, link)
                }
            }
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showToast(
                holder.itemView.context,
                holder.itemView.context.resources.getString(R.string.donothaveanybrowser)
            )
        }
    }

    override fun bindWidget(
        holder: HomeWorkWidgetViewHolder,
        model: HomeWorkWidgetModel
    ): HomeWorkWidgetViewHolder {
        super.bindData(holder, model)

        val data = model.data

        holder.itemView.findViewById<TextView>(R.id.tvLectureName).text = data.title.orEmpty()

        holder.itemView.findViewById<TextView>(R.id.lectureDescription).text =
                data.subtitle.orEmpty()

        holder.itemView.findViewById<MaterialButton>(R.id.pdfButton).apply {
            // The button is shown only when a PDF link exists and status is exactly 0, so a status
            // of 1 hides it even when a URL is present.
            setVisibleState(!data.pdfUrl.isNullOrEmpty() && data.status == 0)
        }

        holder.itemView.findViewById<ImageView>(R.id.tickIv).loadImage(data.checkImageUrl.orEmpty())

        holder.itemView.findViewById<TextView>(R.id.statusTv).apply {
            text = data.statusMessage.orEmpty()
            setTextColor(
                ColorUtils.parseColor(data.color)
            )
        }

        // This is null when the model has no button object, which leaves the button text empty.
        holder.itemView.findViewById<MaterialButton>(R.id.viewResultButton).text =
                data.button?.title

        holder.itemView.findViewById<ImageView>(R.id.ivBackground)
            .loadImage(data.bgImageUrl.orEmpty())

        holder.itemView.findViewById<MaterialButton>(R.id.viewResultButton)
            .setOnClickListener {
                // Without a button the deeplink becomes an empty string, which is still passed to
                // performAction.
                deeplinkAction.performAction(context, data.button?.deeplink.orEmpty())
            }

        holder.itemView.findViewById<MaterialButton>(R.id.pdfButton)
            .setOnClickListener { openLink(holder, data.pdfUrl.orEmpty()) }


        return holder
    }

    class HomeWorkWidgetViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
