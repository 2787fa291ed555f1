/*
 * BaseAction carrying a rank, a student id and a post id, all read-only.
 */
package com.ixtetro.base

class StudentPostAction(val rank: Int, val studentId: String, val postId: String) : BaseAction()
