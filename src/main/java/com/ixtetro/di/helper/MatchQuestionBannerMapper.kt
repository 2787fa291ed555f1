/*
 * Maps a banner entity to its view model by copying content and dnCash unchanged.
 */
package com.ixtetro.di.helper

import com.ixtetro.domain.matchquestion.entities.MatchQuestionBannerEntity
import com.ixtetro.matchquestion.model.MatchQuestionBanner

class MatchQuestionBannerMapper {

    fun toBanner(srcObject: MatchQuestionBannerEntity): MatchQuestionBanner {
        return MatchQuestionBanner(srcObject.content, srcObject.dnCash)
    }
}
