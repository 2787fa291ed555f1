/*
 * Action carrying an Android Uri together with an isExternal flag.
 */
package com.ixtetro.base

import android.net.Uri

class UriOpened(
    val uri: Uri,
    val isExternal: Boolean
) : BaseAction()
