/*
 * BaseAction subclass with nullable title and separate video and audio flags.
 */
package com.ixtetro.base

class MediaToggleAction(val title: String?,
                        val isVideoEnabled: Boolean,
                        val isAudioEnabled: Boolean) : BaseAction()
