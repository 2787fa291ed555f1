/*
 * An action carrying only the selected question's identifier string.
 */
package com.ixtetro.base

class QuestionSelected(val questionId: String) : BaseAction()
