/*
 * Action carrying one ChallengeFeedViewItem, exposed under the name challengeHomeFeedViewItem.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ChallengeFeedViewItem

class ChallengeFeedSelected(val challengeHomeFeedViewItem: ChallengeFeedViewItem) : BaseAction()
