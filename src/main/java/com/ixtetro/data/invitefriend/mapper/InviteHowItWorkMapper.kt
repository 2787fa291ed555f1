/*
 * Converts the how-it-works API model into the domain entity. Each instruction string becomes a
 * numbered step, and the two joined strings pass through unchanged.
 */
package com.ixtetro.data.invitefriend.mapper

import com.ixtetro.data.invitefriend.howitwork.model.ApiHowItWorkData
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteInstructionEntity

class InviteHowItWorkMapper {

    private fun mapInstructions(list: List<String>): List<InviteInstructionEntity> {
        // Step numbers are 1-based strings, so ["Share", "Join"] gives steps "1" and "2", and an
        // empty list gives no steps.
        return list.mapIndexed { index, instruction ->
            InviteInstructionEntity(
                stepNumber = (index + 1).toString(),
                stepDescription = instruction
            )
        }
    }

    fun map(srcObject: ApiHowItWorkData): InviteHowItWorkEntity {
        // The arguments are positional, so their order must match the entity's constructor.
        return InviteHowItWorkEntity(
            mapInstructions(srcObject.instruction),
            srcObject.friendCount,
            srcObject.friendJoinedText
        )
    }
}
