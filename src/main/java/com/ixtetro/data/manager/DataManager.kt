/*
 * Keeps one process-wide DataManager, which builds the app events and feedback repositories on the
 * Retrofit client taken from the app component. getInstance creates it on the first call and hands
 * back the same object afterwards.
 */
package com.ixtetro.data.manager

import com.ixtetro.IxteTro
import com.ixtetro.data.api.AppEventsApi
import com.ixtetro.data.api.FeedbackApi
import com.ixtetro.data.repository.AppEventsRepository
import com.ixtetro.data.repository.FeedbackRepository
import retrofit2.Retrofit

/** The repositories that screens reach without injection, built once on the app's API client. */
class DataManager private constructor(retrofit: Retrofit) {

    /**
     * Both repositories are built once, when the instance is created, and each getter returns that
     * same object.
     */
    private val appEventsRepository = AppEventsRepository(retrofit.create(AppEventsApi::class.java))

    private val feedbackRepository = FeedbackRepository(retrofit.create(FeedbackApi::class.java))

    fun appEventsRepository(): AppEventsRepository = appEventsRepository

    fun feedbackRepository(): FeedbackRepository = feedbackRepository

    companion object {
        @Volatile
        private var instance: DataManager? = null

        @JvmStatic
        fun getInstance(): DataManager = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance, and @Volatile lets other threads see the finished one. The
            // first call needs the app component to be ready.
            instance ?: DataManager(IxteTro.INSTANCE.appComponent.getRetrofit()).also { instance = it }
        }
    }
}
