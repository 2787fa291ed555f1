/*
 * Injects first, then builds the screen. The ConvertCoinsViewModel comes from the injected
 * factory, a button tap starts a conversion, and one observer on getConverted updates all views
 * from the Resource it receives. The progress bar and the button depend only on whether the state
 * is a loading Progress, so every other state hides the bar and enables the button again. Callers
 * get in through getStartIntent.
 */
package com.ixtetro.store.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.v2.module.ConvertCoinsViewModel
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** Converts the user's coins into XP: the server's answer, and the XP gained when it converted. */
class ConvertCoinsActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned from androidInjector so that components hosted here can be injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the fields before anything created in super's
        // onCreate can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.store_convert_coins)
        setContentView(R.layout.activity_convert_coins)
        // The view model outlives a configuration change, so a conversion in flight keeps running
        // and the new observer gets the latest state.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConvertCoinsViewModel::class.java)
        val button = findViewById<Button>(R.id.buttonConvertCoins)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        val xp = findViewById<TextView>(R.id.textViewConvertedXp)
        button.setOnClickListener { viewModel.convertCoins() }
        viewModel.getConverted().observe(this, Observer {
            // Example: Progress with loading true shows the bar and disables the button, which
            // blocks a second tap from starting another conversion. A Success after it hides the
            // bar and enables the button again.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            button.isEnabled = !(it is Resource.Progress && it.loading)
            // Failure, ApiError and BadRequest all show the same generic text, and any other state
            // leaves the message as it was.
            when (it) {
                is Resource.Success -> {
                    message.text = it.data.message
                    // The XP line is shown only when the server reports a conversion, but its text
                    // is set either way.
                    xp.visibility = if (it.data.isConverted) View.VISIBLE else View.GONE
                    xp.text = getString(R.string.store_converted_xp, it.data.convertedXp)
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> message.setText(R.string.somethingWentWrong)
                else -> Unit
            }
        })
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ConvertCoinsActivity::class.java)
    }
}
