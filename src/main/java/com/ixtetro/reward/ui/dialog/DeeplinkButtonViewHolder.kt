/*
 * Shows a deeplink item as one of two buttons in the row layout, filled or hollow, picked by
 * isBackgroundFilled, and hides the other. The chosen button gets the item's title and a click
 * listener that passes the item's deeplink, the view's context and a Bundle of extras to the
 * injected DeeplinkAction.
 */
package com.ixtetro.reward.ui.dialog

import android.os.Bundle
import android.view.View
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.data.remote.models.reward.DeeplinkButton
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.IxteTroComponent
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class DeeplinkButtonViewHolder(itemView: View) : ActionViewHolder<DeeplinkButton>(itemView) {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction;

    /**
     * Injection runs at construction, so the lateinit deeplinkAction is set before any click
     * listener made in bind can use it.
     */
    init {
        (IxteTro.INSTANCE.getAppComponent() as IxteTroComponent).inject(this)
    }

    override fun bind(data: DeeplinkButton) {
        val btnAction = if (data.isBackgroundFilled) {
            itemView.findViewById<MaterialButton>(R.id.btnBottomDeeplinkFilled)
                .apply {
                    visibility = View.VISIBLE
                    // Both branches set both buttons' visibility, because a recycled holder may
                    // still show the button chosen for an earlier item.
                    itemView.findViewById<MaterialButton>(R.id.btnBottomDeeplinkHollow).visibility =
                        View.GONE
                }
        } else {
            itemView.findViewById<MaterialButton>(R.id.btnBottomDeeplinkHollow)
                .apply {
                    // The filled button is hidden on this path and the hollow one is shown.
                    visibility = View.VISIBLE
                    itemView.findViewById<MaterialButton>(R.id.btnBottomDeeplinkFilled).visibility =
                        View.GONE
                }
        }

        btnAction.apply {
            this.text = data.title

            // Setting the listener replaces any earlier one on this button, so a click reads the
            // data from the latest bind.
            setOnClickListener {
                deeplinkAction.performAction(
                    itemView.context,
                    data.deeplink,
                    Bundle().apply {
                        // The extras are fixed for every item: clear_task is false and source is
                        // DeeplinkClick.
                        putBoolean("clear_task", false)
                        putString("source", "DeeplinkClick")
                    }
                )
            }
        }
    }
}
