package com.ixtetro.matchquestion.model

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.WhatsappActionData

/** A card row of the match results that opens an outside action (WhatsApp). */
@Keep
data class MatchQuestionWhatsappViewItem(
    val id: String,
    val keyName: String?,
    val imageUrl: String?,
    val description: String?,
    val buttonText: String?,
    val buttonBgColor: String?,
    val actionActivity: String?,
    val actionData: WhatsappActionData,
    val layoutType: Int,
    val resourceType: String
) : MatchQuestionViewItem {
    override val viewType: Int get() = layoutType
}
