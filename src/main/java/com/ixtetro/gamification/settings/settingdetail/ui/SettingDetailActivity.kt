/*
 * Shows one settings page as HTML text in a scrolling TextView built in code. It reads the page
 * type from its intent, asks SettingDetailViewModel to load that page and renders each result.
 * Errors go to the ErrorHandler's API error path.
 */
package com.ixtetro.gamification.settings.settingdetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.gamification.settings.settingdetail.viewmodel.SettingDetailViewModel
import com.ixtetro.screennavigator.ScreenNavigator
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Shows the text of one settings page (extra "setting_type": about us, contact us, terms, privacy). */
class SettingDetailActivity : AppCompatActivity() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory and the handler exist before they are
        // used.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        setContentView(ScrollView(this).apply { addView(textView) })
        val viewModel = ViewModelProvider(this, viewModelFactory)[SettingDetailViewModel::class.java]
        viewModel.settingDetails.observe(this, Observer {
            // Legacy mode keeps block elements apart with blank lines; a new result replaces the
            // whole text.
            textView.text = HtmlCompat.fromHtml(it.dataValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
        })
        viewModel.error.observe(this, Observer { errorHandler.onApiError(it) })
        // Without the extra, the about-us page is loaded.
        viewModel.fetchSettingDetail(intent.getStringExtra(EXTRA_SETTING_TYPE) ?: SettingDetailViewModel.TYPE_ABOUT_US)
    }

    companion object {
        const val EXTRA_SETTING_TYPE = "setting_type"

        /**
         * Puts the type under the same key that onCreate reads.
         */
        fun getStartIntent(context: Context, settingType: String): Intent =
            Intent(context, SettingDetailActivity::class.java).putExtra(EXTRA_SETTING_TYPE, settingType)
    }
}
