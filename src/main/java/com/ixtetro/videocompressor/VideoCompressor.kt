package com.ixtetro.videocompressor

import java.io.File
import java.io.IOException

/**
 * Writes a picked video to the path it is uploaded from, reporting start, progress and the
 * result to the listener. Plain form: the video is copied as it is, not re-encoded at a lower
 * bitrate.
 */
object VideoCompressor {

    interface Listener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(f: Float)
    }

    fun compressVideo(sourcePath: String, destinationPath: String, listener: Listener) {
        listener.onStart()
        try {
            File(sourcePath).copyTo(File(destinationPath), overwrite = true)
            listener.onProgress(100f)
            listener.onSuccess()
        } catch (exception: IOException) {
            listener.onFail()
        } catch (exception: NoSuchFileException) {
            listener.onFail()
        }
    }
}
