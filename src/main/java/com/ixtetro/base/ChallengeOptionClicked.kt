/*
 * BaseAction wrapping one ChallengeOptionViewItem, exposed read-only to whoever handles it.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ChallengeOptionViewItem

class ChallengeOptionClicked(val challengeOptionViewItem: ChallengeOptionViewItem) : BaseAction()
