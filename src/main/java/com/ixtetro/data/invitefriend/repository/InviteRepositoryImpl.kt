/*
 * Serves invite-feature data to the domain layer. Two methods fetch from the invite API and pass
 * each response's payload through the matching mapper, and the third reads the stored student ID
 * from preferences. Any error from the API or from a mapper reaches subscribers as onError.
 */
package com.ixtetro.data.invitefriend.repository

import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.invitefriend.api.InviteApi
import com.ixtetro.data.invitefriend.invitedetail.mapper.InviteDetailMapper
import com.ixtetro.data.invitefriend.mapper.InviteHowItWorkMapper
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity
import com.ixtetro.domain.invite.repository.InviteRepository

import io.reactivex.Single

class InviteRepositoryImpl(
    private val inviteApiService: InviteApi,
    private val inviteHowItWorkEntityMapper: InviteHowItWorkMapper,
    private val inviteDetailEntityMapper: InviteDetailMapper,
    private val userPreference: AppPreferences
) :
    InviteRepository {

    /**
     * The request starts only on subscription, and the mapping runs on the emitted response.
     */
    override fun getInviteDetail(): Single<InviteDetailEntity> {
        return inviteApiService.getNewInvite().map {
            inviteDetailEntityMapper.toInviteDetailEntity(it.data)
        }
    }


    override fun getHowItWork(): Single<InviteHowItWorkEntity> {
        return inviteApiService.getHowItWork().map {
            inviteHowItWorkEntityMapper.map(it.data)
        }
    }

    /**
     * The ID is read when this method is called, not on subscription, because Single.just takes an
     * already computed value.
     */
    override fun getShareText(): Single<String> {
        return Single.just(userPreference.getStudentId())
    }
}
