package com.ixtetro.home.model

import com.ixtetro.common.model.ModelItem
import com.ixtetro.domain.homefeed.entites.model.StudentRatingDataEntity

/**
 * The rating pop-up of the home tab: shown when shouldShow is set, with the texts of subData.
 */
data class StudentRatingPopUp(val shouldShow: Boolean, val subData: StudentRatingDataEntity?) : ModelItem
