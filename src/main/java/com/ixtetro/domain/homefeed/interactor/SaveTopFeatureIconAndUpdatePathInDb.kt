package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homefeed.entites.model.TopOption
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import java.io.InputStream

class SaveTopFeatureIconAndUpdatePathInDb(private val homeScreenRepository: HomeFeedRepository) {

    /**
     * Writes the icon to the icons folder and records its path on the option's row.
     */
    fun execute(param: Param) = homeScreenRepository.saveTopOptionIcon(param.iconInputStream, param.topOption)

    @Keep
    class Param(val iconInputStream: InputStream, val topOption: TopOption)
}
