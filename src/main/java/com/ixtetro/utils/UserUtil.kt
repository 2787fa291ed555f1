package com.ixtetro.utils

import com.ixtetro.AppUtils

/**
 * The signed-in student, as the login stored it.
 */
object UserUtil {

    fun getStudentId(): String = AppUtils.defaultPrefs().getString("student_id", "").orEmpty()

    fun getStudentClass(): String = AppUtils.defaultPrefs().getString("student_class", "").orEmpty()
}
