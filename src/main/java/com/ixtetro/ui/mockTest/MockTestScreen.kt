package com.ixtetro.ui.mockTest

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A mock test screen. Named only by its injector, which sets no field; nothing in the tree opens it or says what it
 * shows. The mock tests open as MockTestListActivity (screennavigator's MockTestScreen).
 */
class MockTestScreen : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
