/*
 * Supplies a factory that builds the InviteApi implementation from a given Retrofit instance;
 * @JvmStatic lets Java code call it as a static method.
 */
package com.ixtetro.invitefriend.service

import com.ixtetro.data.invitefriend.api.InviteApi
import com.ixtetro.di.module.BaseActivity2
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity
import retrofit2.Retrofit

abstract class InviteServiceProvider : BaseActivity2<InviteFriendActivity>() {

    companion object {

        @JvmStatic
        fun createInviteApi(retrofit: Retrofit): InviteApi {
            return retrofit.create(InviteApi::class.java)
        }
    }
}
