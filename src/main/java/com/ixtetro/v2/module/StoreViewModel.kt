/*
 * Turns store screen actions into navigation events and passes analytics event names on to an
 * AnalyticsSender. handleAction picks a branch from the action's type. Each handled branch builds
 * a string-keyed argument map and posts a NavigationModel, wrapped in Event2, to navigateLiveData
 * for observers.
 */
package com.ixtetro.v2.module

import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.tracker.AnalyticsSender
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.PackageDetailScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.utils.Event
import com.ixtetro.utils.Event2
import io.reactivex.disposables.CompositeDisposable

class StoreViewModel(
        compositeDisposable: CompositeDisposable,
        private val storeEventManager: AnalyticsSender
) : BaseViewModel(compositeDisposable) {

    /**
     * Values are set with setValue, so every navigation must be triggered from the main thread.
     */
    val navigateLiveData = MutableLiveData<Event<NavigationModel>>()

    private fun openPackageDetails(action: PlaylistAction) {
        // A null subtitle becomes an empty string because the map holds only non-null values.
        val map = hashMapOf<String, Any>(
                "playlist_id" to action.playlistId,
                "package_details_id" to (action.subtitle ?: ""),
                "playlist_title" to action.playlistName
        )
        navigateLiveData.setValue(Event2(NavigationModel(PackageDetailScreen, map)))
    }

    private fun openPlaylist(action: PlaylistSubtitleAction) {
        val map = hashMapOf<String, Any>(
                "playlist_id" to action.playlistId,
                "playlist_title" to action.playlistName
        )
        navigateLiveData.setValue(Event2(NavigationModel(PlaylistScreen, map)))
    }

    /**
     * Any BaseAction that is neither of the two handled types falls into the empty branch and
     * triggers no navigation.
     */
    fun handleAction(action: BaseAction) {
        when(action) {
            is PlaylistAction -> {
                openPackageDetails(action)
            }
            is PlaylistSubtitleAction -> {
                openPlaylist(action)
            }
            else -> {

            }
        }
    }

    /**
     * The event name is forwarded unchanged.
     */
    fun trackEvent(event: String) {
        storeEventManager.trackEvent(event)
    }
}
