/*
 * BaseAction whose only data is a playlist id string.
 */
package com.ixtetro.base

class PlaylistSelected2(val playlistId: String) : BaseAction()
