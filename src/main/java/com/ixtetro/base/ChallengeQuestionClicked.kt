/*
 * BaseAction wrapping one ChallengeQuestionViewItem as an immutable constructor property.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ChallengeQuestionViewItem

class ChallengeQuestionClicked(val challengeQuestionViewItem: ChallengeQuestionViewItem) : BaseAction()
