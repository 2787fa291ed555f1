package com.ixtetro.similarVideo.model

/** One NCERT chapter or exercise; isLast "0" opens it as a playlist, else as the list of its parts. */
data class NcertViewItemEntity(
    val id: String?,
    val name: String?,
    val description: String?,
    val isLast: String?,
    val parent: String?,
    val resourceType: String?,
    val studentClass: String?,
    val subject: String?,
    val mainDescription: String?
)
