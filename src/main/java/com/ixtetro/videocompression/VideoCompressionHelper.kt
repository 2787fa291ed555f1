/*
 * Wraps the callback-based VideoCompressor in an RxJava Completable that compresses the video at
 * path into destPath. Each subscription starts its own compression call. The listener adapter
 * turns the success callback into completion and the failure callback into an error on that
 * subscriber's emitter.
 */
package com.ixtetro.videocompression

import com.ixtetro.videocompressor.VideoCompressor
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

object VideoCompressionHelper {

    fun compressVideo(path: String, destPath: String): Completable {
        return Completable.create(CompressionEmitterSubscriber(path, destPath))
    }

    private class CompressionEmitterSubscriber(private val path: String, private val destPath: String) :
        CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // Compression starts only when the Completable is subscribed, not when compressVideo
            // is called.
            VideoCompressor.compressVideo(path,destPath, CompressionListenerAdapter(emitter))
        }

    }

    private class CompressionListenerAdapter(private val emitter: CompletableEmitter) : VideoCompressor.Listener {
        /**
         * Start and progress callbacks are ignored because a Completable carries no intermediate
         * values.
         */
        override fun onStart() {
        }

        override fun onSuccess() {
            emitter.onComplete()
        }

        override fun onFail() {
            emitter.onError(Throwable("OnFail"))
        }

        override fun onProgress(f: Float) {
        }

    }

}
