package com.ixtetro.di.datasource.local

import com.ixtetro.utils.StudentPrefs

/** The signed-in student as the device stores it. */
class UserLocalDataSource {
    val studentId: String
        get() = StudentPrefs.studentId
}
