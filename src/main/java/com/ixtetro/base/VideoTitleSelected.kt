/*
 * BaseAction exposing a video id while its title stays private to the class.
 */
package com.ixtetro.base

class VideoTitleSelected(val videoId: String, private val title: String) : BaseAction()
