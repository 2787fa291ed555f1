package com.ixtetro.login

import com.google.gson.Gson
import com.ixtetro.data.login.repository.LoginRepositoryImpl
import com.ixtetro.data.login.service.LoginService
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.domain.login.interactor.ChangeLoginPinUseCase
import com.ixtetro.domain.login.interactor.GetOtpInteractor
import com.ixtetro.domain.login.interactor.LoginVerifyUseCase
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import server.LoginEndpoints

/** A signed-in student sets a login PIN; the next login takes the PIN instead of an OTP. */
@RunWith(RobolectricTestRunner::class)
class LoginPinTest {

    private val prefs = Start.prefs()

    private fun repository(): LoginRepositoryImpl {
        val factory = RetrofitFactory()
        val client = factory.newClientBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-auth-token", prefs.getString("x-auth-token", "") ?: "").build())
        }.build()
        val service = factory.createRetrofitBuilder(Gson())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Start.server().baseUrl())
            .client(client)
            .build()
            .create(LoginService::class.java)
        return LoginRepositoryImpl(service, prefs)
    }

    @Test
    fun changedPinSignsTheStudentInAgain() {
        val repository = repository()
        val phone = "9898989898"
        val first = GetOtpInteractor(repository).fetchOtp(phone).blockingGet()
        assertFalse(first.pinExist)
        val user = LoginVerifyUseCase(repository)
            .verifyLogin(LoginVerifyUseCase.Param(first.sessionId, LoginEndpoints.sentOtp(phone), true, false, null))
            .blockingGet()
        UpdateUserDataUseCase(repository).updateUserData(
            UpdateUserDataUseCase.Param(user.token, user.studentId, user.onboardingVideo, user.intro, user.studentUsername)
        ).blockingGet()

        val saved = ChangeLoginPinUseCase(repository).changePin(ChangeLoginPinUseCase.Param("4321")).blockingGet()
        assertTrue(saved.message.orEmpty().isNotBlank())

        val second = GetOtpInteractor(repository).fetchOtp(phone).blockingGet()
        assertTrue(second.pinExist)
        val wrongPin = runCatching {
            LoginVerifyUseCase(repository).verifyLogin(LoginVerifyUseCase.Param(second.sessionId, "", true, true, "1111")).blockingGet()
        }.exceptionOrNull()
        assertEquals(400, (wrongPin as HttpException).code())
        val again = LoginVerifyUseCase(repository)
            .verifyLogin(LoginVerifyUseCase.Param(second.sessionId, "", true, true, "4321"))
            .blockingGet()
        assertEquals(user.studentId, again.studentId)
        assertFalse(again.isNewUser)
    }
}
