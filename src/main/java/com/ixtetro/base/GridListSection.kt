/*
 * Action bundling a titled list of grid items with a widget name and a submit endpoint.
 */
package com.ixtetro.base

import com.ixtetro.home.model.GridListViewItem

class GridListSection(
    val title: String,
    val othersList: List<GridListViewItem>,
    val widgetName: String,
    val submitUrlEndpoint: String
) : BaseAction()
