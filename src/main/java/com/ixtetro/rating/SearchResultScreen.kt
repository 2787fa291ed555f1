package com.ixtetro.rating

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A search result. Named only by its injector, which sets no field; nothing in the tree opens it
 * or says what it shows.
 */
class SearchResultScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
