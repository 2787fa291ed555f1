/*
 * Dagger module that provides UpdateProfileService from the injected Retrofit instance; the
 * JvmStatic companion function lets Dagger call it without a module instance.
 */
package com.ixtetro.updateprofile.api

import com.ixtetro.data.updateprofile.UpdateProfileService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class UpdateProfileServiceProvider {

    companion object {

        @Provides
        @JvmStatic
        fun createUpdateProfileService(retrofit: Retrofit): UpdateProfileService {
            return retrofit.create(UpdateProfileService::class.java)
        }

    }
}
