package com.ixtetro.domain.newlibrary.entities

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.common.entities.model.AnnouncementEntity

/*
 * The items of a playlist's listing. [isLast] "0" means the item is a further playlist level; any
 * other value that it holds the questions or the file itself.
 */

@Keep
data class BookEntity(
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val isLocked: Boolean,
    val subTitle: String?,
    val waUrl: String?,
    val isLast: String,
    val startGradient: String?,
    val sharingMessage: String?,
    val resourceType: String?,
    val resourcePath: String?,
    val packageDetailsId: String?,
    val announcement: AnnouncementEntity,
    val deeplink: String?
) : RecyclerDomainItem

@Keep
data class ChapterEntity(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val videoCount: String?,
    val isLocked: Boolean,
    val isLast: String,
    val pdfUrl: String?,
    val description: String?,
    val packageDetailsId: String?,
    val announcement: AnnouncementEntity
) : RecyclerDomainItem

@Keep
data class PdfEntity(
    val id: String?,
    val title: String?,
    val description: String?,
    val waUrl: String?,
    val isLocked: Boolean,
    val isLast: String,
    val pdfUrl: String?,
    val announcement: AnnouncementEntity
) : RecyclerDomainItem
