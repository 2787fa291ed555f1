/*
 * BaseAction pairing a flagged Boolean with a qid string, both read-only.
 */
package com.ixtetro.base

class QuestionFlagged(val flagged: Boolean, val qid: String) : BaseAction()
