/*
 * Opens the typed-question screen. onCreate injects the fields, sets the layout and adds the
 * text-asking fragment only on first creation. onDestroy disposes the shared subscription
 * container.
 */
package com.ixtetro.matchquestion.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.ui.asktext.AskTextFragment
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Type your doubt: hosts AskTextFragment, where the student types a question, picks a suggested
 * answer or asks for the matches of the typed text.
 */
class TYDActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TYDActivity::class.java)
    }

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before super.onCreate
        // restores any fragment.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tyd)
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tydContainer, AskTextFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        // Disposes all subscriptions added to the injected container while the activity lived.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
