/*
 * BaseAction pairing a tag name with a question id, both non-null strings.
 */
package com.ixtetro.base

class TagQuestionEvent(val tagName: String, val questionId: String) : BaseAction()
