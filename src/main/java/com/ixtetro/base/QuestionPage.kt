/*
 * Action pairing a question id with a page, both held as strings.
 */
package com.ixtetro.base

class QuestionPage(val questionId: String, val page: String) : BaseAction()
