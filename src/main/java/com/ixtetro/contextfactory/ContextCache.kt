package com.ixtetro.contextfactory

import android.content.Context
import com.google.gson.JsonObject

/**
 * The video and video-status caches kept in the given context's preferences: a video under its id,
 * a status under the video's path, each as a JSON object. Caching the same key again replaces it.
 */
class ContextCache(private val context: Context) {

    fun cacheVideo(id: Long, name: String?, path: String?, chapter: String?, subject: String?, duration: Long, extra: String) {
        val video = JsonObject()
        video.addProperty("name", name)
        video.addProperty("path", path)
        video.addProperty("chapter", chapter)
        video.addProperty("subject", subject)
        video.addProperty("duration", duration)
        video.addProperty("extra", extra)
        context.getSharedPreferences(VIDEOS, Context.MODE_PRIVATE).edit().putString(id.toString(), video.toString()).apply()
    }

    fun cacheVideoStatus(localPath: String, status: String, path: String?, chapter: String?, extra: String) {
        val videoStatus = JsonObject()
        videoStatus.addProperty("local_path", localPath)
        videoStatus.addProperty("status", status)
        videoStatus.addProperty("chapter", chapter)
        videoStatus.addProperty("extra", extra)
        context.getSharedPreferences(STATUSES, Context.MODE_PRIVATE).edit().putString(path, videoStatus.toString()).apply()
    }

    companion object {
        const val VIDEOS = "video_cache"
        const val STATUSES = "video_status_cache"
    }
}
