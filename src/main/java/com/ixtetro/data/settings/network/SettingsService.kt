/*
 * Declares GET endpoints for the contact-us, privacy, about-us and terms texts, each emitting one
 * ApiResponse through an RxJava Single. Their payload types are the inputs of ContactUsMapper,
 * PrivacyMapper, AboutUsMapper and TermsMapper, which reduce each to a SettingDetailEntity.
 */
package com.ixtetro.data.settings.network

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.gamification.settings.model.AboutUs
import com.ixtetro.data.gamification.settings.model.ContactUs
import com.ixtetro.data.gamification.settings.model.PrivacyData
import com.ixtetro.data.gamification.settings.model.TermsAndCondition
import io.reactivex.Single
import retrofit2.http.GET

interface SettingsService {

    @GET("v2/settings/get-contact-us")
    fun getContactUs(): Single<ApiResponse<ContactUs>>

    @GET("v2/settings/get-privacy")
    fun getPrivacy() : Single<ApiResponse<PrivacyData>>

    @GET("v2/settings/get-about-us")
    fun getAboutUs() : Single<ApiResponse<AboutUs>>

    @GET("v2/settings/get-tnc")
    fun getTermsAndConditions(): Single<ApiResponse<TermsAndCondition>>
}
