package com.ixtetro.login.loginv3

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A login page. Named only by its injector, which sets no field; nothing in the tree opens it or says what it
 * shows.
 */
class LoginV3Fragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
