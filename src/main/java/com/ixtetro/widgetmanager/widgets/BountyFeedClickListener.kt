/*
 * A single shared click handler that opens the bounty feed activity from the clicked view's
 * context, passing true.
 */
package com.ixtetro.widgetmanager.widgets

import android.view.View
import com.ixtetro.bounty.bountyfeed.ui.BountyFeedActivity

object BountyFeedClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(BountyFeedActivity.createIntent(v.context, true))
    }
}
