/*
 * Converts a domain MockTestEntity into a MockTestCourse for the library home screen. The course
 * is kept as it is, and each mock-test detail entity is turned into a data model by the injected
 * MockTestDetailsDataModelMapper.
 */
package com.ixtetro.libraryhome.mocktest.mapper

import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity
import com.ixtetro.domain.mockTestLibrary.entities.MockTestEntity
import com.ixtetro.libraryhome.mocktest.model.MockTestCourse
import com.ixtetro.libraryhome.mocktest.model.MockTestDetailsDataModel

class MockTestCourseMapper(
    private val mockTestDetailsDataModelMapper: MockTestDetailsDataModelMapper
) {

    private fun mapDetailsList(
        list: List<MockTestDetailsEntity>
    ): List<MockTestDetailsDataModel> {
        // The output keeps the input's order and size, and an empty list maps to an empty list.
        return list.map { mockTestDetailsDataModelMapper.mapDetails(it) }
    }

    fun toCourse(mockTestEntity: MockTestEntity): MockTestCourse {
        return MockTestCourse(
                mockTestEntity.course,
                mapDetailsList(mockTestEntity.mockTestList)
        )
    }
}
