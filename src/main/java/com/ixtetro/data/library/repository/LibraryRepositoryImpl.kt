/*
 * Implements the domain class-list repository by calling the library service and mapping the
 * envelope's payload to a domain entity.
 */
package com.ixtetro.data.library.repository

import com.ixtetro.data.library.api.LibraryHomeService
import com.ixtetro.data.library.mapper.LibraryClassMapper
import com.ixtetro.domain.library.entities.ClassListEntity
import com.ixtetro.domain.library.repository.HomeFeedRepository

import io.reactivex.Single

class LibraryRepositoryImpl(
    private val libraryHomeFragmentService: LibraryHomeService,
    private val classMapper: LibraryClassMapper
) : HomeFeedRepository {
    /**
     * Nothing is fetched until subscription, and request or mapping failures arrive as onError.
     */
    override fun getClassList(): Single<ClassListEntity> {
        return libraryHomeFragmentService.fetchClassList().map {
            classMapper.toClassListEntity(it.data)
        }
    }
}
