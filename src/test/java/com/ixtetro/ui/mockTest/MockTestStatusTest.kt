/*
 * Checks MockTestViewModel.getTestStatus against a two-hour window: one millisecond either side of
 * it, at both bounds, and with the bounds swapped.
 */
package com.ixtetro.ui.mockTest

import com.ixtetro.data.repository.MockTestRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/** Which tests a tap may open: the status that the list reads from the publish window. */
class MockTestStatusTest {

    /**
     * The repository's API is a dynamic proxy whose every call returns null; the test only calls
     * getTestStatus.
     */
    private val viewModel = MockTestViewModel(MockTestRepository(java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(com.ixtetro.data.api.RalrelorApi::class.java)) { _, _, _ -> null }
        as com.ixtetro.data.api.RalrelorApi))

    private fun at(time: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(time)

    @Test
    fun windowBoundariesCountAsActiveAndAnEndBeforeTheStartReadsAsOver() {
        val start = "2024-01-01T10:00:00.000Z"
        val end = "2024-01-01T12:00:00.000Z"
        assertEquals("test_upcoming", viewModel.getTestStatus(start, end, at("2024-01-01T09:59:59.999Z")))
        assertEquals("test_active", viewModel.getTestStatus(start, end, at(start)))
        // The end itself still reads as active; one millisecond later the test is over.
        assertEquals("test_active", viewModel.getTestStatus(start, end, at(end)))
        assertEquals("test_over", viewModel.getTestStatus(start, end, at("2024-01-01T12:00:00.001Z")))
        // With the bounds swapped, a time between them reads as over, not active.
        assertEquals("test_over", viewModel.getTestStatus(end, start, at("2024-01-01T11:00:00.000Z")))
    }
}
