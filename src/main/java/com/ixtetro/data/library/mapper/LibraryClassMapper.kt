/*
 * Turns the class-list API response into its domain entity and passes the student's class number
 * through unchanged.
 */
package com.ixtetro.data.library.mapper

import com.ixtetro.data.library.model.ApiClassListItem
import com.ixtetro.data.library.model.ApiClassListResponse
import com.ixtetro.domain.library.entities.ClassListEntity
import com.ixtetro.domain.library.entities.ClassListEntityItem

class LibraryClassMapper {

    /**
     * Null fields get fallbacks, so an item with class null and class_display "Class 5" maps to
     * (0, "Class 5").
     */
    private fun toClassListItems(list: List<ApiClassListItem>): List<ClassListEntityItem> =
        list.map { ClassListEntityItem(it.classNo ?: 0, it.className ?: "") }

    fun toClassListEntity(srcObject: ApiClassListResponse): ClassListEntity =
        with(srcObject) {
            ClassListEntity(toClassListItems(classList), studentClass)
        }
}
