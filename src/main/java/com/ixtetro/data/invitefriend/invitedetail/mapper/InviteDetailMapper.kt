/*
 * Converts an invite-detail API model into its domain entity. Scalar fields are copied straight
 * across, and each nested description is turned into a domain description entity in the same
 * order.
 */
package com.ixtetro.data.invitefriend.invitedetail.mapper

import com.ixtetro.data.invitefriend.invitedetail.model.ApiInviteDescription
import com.ixtetro.data.invitefriend.invitedetail.model.ApiInviteDetail
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDescriptionEntity
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity

class InviteDetailMapper {

    /**
     * Order and size are kept one to one, so an empty input list gives an empty result.
     */
    private fun toDescriptionEntities(list: List<ApiInviteDescription>): List<InviteDescriptionEntity> =
        list.map {
            InviteDescriptionEntity(
                it.text,
                it.imageUrl
            )
        }

    /**
     * The invite repository calls this for each response payload, and the nested description list
     * goes through the private helper.
     */
    fun toInviteDetailEntity(srcObject: ApiInviteDetail): InviteDetailEntity =
        with(srcObject) {

            InviteDetailEntity(
                apiInviteDescription = toDescriptionEntities(apiInviteDescription),
                imgUrl = imgUrl,
                joinedStudent = joinedStudent,
                friendsJoined = friendsJoined,
                title = title
            )
        }
}
