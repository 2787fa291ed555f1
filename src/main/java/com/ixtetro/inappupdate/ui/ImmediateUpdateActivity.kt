/*
 * Shows a forced-update screen whose button opens this app's store listing and whose close icon
 * acts like the back key. The button is shown only when some installed activity can handle the
 * store link.
 */
package com.ixtetro.inappupdate.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixtetro.R
import kotlinx.android.synthetic.main.activity_immediate_update.*

class ImmediateUpdateActivity : AppCompatActivity() {

    companion object {
        /**
         * Returns the intent in both cases. When startForResult is true it also launches it at
         * once with request code 102, so the caller must not start it a second time.
         */
        fun createIntent(activity: Activity, startForResult: Boolean): Intent {
            return Intent(activity, ImmediateUpdateActivity::class.java).apply {
                if (startForResult) {
                    activity.startActivityForResult(this, 102)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_immediate_update)

        setupViews()
    }

    private fun setupViews() {
        ivClose.setOnClickListener {
            onBackPressed()
        }

        val appStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )

        // resolveActivity is null when no installed app can open the link, and hiding the button
        // then keeps a tap from failing to find a handler.
        if (appStoreIntent.resolveActivity(packageManager) != null) {
            updateButton.visibility = View.VISIBLE
            setupUpdateButton(appStoreIntent)
        } else {
            updateButton.visibility = View.GONE
        }
    }

    private fun setupUpdateButton(appStoreIntent: Intent) {
        updateButton.setOnClickListener {
            startActivity(appStoreIntent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }
}
