package com.ixtetro.updateprofile

import com.google.gson.Gson
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.promotional.PreferenceHelper
import com.ixtetro.data.updateprofile.UpdateProfileRepositoryImpl
import com.ixtetro.data.updateprofile.UpdateProfileService
import com.ixtetro.domain.editprofile.interactor.GetUserProfileUseCase
import com.ixtetro.domain.editprofile.interactor.UpdateProfileUseCase
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import server.LoginEndpoints

/**
 * Saving the edited profile sends it to the server and keeps it on the device under the keys the
 * edit screen reads back, leaving the student's sign-in (id, class) as it was.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileSaveTest {

    @Test
    fun theSavedProfileReachesTheServerAndReadsBack() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val prefs = Start.prefs()
        val factory = RetrofitFactory()
        val client = factory.newClientBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-auth-token", "token-1001").build())
        }.build()
        val service = factory.createRetrofitBuilder(Gson())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Start.server().baseUrl())
            .client(client)
            .build()
            .create(UpdateProfileService::class.java)
        val repository = UpdateProfileRepositoryImpl(service, PreferenceHelper(prefs))

        UpdateProfileUseCase(repository).execute(
            UpdateProfileUseCase.Param("Asha Rao", "asha@example.org", "City School", "01-02-2010", "560001", "Bright Coaching", "")
        ).blockingAwait()

        assertEquals("Asha Rao", LoginEndpoints.savedProfile("1001")!!["username"])
        val profile = GetUserProfileUseCase(repository).execute(Unit).blockingGet()
        assertEquals(listOf("Asha Rao", "asha@example.org", "City School", "01-02-2010", "560001", "Bright Coaching"),
            listOf(profile.userName, profile.email, profile.schoolName, profile.dob, profile.pinCode, profile.coaching))
        assertEquals("1001", prefs.getString("student_id", null))
        assertEquals("10", prefs.getString("student_class", null))
    }
}
