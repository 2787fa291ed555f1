package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep

/** An ad video played around the answer, as the video's details carry it; the app passes it on without reading its fields. */
@Keep
class AdData
