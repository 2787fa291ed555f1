/*
 * Passes the question, result and rules requests for a test id straight to the repository and
 * returns the repository's CallLiveData. It also works out times from the server's timestamp
 * strings, reading them all in UTC with one shared format. getRemainingTime takes the current time
 * from TrueTime when it is initialized and from the device clock otherwise. getTestStatus uses the
 * time its caller passes in.
 */
package com.ixtetro.ui.mockTest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.repository.MockTestRepository
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.MockTestQuestionData
import com.ixtetro.data.remote.models.MockTestResult
import com.ixtetro.data.remote.models.TestRules
import com.instacart.library.truetime.TrueTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MockTestViewModel constructor(private val repository: MockTestRepository) : ViewModel() {

    fun fetchQuestions(testId: Int): CallLiveData<ApiResponse<MockTestQuestionData>> {
        return repository.getMockTestQuestions(testId)
    }

    fun fetchResult(testId: Int): CallLiveData<ApiResponse<MockTestResult>> {
        return repository.getMockTestResult(testId)
    }

    fun fetchRules(testId: Int): CallLiveData<ApiResponse<TestRules>> {
        return repository.getTestRules(testId)
    }

    /**
     * The result is in milliseconds. With an end time of 12:00:00.000Z and a current time of 11:30
     * UTC it returns 1,800,000, and once the end has passed it turns negative.
     */
    fun getRemainingTime(endTime: String?): Long {
        val now = when {
            TrueTime.isInitialized() -> TrueTime.now()
            else -> Calendar.getInstance().time
        }
        // Now is formatted and re-parsed so it is read in UTC as endTime is, because the 'Z' is
        // literal text. A null or malformed endTime makes parse throw.
        return readFormat.parse(endTime).time - readFormat.parse(readFormat.format(now.time)).time
    }

    /**
     * This is declared below getRemainingTime but is set when the object is constructed, so it is
     * ready before any method runs.
     */
    private val readFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The ordering matches the list adapter: the end is checked first, and a time equal to either
     * bound counts as active.
     */
    fun getTestStatus(startTime: String?, endTime: String?, now: Date): String {
        // Pass now through the same format so it compares like the parsed publish times
        val curDate = readFormat.parse(readFormat.format(now.time))
        val sDate = readFormat.parse(startTime)
        val eDate = readFormat.parse(endTime)
        return when {
            curDate.after(eDate) -> "test_over"
            curDate.before(sDate) -> "test_upcoming"
            else -> "test_active"
        }
    }

    val labelsById = mutableMapOf<Int, String>()

    val keyToIndex = mutableMapOf<String, Int>()

    val labelsLiveData: MutableLiveData<Map<Int, String>> = MutableLiveData()

}
