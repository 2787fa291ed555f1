/*
 * BaseAction subclass pairing a video id with an integer position.
 */
package com.ixtetro.base

class VideoAction(val videoId: String, val position: Int) : BaseAction()
