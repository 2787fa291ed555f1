/*
 * Carries a read-only list of FollowWidget.FollowItem values given at construction.
 */
package com.ixtetro.EventBus

import com.ixtetro.widgetmanager.widgets.FollowWidget

class FollowItemsEvent(val items: List<FollowWidget.FollowItem>)
