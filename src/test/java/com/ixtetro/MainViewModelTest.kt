/*
 * setUp builds MainViewModel by hand from the app's own Retrofit setup: a client whose interceptor
 * copies the saved auth token into each request, repositories over services created from that
 * Retrofit, and helpers over the default prefs. Tests call view model methods, then read LiveData
 * through observed, which keeps every emitted value in order, or wait with awaitUntil for answers
 * that arrive after the call returns. The interceptor reads the token on each request, so a later
 * Start.signIn inside a test switches the student the requests are for without rebuilding the view
 * model.
 */
package com.ixtetro

import android.os.Looper
import androidx.lifecycle.LiveData
import com.ixtetro.common.UserProfileData
import com.ixtetro.data.Resource
import com.ixtetro.data.api.AppEventsApi
import com.ixtetro.data.api.ContestApi
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.homefeed.StudyDostApiService
import com.ixtetro.data.login.service.LoginService
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.data.promotional.PreferenceHelper
import com.ixtetro.data.remote.models.StoreActivityResponse
import com.ixtetro.data.repository.AppEventsRepository
import com.ixtetro.data.repository.DailyPrizeRepository
import com.ixtetro.data.repository.StudyDostRepository
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.di.module.AppModule
import com.ixtetro.start.Start
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's view model against the API stand-in, signed in as student 1001. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private lateinit var viewModel: MainViewModel

    /**
     * Kept so a test can fetch app events directly and see what the view model's defaults changed.
     */
    private lateinit var appEvents: AppEventsRepository

    @Before
    fun setUp() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val prefs = AppUtils.defaultPrefs()
        val factory = RetrofitFactory()
        // The token is read from prefs when each request is sent, not when the client is built; a
        // missing token sends an empty header.
        val client = factory.newClientBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("x-auth-token", prefs.getString("x-auth-token", "").orEmpty()).build())
            }
            .build()
        val retrofit = AppModule.provideRetrofit(client, AppModule.provideGson(), factory)
        val api = retrofit.create(RalrelorApi::class.java)
        val preferences = PreferenceHelper(prefs)
        appEvents = AppEventsRepository(retrofit.create(AppEventsApi::class.java))
        viewModel = MainViewModel(
            UserActivityRepository(api), api, preferences, AppExitRepository(prefs),
            MainViewEventManager(IxteTro.INSTANCE.getAnalyticsPublisher(), IxteTro.INSTANCE, preferences),
            retrofit.create(LoginService::class.java),
            StudyDostRepository(retrofit.create(StudyDostApiService::class.java)),
            DailyPrizeRepository(retrofit.create(ContestApi::class.java)),
            appEvents,
            Single.never(), {}
        )
    }

    /**
     * At most 40 rounds, each advancing the main looper 50 ms and sleeping 25 ms of real time; it
     * returns early once done holds, and otherwise returns quietly so the caller's asserts report
     * the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        for (round in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * observeForever is never removed, so the list keeps growing for the rest of the test; if the
     * LiveData already holds a value, that value is delivered first.
     */
    private fun <T> LiveData<T>.observed(): MutableList<T> {
        val values = mutableListOf<T>()
        observeForever { values.add(it) }
        return values
    }

    @Test
    fun resetCoreActionsClearsTheLocalFlagsAfterTheServerReset() {
        val prefs = AppUtils.defaultPrefs()
        // commit writes each flag synchronously, so all are true before the reset starts.
        AnalyticsEventSet.eventNames.forEach { prefs.edit().putBoolean(it, true).commit() }

        var result: StoreActivityResponse? = null
        viewModel.resetCoreActions { result = it }
        awaitUntil { result != null }

        assertNotNull(result)
        // The default is true, so a removed key also fails: the reset must store false for every
        // name.
        AnalyticsEventSet.eventNames.forEach { assertFalse(it, prefs.getBoolean(it, true)) }
    }

    @Test
    fun theFirstVisitOfATabRemovesItsBadgeForGood() {
        val badgeGone = viewModel.profileButtonClickedOnce.observed()
        val tracked = viewModel.trackingEvent.observed()

        // Before any visit the clicked state reads false.
        viewModel.checkProfileButtonClicked()
        assertEquals(false, viewModel.isProfileButtonClicked.value)
        // Two visits to Profile: the badge LiveData must emit once (true) while tracking fires on
        // each visit, giving one and two entries.
        viewModel.onDestinationChanged("Profile")
        viewModel.onDestinationChanged("Profile")
        viewModel.checkProfileButtonClicked()

        assertEquals(listOf(true), badgeGone)
        assertEquals(true, viewModel.isProfileButtonClicked.value)
        assertEquals(listOf("ProfileInBottomClick", "ProfileInBottomClick"), tracked)
    }

    @Test
    fun theDrawerShowsTheStudentsProfile() {
        val profile = viewModel.userProfileLiveData.observed()
        viewModel.fetchUserProfile()
        awaitUntil { profile.any { it is Resource.Success } }

        // single() fails if Success came twice; the first value must be the Progress posted before
        // it.
        val shown = profile.filterIsInstance<Resource.Success<UserProfileData>>().single().data
        assertTrue(shown.name, shown.name.startsWith("Asha"))
        assertTrue(profile.first() is Resource.Progress)
    }

    @Test
    fun markingAttendanceKeepsTheDayAndShowsTheStreakPopup() {
        // A student whose streak no other test marks.
        Start.signIn("1003", "token-1003", "9", "en")
        // Observed before markAttendance so the popup it emits is captured.
        val popups = viewModel.rewardPopupLiveData.observed()
        viewModel.markAttendance()
        awaitUntil { viewModel.markAttendanceLiveData.value != null }

        val marked = viewModel.markAttendanceLiveData.value!!
        // For a student with no earlier attendance the marked day is 1, with no reward.
        assertEquals(1, marked.day)
        assertFalse(marked.isRewardPresent)
        assertEquals("Day 1 marked", marked.notificationData?.notificationHeading)
        assertFalse(popups.single()!!.streakBreak)
        // Marking stores a positive timestamp, so the default 0 fails the check if nothing was
        // written.
        assertTrue(AppUtils.defaultPrefs().getLong("last_marked_attendance", 0) > 0)
        assertEquals(0, AppUtils.defaultPrefs().getInt("unscratched_card_count", 0))
    }

    @Test
    fun aStudentWithoutAppEventsGetsTheDefaultsOfTheirClass() {
        // A student whose events no other test (the start's main screen sets them) has set.
        val student = server.DataSet.newStudent("Nila", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val events = appEvents.getAppEvents().observed()
        awaitUntil { events.any { it is Resource.Success } }
        // A new student's first answer is an empty list.
        assertTrue((events.last() as Resource.Success).data.data.isEmpty())

        // Defaults for class "10" are set, then a refresh fetches again; the wait is for a second
        // Success, since the first is already in the list.
        viewModel.setDefaultAppEvents("10")
        viewModel.refreshAppEvents()
        awaitUntil { events.count { it is Resource.Success } == 2 }

        val given = (events.last() as Resource.Success).data.data
        assertEquals(listOf("Class 10 videos"), given.map { it.title })
    }

    @Test
    fun anInvitationIsReportedOnceForASignedInStudent() {
        // The invitor id is stored first; the view model clears it once the report is sent, which
        // ends the wait.
        AppUtils.defaultPrefs().edit().putString("invitor_id", "1002").commit()
        viewModel.sendInvitorDetails("1002", "token-1001")
        awaitUntil { AppUtils.defaultPrefs().getString("invitor_id", null) == null }
        assertNull(AppUtils.defaultPrefs().getString("invitor_id", null))
    }
}
