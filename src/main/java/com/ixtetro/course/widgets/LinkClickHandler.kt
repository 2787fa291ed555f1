/*
 * Sends links tapped in a linkified TextView to LinkPreviewView.openLink and returns its Boolean
 * as the handled flag.
 */
package com.ixtetro.course.widgets

import android.widget.TextView
import com.ixtetro.feed.view.LinkPreviewView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

internal object LinkClickHandler : BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(textView: TextView, url: String): Boolean {
        return LinkPreviewView.openLink(textView.context, url)
    }

}
