/*
 * Immutable bounty listing with its sort and filter options, a nullable lastId, seven button
 * labels, and history and solution texts.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class BountyListingEntity(
    val data: List<BountyDataEntity>,
    val sortList: List<SortEntity>,
    val filterList: List<FilterEntity>,
    val lastId: String?,
    val historyText: String,
    val button1Text: String,
    val button2Text: String,
    val button3Text: String,
    val button4Text: String,
    val button5Text: String,
    val button6Text: String,
    val button7Text: String,
    val solutionUrl: String
)
