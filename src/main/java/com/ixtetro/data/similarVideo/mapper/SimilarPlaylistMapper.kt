/*
 * Converts an ApiSimilarPlaylist into a SimilarPlaylistEntity: toSimilarPlaylistEntity hands the
 * API video list and tab list to two private helpers, each of which turns a null list into an
 * empty one. Videos are copied field by field, and tabs are copied with an enabled flag that marks
 * only the first tab.
 */
package com.ixtetro.data.similarVideo.mapper

import com.ixtetro.data.similarVideo.model.ApiSimilarPlaylist
import com.ixtetro.data.similarVideo.model.ApiSimilarPlaylistTab
import com.ixtetro.data.similarVideo.model.ApiSimilarPlaylistVideo
import com.ixtetro.domain.similarVideo.entities.SimilarPlaylistEntity
import com.ixtetro.domain.similarVideo.entities.SimilarPlaylistTabEntity
import com.ixtetro.domain.similarVideo.entities.SimilarPlaylistVideoEntity

class SimilarPlaylistMapper {

    private fun toSimilarVideoEntities(similarVideo: List<ApiSimilarPlaylistVideo>?): List<SimilarPlaylistVideoEntity> {
        // A null list gives an empty list; a null thumbnail or package id becomes an empty string,
        // while the other fields pass through unchanged.
        return similarVideo?.map {
            SimilarPlaylistVideoEntity(
                    questionIdSimilar = it.getQuestionIdSimilar(),
                    ocrTextSimilar = it.getOcrTextSimilar(),
                    thumbnailImageSimilar = it.getThumbnailImageSimilar() ?: "",
                    resourceType = it.getResourceType(),
                    packageId = it.getPackageId() ?: "",
                    bgColorSimilar = it.getBgColorSimilar(),
                    durationSimilar = it.getDurationSimilar(),
                    shareCountSimilar = it.getShareCountSimilar(),
                    likeCountSimilar = it.getLikeCountSimilar(),
                    views = it.getViews(),
                    ref = it.getRef(),
                    sharingMessage = it.getSharingMessage(),
                    isLikedSimilar = it.isLikedSimilar()
            )
        } ?: emptyList()
    }

    private fun toSimilarTabEntities(tabs: List<ApiSimilarPlaylistTab>?): List<SimilarPlaylistTabEntity> {
        return if (tabs.isNullOrEmpty()) {
            emptyList()
        } else {
            // Only index 0 is enabled, so three tabs get the flags true, false, false, and any
            // non-empty list starts with exactly one enabled tab.
            tabs.mapIndexed { index, apiTab ->
                SimilarPlaylistTabEntity(
                        title = apiTab.getTitle(),
                        type = apiTab.getType(),
                        enabled = index == 0
                )
            }
        }
    }

    fun toSimilarPlaylistEntity(srcObject: ApiSimilarPlaylist): SimilarPlaylistEntity {
        return SimilarPlaylistEntity(
                videos = toSimilarVideoEntities(srcObject.getSimilarVideo()),
                tabs = toSimilarTabEntities(srcObject.getTabs())
        )
    }
}
