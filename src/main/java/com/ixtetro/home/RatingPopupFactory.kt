package com.ixtetro.home

import androidx.fragment.app.Fragment
import com.ixtetro.domain.homefeed.entites.model.StudentRatingDataEntity
import com.ixtetro.rating.RatingFragment

/**
 * The fragment of the home tab's rating pop-up: the first step of the rating flow, which asks
 * the student to rate the app.
 */
object RatingPopupFactory {

    fun create(subData: StudentRatingDataEntity): Fragment = RatingFragment.newInstance(0)
}
