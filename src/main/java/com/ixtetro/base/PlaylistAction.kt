/*
 * BaseAction subclass; name and subtitle default to "", count to 0.
 */
package com.ixtetro.base

class PlaylistAction(val playlistId: String, val playlistName: String = "",
                     val subtitle: String? = "", val count: Int = 0) : BaseAction()
