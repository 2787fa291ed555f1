/*
 * BaseAction bundling a title, a list of GridListViewItem entries, a submit endpoint and a widget
 * name.
 */
package com.ixtetro.base

import com.ixtetro.home.model.GridListViewItem

class GridListWidget(
    val title: String,
    val otherList: List<GridListViewItem>,
    val submitUrlEndpoint: String,
    val widgetName: String
) : BaseAction()
