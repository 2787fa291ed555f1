/*
 * BaseAction carrying one question id as a non-null string.
 */
package com.ixtetro.base

class QuestionEvent(val questionId: String) : BaseAction()
