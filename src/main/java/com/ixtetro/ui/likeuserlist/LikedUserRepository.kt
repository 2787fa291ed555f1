/*
 * Hands liked-user requests straight to the Retrofit service and returns its Single unchanged.
 */
package com.ixtetro.ui.likeuserlist

class LikedUserRepository constructor(private val likedUserService: LikedUserService) {
    fun fetchLikedUsers(token: String, feedId: String, feedType: String) = likedUserService.requestLikedUsers(token, feedId, feedType)
}
