/*
 * BaseAction subclass with playlist id and name; subtitle defaults to "".
 */
package com.ixtetro.base

class PlaylistSubtitleAction(val playlistId: String, val playlistName: String,
                             val subtitle: String? = "") : BaseAction()
