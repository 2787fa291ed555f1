/*
 * Memberless marker interface, implemented by LiveClassesDetailsEntity to share a common type.
 */
package com.ixtetro.domain.liveclasseslibrary.entities

import androidx.annotation.Keep

@Keep
interface LiveClassesCourseItem
