/*
 * BaseAction carrying a QuizFeedViewItem and a category title that callers may omit.
 */
package com.ixtetro.base

import com.ixtetro.home.model.QuizFeedViewItem

class QuizFeedClicked(val quizItem: QuizFeedViewItem, val categoryTitle: String = "") : BaseAction()
