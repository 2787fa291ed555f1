/*
 * Groups the subject, chapter, video locale, language and content type, each nullable.
 */
package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep

@Keep
data class LogData(val subject: String?,
        val chapter: String?,
        val videoLocale: String?,
        val videoLanguage: String?,
        val typeOfContent: String?)
