/*
 * Action pairing a bottom navigation item's data with its integer position.
 */
package com.ixtetro.base

import com.ixtetro.bottomnavigation.model.BottomNavigationItemData

class BottomNavItem(val itemData: BottomNavigationItemData, val position: Int) : BaseAction()
