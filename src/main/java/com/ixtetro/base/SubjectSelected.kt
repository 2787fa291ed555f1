/*
 * Action pairing an integer subject id with a non-null subject name.
 */
package com.ixtetro.base

class SubjectSelected(val subjectId: Int, val subjectName: String) : BaseAction()
