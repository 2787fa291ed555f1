package com.ixtetro.domain.library.repository

import com.ixtetro.domain.library.entities.ClassListEntity
import io.reactivex.Single

/** The library home's data: the classes its class switcher offers. */
interface HomeFeedRepository {
    fun getClassList(): Single<ClassListEntity>
}
