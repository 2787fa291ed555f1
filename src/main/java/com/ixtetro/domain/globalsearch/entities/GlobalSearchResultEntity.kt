package com.ixtetro.domain.globalsearch.entities

import androidx.annotation.Keep

/** A result of GlobalSearchEntity; no line of the first commit reads one. */
@Keep
class GlobalSearchResultEntity
