/*
 * Empty marker interface used as the element type of home feed lists.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
interface HomeFeedItem
