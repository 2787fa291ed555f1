/*
 * Renders one button described by a remote button model and turns its clicks into app events.
 * setupViewHolder injects dependencies, inflates the layout into this widget and stores a holder
 * around it, so it must run before bindWidget. bindWidget then styles the button from the model's
 * data and attaches a listener that posts the model's action on the app's event relay.
 */
package com.ixtetro.widgetmanager.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ButtonWidgetClickEvent
import com.ixtetro.R
import com.ixtetro.data.remote.models.ButtonWidgetModel
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

class ButtonWidget(context: Context) : BaseWidget<ButtonWidget.ButtonViewHolder, ButtonWidgetModel>(context) {

    override fun setupViewHolder() {
        IxteTro.getInstance().appComponent?.inject(this)
        setWidgetViewHolder(
                ButtonViewHolder(
                        getView()
                )
        )
    }

    override fun getView() = View.inflate(context, R.layout.widget_button, this)


    override fun bindWidget(
            holder: ButtonViewHolder,
            widgetItem: ButtonWidgetModel
    ): ButtonViewHolder {
        val v = holder.itemView
        val button = v.findViewById<Button>(R.id.button)
        val params = button.layoutParams as ConstraintLayout.LayoutParams
        // A missing bias falls back to 0.5f, which centres the button; the params are assigned
        // back so the change takes effect.
        params.horizontalBias = widgetItem.data.horizontalBias ?: 0.5f
        button.layoutParams = params
        button.text = widgetItem.data.buttonText ?: ""
        button.isAllCaps = widgetItem.data.isAllCaps
        val style = if (widgetItem.data.isBold) Typeface.BOLD else Typeface.NORMAL
        // The bold or normal style is built from the button's current typeface, so its family is
        // kept.
        button.setTypeface(Typeface.create(button.typeface, style), style)
        widgetItem.data.bgColor?.let {
            // MULTIPLY tints the existing background, and parseColor throws on a colour string it
            // cannot parse.
            button.background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.MULTIPLY)
        }
        button.setOnClickListener(ButtonClickListener(widgetItem))
        return holder
    }

    class ButtonViewHolder(itemView: View) : WidgetViewHolder(itemView)

    private class ButtonClickListener(val model: ButtonWidgetModel) : View.OnClickListener {

        override fun onClick(v: View) {
            // When eventRelay is null, the click posts nothing.
            IxteTro.getInstance().eventRelay?.post(ButtonWidgetClickEvent(model.action))
        }

    }

}
