package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

/** The "all chapters" row under a block of results: its label and the deeplink it opens. */
@Keep
data class ChapterDetails(val display: String?, val deeplink: String?)
