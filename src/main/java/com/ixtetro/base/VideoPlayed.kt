/*
 * An action carrying the URL of the video that was played.
 */
package com.ixtetro.base

class VideoPlayed(val videoUrl: String) : BaseAction()
