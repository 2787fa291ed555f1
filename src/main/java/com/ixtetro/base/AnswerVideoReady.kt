/*
 * BaseAction carrying a question id, a duration, an answer video string and a timestamp, all
 * immutable.
 */
package com.ixtetro.base

class AnswerVideoReady(val questionId: String, val duration: Long, val answerVideo: String, val timestamp: Long) : BaseAction()
