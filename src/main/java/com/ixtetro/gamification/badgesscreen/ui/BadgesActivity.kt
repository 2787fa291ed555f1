/*
 * The activity and BadgesFragment share one BadgesViewModel scoped to this activity. The fragment
 * starts the load and draws the board, while this activity handles only the error states of the
 * same LiveData and the share events. The fragment is added only on a fresh start; after
 * recreation the fragment manager restores it.
 */
package com.ixtetro.gamification.badgesscreen.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.gamification.badgesscreen.ui.factory.BadgesViewModel
import com.ixtetro.gamification.badgesscreen.ui.viewmodel.BadgesFragment
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** The student's badges: hosts BadgesFragment's board, and sends a badge's share out as text. */
class BadgesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and error handler are set before
        // they are used below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.badges_title)
        setContentView(R.layout.activity_badges)
        // Scoped to this activity. BadgesFragment and BadgeDetailScreen look it up with
        // requireActivity() and so get this same instance.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(BadgesViewModel::class.java)
        viewModel.getBadges().observe(this, Observer {
            // ApiError passes its exception on, BadRequest is treated as unauthorised, and Failure
            // as a generic error. Progress and Success are left to the fragment's observer.
            when (it) {
                is Resource.ApiError -> networkErrorHandler.onApiError(it.e)
                is Resource.BadRequest -> networkErrorHandler.onUnauthorized()
                is Resource.Failure -> networkErrorHandler.onGenericError()
                else -> Unit
            }
        })
        // For example, text "Well done" with link L sends "Well done L"; with no link it sends
        // only "Well done". The image is not used.
        viewModel.shareData.observe(this, Observer {
            // (link, image, text): the text goes out with the link when the share made one.
            it?.getContentIfNotHandled()?.let { (link, _, text) ->
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, link).joinToString(" "))
                // A chooser with no title lets the student pick the app that receives the text.
                startActivity(Intent.createChooser(share, null))
            }
        })
        // On recreation the saved fragment comes back by itself, and replacing it again would
        // start a second one. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.badgesContainer, BadgesFragment()).commitNow()
        }
    }
}
