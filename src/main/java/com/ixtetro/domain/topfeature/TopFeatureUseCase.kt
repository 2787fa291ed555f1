package com.ixtetro.domain.topfeature

import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.homefeed.entites.model.TopOption
import io.reactivex.Observable
import java.io.InputStream

/**
 * Fetches the icons of the top options: one (icon stream, option) pair per option whose icon could
 * be fetched; an icon that fails is skipped, so the others still arrive.
 */
class TopFeatureUseCase(private val downloadRepository: DownloadRepository) {

    fun getTopOptionIcons(topOptions: List<TopOption>): Observable<Pair<InputStream, TopOption>> =
        Observable.fromIterable(topOptions)
            .flatMapMaybe { option ->
                downloadRepository.getFileStream(option.iconLink)
                    .map { stream -> Pair(stream, option) }
                    .toMaybe()
                    .onErrorComplete()
            }
}
