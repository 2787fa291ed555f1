package com.ixtetro.login.loginv3

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.support.AndroidSupportInjection

/**
 * A login dialog. Named only by its injector, which sets the fields below; nothing in the tree opens it or says
 * what it shows.
 */
class LoginV3Dialog : DialogFragment() {

    lateinit var preferenceManager: AnalyticsPublisher

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
