/*
 * Bundles an optional live widget with a list of detail entities.
 */
package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep

@Keep
data class LiveClassData(
        val livewidget: ApiLiveWidgets?,
        val list: List<LiveClassesDetailsEntity>
)
