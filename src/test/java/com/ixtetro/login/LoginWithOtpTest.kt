package com.ixtetro.login

import com.google.gson.Gson
import com.ixtetro.data.login.repository.LoginRepositoryImpl
import com.ixtetro.data.login.service.LoginService
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase
import com.ixtetro.domain.login.interactor.GetOtpInteractor
import com.ixtetro.domain.login.interactor.LoginVerifyUseCase
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import server.LoginEndpoints

/**
 * Login with phone number and OTP, through the login use cases and repository against the API
 * stand-in: a wrong code is refused, the right one signs the student in on this device.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithOtpTest {

    private val prefs = Start.prefs()

    private fun loginService(): LoginService {
        val factory = RetrofitFactory()
        val client = factory.newClientBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-auth-token", prefs.getString("x-auth-token", "") ?: "").build())
        }.build()
        return factory.createRetrofitBuilder(Gson())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Start.server().baseUrl())
            .client(client)
            .build()
            .create(LoginService::class.java)
    }

    @Test
    fun otpLoginSignsTheStudentIn() {
        val repository = LoginRepositoryImpl(loginService(), prefs)
        val phone = "9812345678"
        val otp = GetOtpInteractor(repository).fetchOtp(phone).blockingGet()

        val refused = runCatching {
            LoginVerifyUseCase(repository)
                .verifyLogin(LoginVerifyUseCase.Param(otp.sessionId, "00000", true, false, null)).blockingGet()
        }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
        assertNotEquals("true", prefs.getString("student_login", "false"))

        val user = LoginVerifyUseCase(repository)
            .verifyLogin(LoginVerifyUseCase.Param(otp.sessionId, LoginEndpoints.sentOtp(phone), true, false, null))
            .blockingGet()
        assertTrue(user.isNewUser)
        UpdateUserDataUseCase(repository).updateUserData(
            UpdateUserDataUseCase.Param(user.token, user.studentId, user.onboardingVideo, user.intro, user.studentUsername)
        ).blockingGet()
        assertEquals("true", prefs.getString("student_login", null))
        assertEquals(user.studentId, prefs.getString("student_id", null))

        // A new student still has onboarding (class, board, language) ahead.
        assertFalse(GetOnBoardingStatusUseCase(repository).fetchOnBoardingStatus(Unit).blockingGet().isOnboardingCompleted)
    }
}
