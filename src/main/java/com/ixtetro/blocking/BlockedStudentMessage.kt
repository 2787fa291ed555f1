/*
 * Pairs a message text with the id of a blocked student.
 */
package com.ixtetro.blocking

class BlockedStudentMessage(val message: String, val blockedStudentId: String)
