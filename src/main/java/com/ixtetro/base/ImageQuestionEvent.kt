/*
 * BaseAction tying an image URL to a question id, plus dark and enabled flags.
 */
package com.ixtetro.base

class ImageQuestionEvent(
    val imageUrl: String,
    val questionId: String,
    val isDark: Boolean,
    val isEnabled: Boolean
) : BaseAction()
