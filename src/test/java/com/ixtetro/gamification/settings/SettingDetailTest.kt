package com.ixtetro.gamification.settings

import android.os.Looper
import com.google.gson.Gson
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.settings.network.SettingsService
import com.ixtetro.data.settings.repository.SettingsRepositoryImpl
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistFilterUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSearchUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSortUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistsUseCase
import com.ixtetro.gamification.settingdetail.mapper.SettingDetailMapper
import com.ixtetro.gamification.settings.settingdetail.viewmodel.SettingDetailViewModel
import com.ixtetro.start.Start
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.time.Duration

/** The settings pages (about us, contact us, terms, privacy) show the text the server has for each. */
@RunWith(RobolectricTestRunner::class)
class SettingDetailTest {

    @Test
    fun eachSettingsPageShowsItsOwnText() {
        val factory = RetrofitFactory()
        val service = factory.createRetrofitBuilder(Gson())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(Start.server().baseUrl())
            .client(factory.newClientBuilder().build())
            .build()
            .create(SettingsService::class.java)
        val repository = SettingsRepositoryImpl(service)
        val viewModel = SettingDetailViewModel(
            CompositeDisposable(), PlaylistsUseCase(repository), PlaylistSortUseCase(repository),
            PlaylistFilterUseCase(repository), PlaylistSearchUseCase(repository), SettingDetailMapper()
        )
        val pages = mapOf(
            SettingDetailViewModel.TYPE_ABOUT_US to service.getAboutUs().blockingGet().data.aboutus,
            SettingDetailViewModel.TYPE_CONTACT_US to service.getContactUs().blockingGet().data.contactus,
            SettingDetailViewModel.TYPE_TERMS to service.getTermsAndConditions().blockingGet().data.termsandconditions,
            SettingDetailViewModel.TYPE_PRIVACY to service.getPrivacy().blockingGet().data.privacy
        )
        for ((type, text) in pages) {
            viewModel.fetchSettingDetail(type)
            for (round in 0 until 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (viewModel.settingDetails.value?.dataValue == text) break
                Thread.sleep(25)
            }
            assertEquals(type, text, viewModel.settingDetails.value?.dataValue)
        }
    }
}
