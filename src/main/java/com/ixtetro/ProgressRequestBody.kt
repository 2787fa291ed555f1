/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload percentage to a
 * ProgressListener. writeTo pushes percentages into a PublishSubject. The init block subscribes to
 * that subject, so values reach the listener on the Android main thread with consecutive repeats
 * dropped. Errors go to ProgressErrorLogger. contentLength reports the file size, so the body is
 * sent with a known length.
 */
package com.ixtetro

import java.io.File
import java.io.FileInputStream

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val contentTypeValue: String,
    private val progressListener: ProgressListener
) : RequestBody() {

    private val progressSubject: Subject<Int> = PublishSubject.create()
    private val progressDisposable: Disposable

    /**
     * The subscription exists before any write, which matters because a PublishSubject delivers
     * only to subscribers already attached.
     */
    init {
        progressDisposable = progressSubject
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(Consumer<Int> { progressListener.onProgress(it) }, ProgressErrorLogger)
    }

    override fun contentType(): MediaType? {
        return contentTypeValue.toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return file.length()
    }

    /**
     * Progress is sent before each chunk is written, so the first value is always 0 and a full
     * file never reports 100 from this loop. The subject is completed in finally, so the body
     * reports progress only once even if written again.
     */
    override fun writeTo(sink: BufferedSink) {
        val length = file.length()

        val buffer = ByteArray(2048)

        val fileInputStream = FileInputStream(file)

        var uploaded: Long = 0
        try {
            var read = fileInputStream.read(buffer)
            while (read != IN_EOF) {
                // Example: after 4096 of 10000 bytes, 0.4096 is reported as 40. An empty file
                // returns end-of-stream on the first read, so this division is never reached.
                val progressValue = uploaded.toFloat() / length
                progressSubject.onNext((progressValue * 100).toInt())

                uploaded += read.toLong()
                // Only the bytes from this read are written, since the last chunk is usually
                // shorter than the buffer.
                sink.write(buffer, ZERO_OFFSET, read)
                read = fileInputStream.read(buffer)
            }
        } finally {
            fileInputStream.close()
            progressSubject.onComplete()
        }
    }

    interface ProgressListener {
        fun onProgress(percentage: Int)
    }

    private object ProgressErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.printStackTrace()
        }
    }

    companion object {
        private const val ZERO_OFFSET = 0
        private const val IN_EOF = -1
    }
}
