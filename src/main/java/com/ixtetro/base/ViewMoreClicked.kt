/*
 * An action with nullable view-more params, a data type and a title, as Java fields.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ViewMoreParams

class ViewMoreClicked(
    @JvmField val viewMoreParams: ViewMoreParams?,
    @JvmField val dataType: String,
    @JvmField val title: String
) : BaseAction()
