/*
 * BaseAction with five required strings, from video id through resource type, each a public Java
 * field.
 */
package com.ixtetro.base

class VideoPlaybackRequested(@JvmField val videoId: String, @JvmField val page: String, @JvmField val playlistId: String,
                             @JvmField val categoryTitle: String, @JvmField val resourceType: String) :
    BaseAction()
