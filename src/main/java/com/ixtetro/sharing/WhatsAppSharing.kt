package com.ixtetro.sharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.ViralShareData
import com.ixtetro.di.analytics.AnalyticsTracker
import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor
import com.ixtetro.utils.Event2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A WhatsApp share as the view models hand it on: makes the Branch link of the share data and
 * fetches its image (the data's message holds the image URL, its deepLink the text), then posts
 * (link, image content URI, text) once; a failed link posts a null link, a failed image shares
 * the text alone. shareProgress is true while this runs.
 */
class WhatsAppSharing(
    whatsappShareInteractor: WhatsappShareInteractor,
    private val getBranchDeepLink: GetBranchDeepLink,
    private val getShareableImagePath: GetShareableImagePath,
    private val compositeDisposable: CompositeDisposable,
    private val analyticsTracker: AnalyticsTracker
) {

    private val progress = MutableLiveData<Boolean>()

    private val payload = MutableLiveData<Event2<Triple<String?, String?, String?>>>()

    val shareProgress: LiveData<Boolean>
        get() = progress

    val shareData: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = payload

    fun share(data: ViralShareData) {
        progress.value = true
        analyticsTracker.trackShare(data.channel, hashMapOf("screen" to data.title.orEmpty()))
        val imageUrl = data.message
        val image: Single<String> = if (imageUrl.isNullOrBlank()) Single.just("")
        else getShareableImagePath.execute(imageUrl).onErrorReturnItem("")
        compositeDisposable.add(
            getBranchDeepLink.execute(data)
                .zipWith(image) { link, imagePath -> Triple<String?, String?, String?>(link, imagePath.ifEmpty { null }, data.deepLink) }
                .onErrorReturnItem(Triple(null, null, data.deepLink))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    progress.value = false
                    payload.value = Event2(result)
                }
        )
    }

    fun dispose() {
        compositeDisposable.clear()
    }
}
