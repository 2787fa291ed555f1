/*
 * BaseAction subclass carrying student, post and room ids plus kind.
 */
package com.ixtetro.base

class StudentPostAction2(private val kind: Int,
                         val studentId: String,
                         val postId: String,
                         val roomId: String) : BaseAction()
