package com.ixtetro.base

import android.view.View
import com.ixtetro.widgetmanager.ui.WidgetViewHolder

/**
 * View holder that forwards UI actions to a handler that can be set or replaced.
 */
abstract class ActionViewHolder<T>(itemView: View) : WidgetViewHolder(itemView) {

    /**
     * Null until a handler is set; actions are dropped while it is null.
     */
    // Subclasses read it as a property; the JVM names keep it apart from the two functions below.
    @get:JvmName("actionListenerValue")
    @set:JvmName("actionListenerValue")
    var actionListener: ActionHandler<BaseAction>? = null

    // Erased, this takes the place of WidgetViewHolder.bind(Object), which each subclass's typed bind then fills.
    @Suppress("ACCIDENTAL_OVERRIDE")
    abstract fun bind(data: T)

    fun getActionListener(): ActionHandler<BaseAction>? = actionListener

    fun setActionListener(actionHandler: ActionHandler<BaseAction>?) {
        this.actionListener = actionHandler
    }

    open fun dispatchAction(action: BaseAction) {
        // Silently ignored when no listener is set.
        actionListener?.handle(action)
    }
}
