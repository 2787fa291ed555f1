/*
 * Two independent loads feed two LiveData values. fetchBadges fills the board, turning the domain
 * rows into the UI's header and badge models, and fetchBadgeProgress fills the progress of a
 * single badge. Both loads run on the IO scheduler, deliver on the main thread, and add their
 * subscriptions to the inherited compositeDisposable. Shares go through WhatsAppSharing, whose
 * event stream shareData exposes directly.
 */
package com.ixtetro.gamification.badgesscreen.ui.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ViralShareData
import com.ixtetro.data.Resource
import com.ixtetro.domain.gamification.userbadge.entity.BadgeProgressEntity
import com.ixtetro.domain.gamification.userbadge.entity.UserBadgeEntity
import com.ixtetro.domain.gamification.userbadge.entity.UserBadgeHeaderEntity
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadgeProgress
import com.ixtetro.domain.gamification.userbadge.interactor.GetUserBadges
import com.ixtetro.gamification.badgesscreen.model.Badge
import com.ixtetro.gamification.badgesscreen.model.BadgeHeaderViewType
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event2
import com.ixtetro.utils.StudentPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in student's badge board (each group's header, then its badges), the progress towards one badge,
 * and the share of a badge.
 */
class BadgesViewModel(
    compositeDisposable: CompositeDisposable,
    private val getUserBadges: GetUserBadges,
    private val getUserBadgeProgress: GetUserBadgeProgress,
    private val whatsAppSharing: WhatsAppSharing
) : BaseViewModel(compositeDisposable) {

    /**
     * Typed as List<Any> because the list mixes BadgeHeaderViewType and Badge rows in the
     * interactor's order.
     */
    private val badges = MutableLiveData<Resource<List<Any>>>()
    /**
     * Holds the last progress result for whichever badge was asked for last; BadgeDetailScreen
     * filters it by badge id.
     */
    private val badgeProgress = MutableLiveData<Resource<BadgeProgressEntity>>()

    /** Rows of the board: a [BadgeHeaderViewType] above each group's [Badge]s. */
    fun getBadges(): LiveData<Resource<List<Any>>> = badges

    fun getBadgeProgress(): LiveData<Resource<BadgeProgressEntity>> = badgeProgress

    /** (link, image, text) of the last share, once. */
    val shareData: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = whatsAppSharing.shareData

    fun fetchBadges() {
        // setValue works only on the main thread, so fetchBadges must be called from there; the
        // fragment calls it from onViewCreated.
        badges.value = Resource.progress(true)
        compositeDisposable.add(
            getUserBadges.execute(GetUserBadges.Param(StudentPrefs.studentId))
                .map { rows ->
                    rows.map {
                        // Order is kept. For example, a header "Daily" followed by badge 7 becomes
                        // BadgeHeaderViewType("Daily") followed by Badge(7, …), with every field
                        // copied unchanged.
                        when (it) {
                            is UserBadgeHeaderEntity -> BadgeHeaderViewType(it.title)
                            is UserBadgeEntity -> Badge(
                                it.id, it.description, it.imageUrl, it.blurImage, it.isOwn, it.isAchieved,
                                it.featureType, it.sharingMessage, it.actionPage
                            )
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress(false) is set before the result, so an observer first hides the
                    // loader and then receives the rows. Two setValue calls deliver both values in
                    // turn.
                    badges.value = Resource.progress(false)
                    badges.value = Resource.success(it)
                }, {
                    badges.value = Resource.progress(false)
                    // The error goes out as the Resource from toResource, which BadgesActivity's
                    // observer routes to the error handler.
                    badges.value = toResource(it)
                })
        )
    }

    /**
     * No progress state is sent here. Each call adds a new subscription without cancelling earlier
     * ones, so an older badge's result can arrive later; the id check in BadgeDetailScreen guards
     * against that.
     */
    fun fetchBadgeProgress(badgeId: String) {
        compositeDisposable.add(
            getUserBadgeProgress.execute(GetUserBadgeProgress.Param(badgeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ badgeProgress.value = Resource.success(it) }, { badgeProgress.value = toResource(it) })
        )
    }

    /**
     * Whatever the sharing step produces reaches the activity through shareData.
     */
    fun share(data: ViralShareData) = whatsAppSharing.share(data)
}
