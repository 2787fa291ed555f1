/*
 * Extension helpers: two load a user or opponent avatar and fall back to a matching default
 * drawable, and one stops a fragment from navigating twice.
 */
package com.ixtetro.ui.binding

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ixtetro.AppUtils
import com.ixtetro.R

fun ImageView.loadUserImage(imageUrl: String) {
    // A blank URL, including one of only whitespace, skips the URL load. The same default drawable
    // fills both of the remaining image arguments.
    if (imageUrl.isBlank()) {
        AppUtils.loadImageResource(this, R.drawable.ic_user_default_game)
    } else {
        AppUtils.loadImageUrl(this, imageUrl, R.drawable.ic_user_default_game, R.drawable.ic_user_default_game)
    }
}

fun ImageView.loadOpponentImage(imageUrl: String) {
    if (imageUrl.isBlank()) {
        AppUtils.loadImageResource(this, R.drawable.ic_opponent_default_game)
    } else {
        AppUtils.loadImageUrl(
            this,
            imageUrl,
            R.drawable.ic_opponent_default_game,
            R.drawable.ic_opponent_default_game
        )
    }
}

fun Fragment.mayNavigate(): Boolean {
    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
    val destinationId = navController.currentDestination?.id

    // make sure navigation only happens once
    // by setting and comparing a tag to the navigation destination
    val currentDestinationTag =
        view?.getTag(R.id.tag_navigation_destination_id) ?: destinationId

    // On the first call there is no tag, so the current destination id is stored and the call
    // returns true. If the destination later differs from the stored tag, the call returns false.
    // When the view is null, the call always returns true.
    return if (destinationId == currentDestinationTag) {
        view?.setTag(R.id.tag_navigation_destination_id, currentDestinationTag)
        true
    } else {
        false
    }
}
