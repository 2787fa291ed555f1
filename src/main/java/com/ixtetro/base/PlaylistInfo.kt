/*
 * Action carrying playlistId, playlistTitle, clazz and categoryTitle, all as non-null strings.
 */
package com.ixtetro.base

class PlaylistInfo(
    val playlistId: String,
    val playlistTitle: String,
    val clazz: String,
    val categoryTitle: String
) : BaseAction()
