/*
 * Loads a test through the use case, maps it to test details, and parses the description into
 * MockTestSyllabusData on the io scheduler. Each getSyllabus call starts a new request and returns
 * the same LiveData, and any error yields an empty syllabus instead of no value.
 */
package com.ixtetro.presentation.mocktest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.data.remote.models.MockTestSyllabusData
import com.ixtetro.domain.liveclasseslibrary.interactor.GetMockDataUseCase
import com.ixtetro.libraryhome.liveclasses.mapper.MockTestDetailsMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the syllabus of a mock test: the test data that the id names, whose description holds one
 * line per subject, "subject|marks|topic|topic...".
 */
class MockTestSyllabusViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val getMockDataUseCase: GetMockDataUseCase,
    private val mockTestDetailsMapper: MockTestDetailsMapper
) : ViewModel() {

    private val syllabus = MutableLiveData<MockTestSyllabusData>()

    fun getSyllabus(testId: String): LiveData<MockTestSyllabusData> {
        // An id that is not a number is requested as 0.
        compositeDisposable.add(
            getMockDataUseCase.getMockData(GetMockDataUseCase.Param(testId.toIntOrNull() ?: 0))
                .map { toSyllabus(mockTestDetailsMapper.mapToTestDetails(it).description.orEmpty()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ syllabus.value = it }, { syllabus.value = toSyllabus("") })
        )
        return syllabus
    }

    /**
     * Parses the non-blank lines in order. "Physics|30|Kinematics|Optics" gives map[0] = [Physics,
     * Kinematics, Optics], subject Physics and marks 30; a line holding only "Maths" gives map[1]
     * = [Maths] and marks 0, and an empty marks field also gives 0.
     */
    private fun toSyllabus(description: String): MockTestSyllabusData {
        val map = HashMap<Int, List<String>>()
        val marksList = ArrayList<String>()
        val subjectList = ArrayList<String>()
        description.lines().filter { it.isNotBlank() }.forEach { line ->
            val parts = line.split("|").map { it.trim() }
            // The key is the subject's index, read before the add below, so map keys match
            // positions in subjectList and marksList.
            map[subjectList.size] = listOf(parts[0]) + parts.drop(2)
            subjectList.add(parts[0])
            marksList.add(parts.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: "0")
        }
        return MockTestSyllabusData(map, marksList, subjectList)
    }

    override fun onCleared() {
        // Clearing cancels any request still running once the view model is discarded.
        compositeDisposable.clear()
        super.onCleared()
    }
}
