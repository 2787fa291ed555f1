package com.ixtetro.libraryhome.liveclasses.model

import androidx.annotation.Keep
import com.ixtetro.common.promotional.model.PromotionalActionDataViewItem

/*
 * Rows of a live-class course page besides the videos: the banner, the class notes (pdfs), the
 * countdown to the next class and a resource (a recorded class with its topics). Like the other feed
 * items, [viewType] is the layout LiveClassViewHolderFactory inflates for the row.
 */

@Keep
data class BannerViewItem(
    val type: String,
    val imageUrl: String,
    val resourceType: String,
    val actionActivity: String,
    val actionData: PromotionalActionDataViewItem?,
    override val viewType: Int
) : LiveClassesFeedViewItem()

@Keep
data class PdfViewItem(
    val name: String,
    val imageLink: String,
    val pdfLink: String,
    override val viewType: Int
) : LiveClassesFeedViewItem()

/** [timer] is the expiry time the countdown runs to (blank: none); [liveStatus] 1 while live. */
@Keep
data class TimerViewItem(
    val title: String,
    val timer: String,
    val videoCount: Int,
    val liveStatus: Int,
    override val viewType: Int
) : LiveClassesFeedViewItem()

@Keep
data class LiveClassResourceViewItem(
    val type: String,
    val title: String,
    val qId: String,
    val imageUrl: String,
    val liveAt: String,
    val topicList: List<String>,
    val page: String?,
    override val viewType: Int
) : LiveClassesFeedViewItem()
