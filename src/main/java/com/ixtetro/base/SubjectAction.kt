/*
 * BaseAction subclass pairing a subject name with an integer position.
 */
package com.ixtetro.base

class SubjectAction(val subjectName: String, val position: Int) : BaseAction()
