package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.matchquestion.entities.WhatsappActionData

/** The WhatsApp card among the similar videos. */
data class RalrelorViewWhatsappEntity(
    val id: String?,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: WhatsappActionData?,
    val resourceType: String?
) : RalrelorViewItem
