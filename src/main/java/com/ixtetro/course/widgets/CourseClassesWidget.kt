/*
 * Shows one course class as a list item. bindWidget fills the title, subtitle, time and status
 * from the model data, tints the title and border with the item's color, and picks the play icon
 * from its state and viewed flag. A tap on the item publishes an analytics event, then
 * routeItemClick chooses between a deeplink, the payment deeplink, the video page, or a reminder
 * request with a toast. The download icon is shown only when showDownload is true and starts a
 * video download. The analytics publisher is injected in init, so it is set before any click
 * handler can run.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.downloadedVideos.DownloadManager2
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.DateHelper
import com.ixtetro.utils.ToastHelper
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.HashMap
import javax.inject.Inject

class CourseClassesWidget(context: Context) :
    BaseWidget<CourseClassesWidget.CourseClassesViewHolder, CourseClassesWidgetModel>(
        context
    ) {

    companion object

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Passed to deeplink actions as the source, with null sent as an empty string, and checked
     * against "SEARCH_SRP" to pick the video page argument.
     */
    var source: String? = ""

    /**
     * Created on first use by findCachedView and keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        // Fills analyticsPublisher; the !! throws here if the app component is null.
        IxteTro.instance.appComponent!!.inject(this)
    }

    override fun setupViewHolder() {
        widgetViewHolder = CourseClassesViewHolder(view)
    }

    /**
     * Inflates the layout with this widget as the parent, so findCachedView can reach its views
     * through this.findViewById.
     */
    override fun getView(): View = View.inflate(context, R.layout.widget_course_class, this)

    override fun bindWidget(
        holder: CourseClassesViewHolder,
        model: CourseClassesWidgetModel
    ): CourseClassesViewHolder {
        // Runs the base binding first; the views below are then read through widgetViewHolder,
        // while the click handlers take their context from holder.
        super.bindWidget(holder, model)
        val data = model.data

        ((widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.textViewTitle)
                as AppCompatTextView).setTextColor(ColorUtils.parseColor(data.color, Color.BLACK))
        (widgetViewHolder as CourseClassesViewHolder).itemView
            .background = ColorUtils.getShapeDrawable(
            "#ffffff",
            AppUtils.ifNullOrEmpty(data.color, "#000000")
        )

        ((widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.textViewTitle) as AppCompatTextView).text =
            data.title ?: ""

        ((widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.textViewSubtitle) as AppCompatTextView).text =
            data.subtitle ?: ""

        (
                (widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.imageViewDownload)
                        as AppCompatImageView)
            .visibility =
            if (model.data.showDownload == true) View.VISIBLE else View.GONE

        (widgetViewHolder as CourseClassesViewHolder).itemView.setOnClickListener {
            val hashmap = hashMapOf<String, Any>(Pair("id", data.id.toString()))
            // Extra params are added after "id", so an "id" key in extraParams replaces the item's
            // own id in the event.
            hashmap.putAll(model.extraParams ?: hashMapOf())
            analyticsPublisher.publishEvent(
                AnalyticsEvent("Lc_course_video_play_item", hashmap)
            )
            // Navigation runs only after the analytics event has been published.
            routeItemClick(data, holder)
        }

        (
                (widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.imageViewDownload)
                        as AppCompatImageView)
            .setOnClickListener {
                // Skips default params; a missing id is sent as an empty question_id.
                analyticsPublisher.publishEvent(
                    AnalyticsEvent("offline_download_button_click", hashMapOf("question_id" to (data.id
                            ?: "")), addDefaultParams = false)
                )
                startDownload(holder, data.id ?: "", data.title ?: "")
            }

        // State 0 takes priority over isViewed. When neither branch matches, the play image keeps
        // whatever drawable it already had.
        if (data.state == 0) {
            (findCachedView(R.id.imageViewPlay) as AppCompatImageView).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_icon_small_notify_me)
            )
        } else if (data.isViewed == true) {
            (findCachedView(R.id.imageViewPlay) as AppCompatImageView).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_replay)
            )
        }

        ((widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.textViewTime) as AppCompatTextView).text =
            data.time ?: ""

        ((widgetViewHolder as CourseClassesViewHolder).itemView.findViewById(R.id.textViewStatus) as AppCompatTextView).text =
            data.status ?: ""
        return holder
    }

    /**
     * Uses the holder's item view context both to get the manager and to start the download.
     */
    private fun startDownload(holder: RecyclerView.ViewHolder, id: String, title: String) {
        DownloadManager2.getInstance(holder.itemView.context)
            .downloadVideo(holder.itemView.context, id, title)
    }

    /**
     * Sends the reminder flag for one class; the caller passes empty strings when the id or
     * assortment id is missing.
     */
    private fun notifyMe(
        id: String,
        notifyMe: Boolean,
        assortmentId: String
    ) {
        RxUtils.applySchedulers(
            RepositoryProvider.getInstance().courseRepository
                .updateNotifyMe(id, notifyMe, assortmentId)
        ).subscribe(CompleteAction(), ErrorConsumer())
    }

    private fun openVideoPage(context: Context, id: String?, page: String?) {
        val intent =
            VideoPageActivity.createIntent(
                context,
                questionId = id ?: "",
                page = page ?: ""
            )
        context.startActivity(intent)
    }

    private fun routeItemClick(item: CourseClassesWidgetData, holder: RecyclerView.ViewHolder) {
        // The checks run in order, so a non-empty deeplink wins even for a premium item. For
        // example, isPremium = true, isVip = false with a deeplink set runs performAction and
        // never opens the payment link.
        if (!item.deeplink.isNullOrEmpty()) {
            BannerDeeplinkHelper.performAction(
                holder.itemView.context,
                item.deeplink,
                source ?: ""
            )
        } else if (item.isPremium == true && item.isVip != true) {
            // Only premium items whose isVip is not true reach this branch; a null isVip counts as
            // not VIP.
            BannerDeeplinkHelper.openDeeplink(
                holder.itemView.context,
                item.paymentDeeplink
            )
        } else {
            // Classes that have not started yet only register a reminder
            if (item.state == 1 || DateHelper.isBeforeNow(item.liveAt?.toLongOrNull()) || item.state == 2) {
                // A source of "SEARCH_SRP" overrides item.page, so search results always open the
                // page with that value.
                openVideoPage(
                    holder.itemView.context,
                    item.id,
                    if ("SEARCH_SRP" == source) "SEARCH_SRP" else item.page
                )
            } else {
                // The request is sent with notifyMe = true. Its result is ignored by the no-op
                // observers, so the toast below shows whether or not the call succeeds.
                notifyMe(
                    item.id ?: "",
                    true,
                    item.assortmentId ?: ""
                )
                // Shown right after the request is subscribed, without waiting for it.
                ToastHelper.showToast(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.coming_soon)
                )
            }
        }
    }

    private class ErrorConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {}
    }

    private class CompleteAction : Action {
        override fun run() {
        }
    }

    /**
     * Looks a view up once and reuses it. A miss stores whatever findViewById returned. If that is
     * null, the stored null reads as a miss next time, so the lookup runs again.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = this.findViewById<View>(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * Adds no members to WidgetViewHolder; it fixes the holder type for BaseWidget.
     */
    class CourseClassesViewHolder(itemView: View) : WidgetViewHolder(itemView)

}
