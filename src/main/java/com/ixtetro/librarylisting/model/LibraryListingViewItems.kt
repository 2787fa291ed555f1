package com.ixtetro.librarylisting.model

import androidx.annotation.Keep
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.domain.common.entities.model.AnnouncementEntity

/*
 * The rows of a library listing (a playlist's sub-playlists, books, pdfs, chapters and the "continue
 * watching" card). Each row's [layoutId] is the layout the listing adapter inflates for it. [isLast] "0"
 * opens a further playlist level, any other value the playlist's own items.
 */

@Keep
data class ChapterViewItem(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val videoCount: String?,
    val isLocked: Boolean,
    val isLast: String,
    val pdfUrl: String?,
    val description: String,
    val packageDetailsId: String?,
    val announcement: AnnouncementEntity,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

@Keep
data class ChapterFlexViewItem(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val videoCount: String?,
    val isLocked: Boolean,
    val isLast: String,
    val pdfUrl: String?,
    val description: String,
    val flexList: List<ChapterViewItem>,
    val packageDetailsId: String?,
    val announcement: AnnouncementEntity,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

@Keep
data class PdfViewItem(
    val id: String,
    val title: String?,
    val description: String?,
    val waUrl: String?,
    val isLocked: Boolean,
    val isLast: String,
    val pdfUrl: String?,
    val announcement: AnnouncementEntity,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

@Keep
data class BookViewItem(
    val id: String,
    val imageUrl: String,
    val title: String,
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
    val deeplink: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

@Keep
data class ConceptVideosViewItem(
    val id: String,
    val title: String?,
    val subTitle: String?,
    val isLast: String,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

/** The WhatsApp group card of a listing. */
@Keep
data class WhatsappView(
    val id: String?,
    val type: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val studentClass: String?,
    val actionActivity: String?,
    val isActive: Boolean?,
    val scrollSize: String?,
    val sharingMessage: String?,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

/** The "continue watching" card: the last video watched and the playlist it is in. */
@Keep
data class NextVideoViewItem(
    val playlistData: PlaylistViewItem,
    val videoData: VideoDataViewItem,
    val layoutId: Int
) : RecyclerViewItem {
    override val viewType: Int get() = layoutId
}

@Keep
data class PlaylistViewItem(val title: String, val playlistId: String, val isLast: String)

@Keep
data class VideoDataViewItem(
    val questionId: String,
    val playlistId: String,
    val studentClass: String,
    val chapter: String,
    val chapterOrder: String,
    val ncertExerciseName: String,
    val ocrText: String,
    val subject: String,
    val parentId: String,
    val questionTag: String,
    val thumbnailImgUrl: String,
    val thumbnailImgUrlHindi: String,
    val doubt: String,
    val resourceType: String,
    val duration: String,
    val bgColor: String,
    val share: String,
    val like: String,
    val views: String,
    val shareMessage: String,
    val isLiked: Boolean
)

/** A filter chip above a listing (a class, a language ...). */
@Keep
data class FilterInfo(val id: String, val title: String, var isSelected: Boolean)

/** A tab of a listing with sub-playlists: [isLast] "1" shows the playlist's questions, else a listing. */
@Keep
data class HeaderInfo(val id: String, val title: String?, val isLast: String?, val packageDetailsId: String?)
