/*
 * Declares a closed set of three singleton sheet states: expanded, collapsed and hidden.
 */
package com.ixtetro.bounty.bountyfeed.ui

sealed class BountyFeedSheetState {
    object Expanded : BountyFeedSheetState()
    object Collapsed : BountyFeedSheetState()
    object Hidden : BountyFeedSheetState()
}
