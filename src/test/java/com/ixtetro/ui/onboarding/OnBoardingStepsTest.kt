package com.ixtetro.ui.onboarding

import com.google.gson.Gson
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.onboarding.mapper.OnBoardingMapper
import com.ixtetro.data.onboarding.mapper.OnBoardingStepsMapper
import com.ixtetro.data.onboarding.repository.OnBoardingRepositoryImpl
import com.ixtetro.data.onboarding.service.OnBoardingService
import com.ixtetro.domain.onboarding.interactor.OnBoardingCompletionUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase
import com.ixtetro.domain.onboarding.interactor.OnBoardingStatusUseCase2
import com.ixtetro.start.Start
import com.ixtetro.ui.onboarding.state.OnboardingStepsStateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Onboarding of a new student: the steps come from the server, one step opens at a time, and
 * choosing class, board and language in turn completes onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingStepsTest {

    @Test
    fun choosingClassBoardAndLanguageCompletesOnboarding() {
        Start.server()
        val student = server.DataSet.newStudent("Kiran", "en")
        val factory = RetrofitFactory()
        val client = factory.newClientBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("x-auth-token", student.token).build())
        }.build()
        val service = factory.createRetrofitBuilder(Gson())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Start.server().baseUrl())
            .client(client)
            .build()
            .create(OnBoardingService::class.java)
        val repository = OnBoardingRepositoryImpl(service, OnBoardingMapper(), OnBoardingStepsMapper())
        val mapper = OnboardingStepsStateMapper()

        var steps = mapper.map(
            OnBoardingStatusUseCase2(repository).execute(OnBoardingStatusUseCase2.Param(null, null, 0, "en")).blockingGet()
        ).stepEntities!!
        assertEquals(listOf("class"), steps.filter { it.isExpanded }.map { it.type })

        var last = false
        for ((type, code) in listOf("class" to "10", "board" to "CBSE", "language" to "hi")) {
            val step = steps.first { it.type == type }
            assertTrue(type, step.isExpanded)
            val item = step.stepsItemList.first { it.code == code }
            val next = OnBoardingCompletionUseCase(repository).execute(
                OnBoardingCompletionUseCase.Param(listOf(item.title), type, listOf(item.code), step.currentStep)
            ).blockingGet()
            last = next.isFinalSubmit
            steps = mapper.map(next).stepEntities!!
            assertTrue(steps.first { it.type == type }.isSubmitted)
            assertEquals(type == "language", last)
        }
        assertFalse(steps.any { it.isExpanded })

        val status = OnBoardingStatusUseCase(repository).execute(Unit).blockingGet()
        assertTrue(status.isOnboardingCompleted)
        assertEquals("hi", status.studentLanguageEntity?.language_code)
        assertEquals("10", status.studentClassEntity?.code)
    }
}
