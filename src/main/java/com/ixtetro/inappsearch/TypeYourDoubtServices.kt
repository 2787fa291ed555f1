/*
 * Java-callable static factories that create the TypeYourDoubtService Retrofit interface and a new
 * string PublishSubject per call.
 */
package com.ixtetro.inappsearch

import com.ixtetro.data.search.api.TypeYourDoubtService
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class TypeYourDoubtServices {

    companion object {
        @JvmStatic
        fun createStringSubject() = PublishSubject.create<String>()

        @JvmStatic
        fun createTypeYourDoubtService(retrofit: Retrofit): TypeYourDoubtService {
            return retrofit.create(TypeYourDoubtService::class.java)
        }
    }
}
