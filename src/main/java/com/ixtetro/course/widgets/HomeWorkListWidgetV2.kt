/*
 * Renders a card widget that lists pending homework. bindWidget applies a fixed layout config,
 * shows or hides the heading based on the model's title, and attaches a vertical RecyclerView
 * whose adapter fills in each item's status, lecture, question count, due date and subject
 * colours. Tapping an item publishes an analytics event merged with the model's extra params, then
 * passes a QuestionFlagged action to the widget's action performer. The injected
 * analyticsPublisher is handed to the adapter, so setupViewHolder must run before bindWidget.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.QuestionFlagged
import com.ixtetro.domain.common.entities.widgets.WidgetLayoutConfig
import com.ixtetro.loadImage
import com.ixtetro.setMargins
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.Utils
import com.ixtetro.widgetmanager.widgets.BaseWidget
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_home_work_list_v2.view.*
import kotlinx.android.synthetic.main.widget_home_work_list.view.*

class HomeWorkListWidgetV2(context: Context) :
    BaseWidget<HomeWorkListWidgetV2.WidgetViewHolder, HomeWorkListV2WidgetModel>(context) {

    // Set only by the injection in setupViewHolder; reading this lateinit field before then
    // throws.
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    class WidgetViewHolder(itemView: View) : com.ixtetro.widgetmanager.ui.WidgetViewHolder(itemView)

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_home_work_list, this)
    }

    override fun setupViewHolder() {
        // Injection runs before the holder is created so analyticsPublisher exists by the time any
        // bind builds an adapter; the !! throws if no component is available.
        IxteTro.instance.fetchComponent()!!.inject(this)
        setWidgetViewHolder(WidgetViewHolder(getView()))
    }

    override fun bindWidget(
        holder: WidgetViewHolder,
        model: HomeWorkListV2WidgetModel
    ): WidgetViewHolder {
        // Overwrites whatever layout config the model arrived with, on every bind, and does so
        // before super.bind runs.
        model.layoutConfig = WidgetLayoutConfig(12, 12, 16, 16)
        super.bind(holder, model)
        // A null or empty title hides the heading completely instead of leaving an empty text row.
        if (model.data.title.isNullOrEmpty()) {
            holder.itemView.pendingHwTv.visibility = View.GONE
        } else {
            holder.itemView.pendingHwTv.visibility = View.VISIBLE
            holder.itemView.pendingHwTv.text = model.data.title ?: ""
        }

        // A fresh layout manager and adapter are created on each bind; a null homework list or
        // null extra params become empty collections, so the adapter never receives null.
        holder.itemView.rvHomeWorkList.layoutManager = LinearLayoutManager(context)
        holder.itemView.rvHomeWorkList.adapter = HomeWorkListAdapter(
            model.data.homeWorkList ?: listOf(),
            analyticsPublisher,
            model.extraParams ?: hashMapOf(),
            actionPerformer
        )

        return holder
    }


    class HomeWorkListAdapter(
        private val items: List<HomeWorkListWidgetItemV2>,
        val analyticsPublisher: AnalyticsPublisher,
        val extraParams: HashMap<String, Any>,
        val actionHandler: ActionHandler<BaseAction>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return HomeWorkItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_work_list_v2, parent, false)
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // A null status message shows as empty text, while the colour is still parsed from
            // item.color.
            viewHolder.itemView.tvStatus.text = item.statusMessage ?: ""
            viewHolder.itemView.tvStatus
                .setTextColor(Utils.parseColor(item.color))
            viewHolder.itemView.tvLectureName.text = item.title
            viewHolder.itemView.tvQuestionsCount.text = item.questionCount
            viewHolder.itemView.tvDueDate.text = item.dueDate
            viewHolder.itemView.ivStatus.loadImage(item.statusImage ?: "")

            // The listener captures this position's item, and each rebind replaces it.
            viewHolder.itemView.setOnClickListener {
                analyticsPublisher.publish(
                    AnalyticsEvent(
                        "hw_list_click",
                        hashMapOf<String, Any?>(
                            "student_id" to StudentPrefs.getStudentId(),
                            "QuestionId" to (item.qid ?: "")
                        ).also {
                            // Extra params are added after student_id and QuestionId, so a key of
                            // the same name in extraParams replaces those values.
                            it.putAll(extraParams)
                        })
                )
                // A missing status is sent as false and a missing qid as an empty string, so the
                // action is always built.
                actionHandler?.handle(QuestionFlagged(item.status ?: false, item.qid ?: ""))
            }

            viewHolder.itemView.tvSubjectName
                .setTextColor(Utils.parseColor(item.subjectColor))
            viewHolder.itemView.tvSubjectName.text = item.subject
            viewHolder.itemView.card.setStrokeColor(Utils.parseColor(item.subjectColor))

            // Cards get spacing only when more than one homework is listed
            if (items.size > 1) {
                viewHolder.itemView.card.setMargins(
                    Utils.dpToPx(4f).toInt(),
                    Utils.dpToPx(12f).toInt(),
                    Utils.dpToPx(4f).toInt(),
                    Utils.dpToPx(12f).toInt()
                )
            } else {
                // Margins are set in both branches because RecyclerView reuses item views. With
                // two or more items, each card gets 4dp side margins and 12dp top and bottom
                // margins. With one item, the margins are reset to 0 so no old spacing remains.
                viewHolder.itemView.card.setMargins(
                    0, 0, 0, 0
                )
            }
        }

        class HomeWorkItemViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView)
    }
}
