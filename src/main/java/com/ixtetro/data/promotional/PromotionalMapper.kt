/*
 * Converts the API promotional banner model into a domain entity and fills missing fields with
 * fixed defaults. map hands the response to mapPromotional, which turns each element of its data
 * list into a PromotionalDataEntity through mapData. mapData in turn builds the nested action data
 * with mapActionData.
 */
package com.ixtetro.data.promotional

import com.ixtetro.data.common.model.promotional.ApiPromotional
import com.ixtetro.data.common.model.promotional.ApiPromotionalActionData
import com.ixtetro.data.common.model.promotional.ApiPromotionalData
import com.ixtetro.domain.common.entities.model.PromotionalActionDataEntity
import com.ixtetro.domain.common.entities.model.PromotionalDataEntity
import com.ixtetro.domain.common.entities.model.promotional.PromotionalEntity

class PromotionalMapper {

    private fun mapActionData(data: ApiPromotionalActionData?): PromotionalActionDataEntity {
        // A null action object still yields an entity: playlistId falls back to "1", playlistTitle
        // to "" and isLast to 0, while the other three fields stay null.
        return PromotionalActionDataEntity(
            data?.playlistId ?: "1",
            data?.playlistTitle ?: "",
            data?.isLast ?: 0,
            data?.facultyId,
            data?.ecmId,
            data?.subject
        )
    }

    private fun mapData(data: ApiPromotionalData): PromotionalDataEntity {
        // Absent strings become empty, bannerPosition defaults to 0 and bannerOrder to 1, and
        // isLast is passed through unchanged.
        return PromotionalDataEntity(
            data.imageUrl.orEmpty(),
            data.actionActivity.orEmpty(),
            data.bannerPosition ?: 0,
            data.bannerOrder ?: 1,
            data.pageType.orEmpty(),
            data.studentClass.orEmpty(),
            data.isLast,
            mapActionData(data.actionData)
        )
    }

    private fun mapPromotional(promotional: ApiPromotional?): PromotionalEntity? {
        promotional?.let {
            val scrollSize = promotional.scrollSize ?: ""
            val listKey = promotional.listKey
            val resourceType = promotional.resourceType
            val dataList = promotional.dataList

            val promotionalDataList = arrayListOf<PromotionalDataEntity>()

            // A null dataList leaves the entity with an empty list; otherwise every element is
            // mapped and kept in its order.
            dataList?.forEach { data ->
                mapData(data)?.let {
                    promotionalDataList.add(it)
                }
            }

            return PromotionalEntity(scrollSize, listKey, resourceType, promotionalDataList)
        }

        return null
    }

    /**
     * srcObject is non-null, so the result is always an entity.
     */
    fun map(srcObject: ApiPromotional): PromotionalEntity? {
        return mapPromotional(srcObject)
    }
}
