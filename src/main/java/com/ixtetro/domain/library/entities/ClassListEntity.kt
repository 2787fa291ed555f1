package com.ixtetro.domain.library.entities

/** The classes the library can be switched to, and the student's own class. */
data class ClassListEntity(val classList: List<ClassListEntityItem>, val studentClass: Int)

/** A class of the class switcher: its number and the name shown for it. */
data class ClassListEntityItem(val classNo: Int, val className: String)
