package com.ixtetro.live.ui

import androidx.fragment.app.Fragment

/**
 * A screen of going live. Named only by its injector; nothing in the tree shows it or says what it shows.
 */
class LiveScreen : Fragment()
