package com.ixtetro.EventBus

/**
 * Shows (isVisible) or hides the home screen's bottom navigation bar.
 */
class BottomNavigationVisibilityEvent(val isVisible: Boolean)
