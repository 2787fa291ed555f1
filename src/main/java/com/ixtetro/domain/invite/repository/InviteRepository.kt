/*
 * Declares the source that the invite use cases read from; each method gives back one value or an
 * error through an RxJava Single.
 */
package com.ixtetro.domain.invite.repository

import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity
import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity
import io.reactivex.Single

interface InviteRepository {

    fun getInviteDetail(): Single<InviteDetailEntity>

    fun getHowItWork(): Single<InviteHowItWorkEntity>

    fun getShareText(): Single<String>
}
