/*
 * Bridges Branch link creation to a Kotlin callback: when error is null the created URL is passed
 * to callback and must be non-null, while any error shows a short toast and skips the callback.
 */
package com.ixtetro.home

import android.content.Context
import android.widget.Toast
import io.branch.referral.BranchError

internal class BranchLinkShareCallback(private val context: Context, private val universalObject: io.branch.referral.util.LinkProperties, private val callback: (String) -> Unit) :
        io.branch.referral.Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (error == null) {
            callback.invoke(url!!)
        } else {
            Toast.makeText(context, "Error while getting the Question link to share", Toast.LENGTH_SHORT).show()
        }
    }
}
