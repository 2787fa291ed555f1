/*
 * Renders one course test entry as a widget card. The init block injects the analytics publisher,
 * and setupViewHolder wraps the inflated layout in a ViewHolder. bindWidget copies the
 * CourseTestWidgetData fields into the title, subtitle, button, duration, date and icon views, and
 * chooses margins from the data's margin flag. A click opens the mock test subscription screen for
 * the item's id and then publishes an analytics event that carries the model's extra params.
 */
package com.ixtetro.course.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.ifEmptyThen
import com.ixtetro.orDefaultValue
import com.ixtetro.setMargins
import com.ixtetro.ui.mockTest.MockTestSubscriptionActivity
import com.ixtetro.utils.ColorUtils
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_course_test.*
import kotlinx.android.synthetic.main.widget_course_test.view.*

class CourseTestWidget(context: Context) :
    BaseWidget<CourseTestWidget.ViewHolder, CourseTestWidgetModel>(context) {

    // Injection runs during construction, so the lateinit analyticsPublisher is set before any
    // click listener reads it; reading it unset would throw.
    init {
        IxteTro.instance.appComponent()!!.inject(this)
    }

    companion object

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun getView(): View {
        return View.inflate(context, R.layout.widget_course_test, this)
    }

    override fun bindWidget(holder: ViewHolder, model: CourseTestWidgetModel): ViewHolder {
        super.bindWidgetData(holder, model)
        val data = model.data
        widgetViewHolder.itemView.textViewTitle.text = data.title ?: ""
        // Color.BLACK is passed to parseColor as the fallback color.
        widgetViewHolder.itemView.textViewTitle.setTextColor(
                ColorUtils.parseColor(data.color, Color.BLACK)
        )
        // The drawable gets "#ffffff" plus the data color, and ifEmptyThen substitutes "#000000"
        // for an empty color.
        widgetViewHolder.itemView.background = ColorUtils.getRectangleDrawable("#ffffff",
                data.color.ifEmptyThen("#000000"))
        widgetViewHolder.itemView.textViewSubtitle.text = data.subtitle ?: ""
        widgetViewHolder.itemView.tvContinue.text = data.buttonText ?: ""
        // Null, empty or whitespace-only durations such as "  " hide the duration view.
        widgetViewHolder.itemView.tvDuration.isVisible = model.data.duration?.isNotBlank() == true
        widgetViewHolder.itemView.tvDuration.text = model.data.duration
        // isCompleted is a nullable Boolean, so null counts as not completed and shows the
        // unattempted icon.
        if (model.data.isCompleted == true) {
            this.imageViewTest.setImageDrawable(
                    ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_test_attempted
                    )
            )
        } else {
            this.imageViewTest.setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_test_unattempted
                    )
            )
        }
        widgetViewHolder.itemView.setOnClickListener {
            context.startActivity(
                    MockTestSubscriptionActivity.getStartIntent(
                            holder.itemView.context,
                            data.id.orDefaultValue().toInt(),
                            false
                    )
            )
            analyticsPublisher.publishEvent(
                    AnalyticsEvent(
                            "Lc_course_test_item_click",
                            hashMapOf<String, Any>().apply {
                                put("completed", data.isCompleted ?: false)
                                put("TestId", data.id.orDefaultValue())
                                // Extra params are added last, so any "completed" or "TestId" key
                                // in them overwrites the values above; a null map adds nothing.
                                putAll(model.extraParams ?: HashMap())
                            }
                    )
            )
        }

        holder.itemView.tvDate.text = model.data.submitDate ?: ""
        // When true, the card gets 12dp left and right, 10dp top and 0 bottom; false or null sets
        // every margin to 0, so a reused view drops earlier margins.
        if (data.margin == true) {
            holder.itemView.setMargins(
                ColorUtils.dpToPx(12f).toInt(),
                ColorUtils.dpToPx(10f).toInt(),
                ColorUtils.dpToPx(12f).toInt(),
                0
            )
        } else {
            holder.itemView.setMargins(0, 0, 0, 0)
        }
        return holder
    }

    override fun setupViewHolder() {
        widgetViewHolder = ViewHolder(getView())
    }

    class ViewHolder(itemView: View) : WidgetViewHolder(itemView)
}
