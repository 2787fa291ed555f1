package com.ixtetro.network.di2

import com.ixtetro.data.sharing.SharingApi
import retrofit2.Retrofit

/** The sharing service that ApiServiceFactory provides. Abstract; only its static method is used. */
abstract class HomeFeedCategoryEntityMapper {

    companion object {
        @JvmStatic
        fun createSharingApi(retrofit: Retrofit): SharingApi = retrofit.create(SharingApi::class.java)
    }
}
