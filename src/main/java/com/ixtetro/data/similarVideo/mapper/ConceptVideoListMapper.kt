/*
 * Converts one ApiSimilarVideoList into a ConceptVideoListEntity by copying its fields across one
 * by one.
 */
package com.ixtetro.data.similarVideo.mapper

import com.ixtetro.data.similarVideo.model.ApiSimilarVideoList
import com.ixtetro.domain.similarVideo.entities.ConceptVideoListEntity

class ConceptVideoListMapper {

    fun toConceptVideoListEntity(srcObject: ApiSimilarVideoList): ConceptVideoListEntity {
        // A null OCR text or subject name becomes an empty string, and the integer lock flag is
        // true only when it equals 1, so 0, 2 or any other value counts as unlocked.
        return ConceptVideoListEntity(
                questionIdSimilar = srcObject.getQuestionIdSimilar(),
                ocrTextSimilar = srcObject.getOcrTextSimilar() ?: "",
                thumbnailImageSimilar = srcObject.getThumbnailImageSimilar(),
                bgColorSimilar = srcObject.getBgColorSimilar(),
                durationSimilar = srcObject.getDurationSimilar(),
                shareCountSimilar = srcObject.getShareCountSimilar(),
                likeCountSimilar = srcObject.getLikeCountSimilar(),
                isLikedSimilar = srcObject.isLikedSimilar(),
                sharingMessageSimilar = srcObject.getSharingMessage(),
                resourceType = srcObject.getResourceType(),
                isLockedSimilar = srcObject.isLocked() == 1,
                subjectName = srcObject.getSubjectName() ?: ""
        )
    }

}
