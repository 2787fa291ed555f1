/*
 * categoryTitle defaults to an empty string and count to -1, so Kotlin callers using named
 * arguments may omit both.
 */
package com.ixtetro.base

class VideoOpened(@JvmField val videoId: String, @JvmField val page: String, @JvmField val playlistId: String,
                  @JvmField val categoryTitle: String = "", @JvmField val resourceType: String, @JvmField val count: Int = -1) :
    BaseAction()
