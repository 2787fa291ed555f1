/*
 * BaseAction wrapping a TopOptionWidgetItem as its data property.
 */
package com.ixtetro.base

import com.ixtetro.data.remote.models.feed.TopOptionWidgetItem

class TopOptionSelected(val data: TopOptionWidgetItem) : BaseAction()
