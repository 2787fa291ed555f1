/*
 * Sends a like or dislike for a video without waiting for an answer. The interactor's Completable
 * passes through RxUtils.applyCompletableSchedulers, and completion is ignored while errors are
 * printed. The subscription goes to AppUtils.addDisposable together with the shared
 * CompositeDisposable that the owner supplies.
 */
package com.ixtetro.likedislike

import com.ixtetro.AppUtils
import com.ixtetro.base.ApiTransformers.RxUtils
import com.ixtetro.domain.likeDislike.interactor.LikeDisLikeVideo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class LikeDisLikeController constructor(
    private val likeVideo: LikeDisLikeVideo,
    private val compositeDisposable: CompositeDisposable
) {

    fun submitLike(videoId: String, screenName: String, like: Boolean) {
        val disposable = RxUtils.applyCompletableSchedulers(
            likeVideo.execute(LikeDisLikeVideo.Param(videoId, screenName, like))
        )
            .subscribe(CompletionNoOp, ErrorLogConsumer)
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * Nothing needs to happen on success, but the two-argument subscribe call still needs an
     * Action.
     */
    private object CompletionNoOp : Action {
        override fun run() {
            // no-op
        }
    }

    /**
     * Handling the error keeps a failed like from becoming an unhandled Rx error; it logs the
     * failure.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
