package com.ixtetro.gamification.popactivity.ui.viewholder

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction

/**
 * Holds the view of one gamification popup: binds the popup's data and hands the popup's actions to the
 * performer that the popup's host attaches. A holder that observes a lifecycle follows the host's while attached.
 */
abstract class PopViewHolder<T>(val itemView: View) {

    private var actionPerformer: ActionHandler<BaseAction>? = null
    private var lifecycleOwner: LifecycleOwner? = null

    var data: T? = null
        private set

    open fun bind(data: T) {
        this.data = data
    }

    open fun unbind() {
        data = null
        (this as? LifecycleObserver)?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
    }

    fun attachActionPerformer(performer: ActionHandler<BaseAction>) {
        actionPerformer = performer
    }

    fun attachLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
        (this as? LifecycleObserver)?.let { owner.lifecycle.addObserver(it) }
    }

    /** The holder itself hands actions on to the attached performer. */
    fun getActionPerformer(): PopViewHolder<T> = this

    /** Dropped while no performer is attached. */
    fun performAction(action: BaseAction) {
        actionPerformer?.handle(action)
    }
}
