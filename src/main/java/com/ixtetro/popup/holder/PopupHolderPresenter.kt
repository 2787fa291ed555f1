/*
 * Holds the current popup and the view holder created for it, and wires each holder to the action
 * handler and the event manager. Callers first store a popup with setPopup, then obtain a holder
 * through createHolder and pass it to bindPopup. Until a popup is set, createHolder returns null
 * and bindPopup does nothing.
 */
package com.ixtetro.popup.holder

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.events.CommonEventManager
import com.ixtetro.gamification.popactivity.model.GamificationPopup
import com.ixtetro.gamification.popactivity.ui.viewholder.PopViewHolder
import com.ixtetro.gamification.popactivity.ui.viewholder.PopupViewHolderFactory

class PopupHolderPresenter(private val actionPerformer: ActionHandler<BaseAction>,
                           private val commonEventManager: CommonEventManager) {

    private var popup: GamificationPopup? = null
    private var holder: PopViewHolder<GamificationPopup>? = null
    private val viewHolderFactory = PopupViewHolderFactory()

    private fun unbindHolder() {
        this.holder?.unbind()
    }

    fun bindPopup(viewHolder: PopViewHolder<GamificationPopup>) {
        this.popup?.let {
            viewHolder.bind(it)
        }
    }

    fun createHolder(context: Context, lifecycleOwner: LifecycleOwner): PopViewHolder<GamificationPopup>? {
        // If the factory returns null for the popup's view type, the stored holder becomes null as
        // well.
        this.holder = this.popup?.let {
            viewHolderFactory.createViewHolder(context, it.getViewType(), commonEventManager)?.apply {
                attachActionPerformer(actionPerformer)
                attachLifecycleOwner(lifecycleOwner)
            }
        }
        return this.holder
    }


    fun setPopup(newPopup: GamificationPopup) {
        // The previous holder is unbound before the new popup replaces the old one, but it stays
        // referenced until createHolder runs again.
        unbindHolder()
        this.popup = newPopup
    }
}
