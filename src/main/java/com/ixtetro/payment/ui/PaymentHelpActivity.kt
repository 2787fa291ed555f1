/*
 * Shows a help screen with a title and a description. Callers build its Intent through
 * createIntent, and onCreate reads the same extras back.
 */
package com.ixtetro.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.ixtetro.AppUtils
import com.ixtetro.R

class PaymentHelpActivity : AppCompatActivity() {

    companion object {
        /**
         * The keys "title" and "description" must match the ones checked in onCreate.
         */
        fun createIntent(context: Context, title: String, description: String): Intent {
            val intent = Intent(context, PaymentHelpActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("description", description)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.grey)
        setContentView(R.layout.activity_payment_help)

        // The back icon behaves like the system back action.
        findViewById<AppCompatImageView>(R.id.buttonBack).setOnClickListener {
            onBackPressed()
        }

        // If an extra is missing, the text the layout already has stays in place.
        if (intent.hasExtra("title")) {
            findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra("title")
        }
        if (intent.hasExtra("description")) {
            findViewById<TextView>(R.id.textViewDescription).text =
                intent.getStringExtra("description")
        }

    }
}
