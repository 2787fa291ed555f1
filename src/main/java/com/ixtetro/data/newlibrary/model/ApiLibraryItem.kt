/*
 * Gson model of a library answer item, one class for every item type. Fields that a type does not
 * carry stay null. LibraryHomeRepositoryImpl chooses the domain entity by type and fills in
 * defaults for the fields that are missing. The nested list holds items of this same class, and
 * the repository maps them again one by one.
 */
package com.ixtetro.data.newlibrary.model

import com.google.gson.annotations.SerializedName

/**
 * One item of the library home answer. [type] says what it is ("header", "horizontal_banner",
 * "banner", "exam", "saved_item" or "book"); the other fields are the ones that type carries. A
 * playlist's listing answers with items of the same form ("book", "chapter" or "pdf").
 */
data class ApiLibraryItem(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("parent_title") val parentTitle: String?,
    @SerializedName("view_type") val viewType: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("is_last") val isLast: String?,
    @SerializedName("resource_type") val resourceType: String?,
    @SerializedName("resource_path") val resourcePath: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("wa_url") val waUrl: String?,
    @SerializedName("start_gradient") val startGradient: String?,
    @SerializedName("sharing_message") val sharingMessage: String?,
    @SerializedName("announcement") val announcement: ApiAnnouncementData?,
    @SerializedName("action_activity") val actionActivity: String?,
    @SerializedName("banner_position") val bannerPosition: Int?,
    @SerializedName("banner_order") val bannerOrder: Int?,
    @SerializedName("page_type") val pageType: String?,
    @SerializedName("student_class") val studentClass: String?,
    @SerializedName("action_data") val actionData: ApiBannerActionData?,
    @SerializedName("list") val list: List<ApiLibraryItem>?,
    @SerializedName("pdf_url") val pdfUrl: String? = null,
    @SerializedName("package_details_id") val packageDetailsId: String? = null
)

/**
 * An item's announcement; the repository turns a missing type into "" and a missing state into
 * false.
 */
data class ApiAnnouncementData(
    @SerializedName("type") val type: String?,
    @SerializedName("state") val state: Boolean?
)

/**
 * A banner's action, copied field by field into BannerActionDataEntity. Unlike the item's own
 * is_last, which is text, this is_last arrives as a number.
 */
data class ApiBannerActionData(
    @SerializedName("playlist_id") val playlistId: String?,
    @SerializedName("playlist_title") val playlistTitle: String?,
    @SerializedName("is_last") val isLast: Int?,
    @SerializedName("faculty_id") val facultyId: Int?,
    @SerializedName("ecm_id") val ecmId: Int?,
    @SerializedName("subject") val subject: String?
)
