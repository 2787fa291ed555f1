/*
 * Reads and writes the student's profile fields in the default preferences, passing each string
 * through AppUtils.valueOrDefault on the way out. The class checks compare the stored class as an
 * exact string. The JSON camera data is parsed with Gson on every call.
 */
package com.ixtetro.utils

import androidx.core.content.edit
import com.ixtetro.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StudentPrefs {

    fun isClass9To12(): Boolean {
        val studentClass = getStudentClass()
        // These are string matches only, so a stored "09" or " 9" does not match.
        return studentClass == "9" || studentClass == "10" || studentClass == "11" || studentClass == "12"
    }

    fun isIitJeeAspirant(selectedExams: List<String>): Boolean {
        val studentClass = getStudentClass()
        // Class "13" is accepted here as well, and the exam name must match "IIT JEE" exactly,
        // case included.
        return (studentClass == "11" || studentClass == "12" || studentClass == "13")
                && (selectedExams.contains("IIT JEE"))
    }

    fun setTimestampInMin(value: Long) {
        AppUtils.defaultPrefs().edit {
            putLong("dn_t_s_in_min", value)
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        // Unlike setTimestampInMin, this spells out edit() and apply(); both save asynchronously.
        AppUtils.defaultPrefs().edit().putString("phone_number", phoneNumber).apply()
    }

    fun getCameraData(): HashMap<String, Any>? {
        // A missing or blank value gives null rather than an empty map, and malformed JSON makes
        // Gson throw. Gson turns JSON numbers into Double inside this untyped map.
        return AppUtils.defaultPrefs().getString("class_camera_data", "")?.let {
            if (it.isNotBlank()) {
                Gson().fromJson<HashMap<String, Any>>(it, object : TypeToken<HashMap<String, Any>>() {}.type)
            } else {
                null
            }
        }
    }

    fun getPhoneNumber() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("phone_number", ""))

    fun getImageUrl() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("image_url", ""))

    fun getStudentClass() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("student_class", ""))

    fun getStudentId() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("student_id", ""))

    /** The same id, as most screens read it (a property; its JVM getter is named apart from getStudentId). */
    @get:JvmName("studentIdValue")
    val studentId: String
        get() = getStudentId()

    /** The student's class and board, as the status strip reads them (properties, named apart on the JVM). */
    @get:JvmName("studentClassValue")
    val studentClass: String
        get() = getStudentClass()

    /**
     * Without the JvmName, this getter would compile to getSelectedBoard() and clash with the
     * function of that name below.
     */
    @get:JvmName("selectedBoardValue")
    val selectedBoard: String
        get() = getSelectedBoard()

    /** The one instance, as some screens reach it. */
    val instance: StudentPrefs
        get() = this

    fun getStudentUserName() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("student_user_name", ""))

    fun getTimestampInMin() = AppUtils.defaultPrefs().getLong("dn_t_s_in_min", 0L)

    fun getSelectedBoard() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("user_selected_board", ""))

    fun getSelectedExamCcmId() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("selected_exam_ccm_id", ""))

    fun getStudentLanguageName() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("student_language_name", ""))

    fun getRestoreId() = AppUtils.valueOrDefault(AppUtils.defaultPrefs().getString("restore_id", ""))
}
