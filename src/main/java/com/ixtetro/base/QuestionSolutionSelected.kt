/*
 * An action pairing a question id with a solution id.
 */
package com.ixtetro.base

class QuestionSolutionSelected(val questionId: String, val solutionId: String) : BaseAction()
