/*
 * Shows one title string from its model as text inside a widget managed by BaseWidget.
 * setupViewHolder fills the injected fields, then wraps the inflated layout in a holder.
 * bindWidget lets the base class bind the model first and then writes the title into the text
 * view. The model pairs the Gson-read Data with WidgetAction.
 */
package com.ixtetro.widgets

import android.content.Context
import android.view.View

import androidx.annotation.Keep

import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder
import com.ixtetro.widgetmanager.widgets.BaseWidget
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.android.synthetic.main.widget_study_group_joined_info.view.*

class StudyGroupJoinedInfoWidget(context: Context) : BaseWidget<StudyGroupJoinedInfoWidget.StudyGroupJoinedInfoHolder, StudyGroupJoinedInfoWidget.StudyGroupJoinedInfoModel>(context) {


    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun setupViewHolder() {
        // Fills the @Inject fields such as deeplinkAction; the !! throws a NullPointerException if
        // the app component is null.
        IxteTro.instance.getAppComponent()!!.inject(this)
        widgetViewHolder = StudyGroupJoinedInfoHolder(getView())
    }

    override fun bindWidget(holder: StudyGroupJoinedInfoHolder, model: StudyGroupJoinedInfoModel): StudyGroupJoinedInfoHolder {
        // The base class binds the shared model parts before the title is written.
        super.bindData(holder, model)
        holder.itemView.tvJoinedInfo.text = model.data.title
        return holder
    }


    override fun getView(): View {
        // Passing this as root attaches the layout to the widget itself, so inflate returns the
        // widget and the holder wraps it.
        val view = View.inflate(context, R.layout.widget_study_group_joined_info, this)
        return view
    }

    class StudyGroupJoinedInfoModel : WidgetEntityModel<Data, WidgetAction>()

    // @Keep stops code shrinking from renaming this class, so Gson can still fill it from the
    // "title" key.
    @Keep
    data class Data(
        @SerializedName("title") val title: String
    ) : WidgetData()

    class StudyGroupJoinedInfoHolder(itemView: View) : WidgetViewHolder(itemView)
}
