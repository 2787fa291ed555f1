package com.ixtetro.liveclass.ui.di

import androidx.fragment.app.Fragment

/**
 * The live class page as a fragment. Named only by its injector; nothing in the tree shows it or says what it shows.
 */
class LiveClassPageFragment : Fragment()
