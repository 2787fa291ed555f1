/*
 * Hosts a BundleBottomSheet over a plain layout and closes itself once the sheet is no longer in
 * use. createIntent packs an id and an optional source into extras, and onCreate reads them to
 * build and show the sheet on first creation, or to find the restored sheet after recreation. The
 * activity finishes on any of these: the sheet is cancelled or dismissed, the parent container is
 * tapped, or an enabled ActiveEvent arrives on the app-wide event relay. onStart attaches the
 * dialog listeners, and onDestroy ends the relay subscription.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.ActiveEvent
import com.ixtetro.R
import com.ixtetro.sticker.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BundleActivity : BaseActivity() {

    /**
     * Stays null if the lookup by tag finds nothing, and then onStart attaches no listeners.
     */
    private var bottomSheet: BundleBottomSheet? = null
    private var disposable: Disposable? = null

    companion object {
        fun createIntent(
            context: Context,
            id: String,
            source: String?
        ): Intent {
            val intent = Intent(context, BundleActivity::class.java)
            with(intent) {
                putExtra(EXTRA_ASSORTMENT_ID, id)
                putExtra(EXTRA_SOURCE, source)
            }
            return intent
        }

        const val EXTRA_ASSORTMENT_ID = "assortment_id"
        const val EXTRA_SOURCE = "source"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle)

        val assortmentId = intent.getStringExtra(EXTRA_ASSORTMENT_ID)
        val source: String? = intent.getStringExtra(EXTRA_SOURCE)

        // After recreation the fragment manager has already restored the sheet, so showing it
        // again would add a second copy.
        if (savedInstanceState == null) {
            bottomSheet = BundleBottomSheet.newInstance(assortmentId, source)
            bottomSheet?.show(supportFragmentManager, "")
        } else {
            // The tag must match the one passed to show above, or the restored sheet is not found.
            bottomSheet = supportFragmentManager.findFragmentByTag("") as? BundleBottomSheet
        }
        // Runs the queued show now.
        supportFragmentManager.executePendingTransactions()
        // If eventRelay is null, no subscription is made and disposable stays null. Events of any
        // other type are ignored.
        disposable = IxteTro.instance.eventRelay
            ?.observe()
            ?.subscribe(Consumer { event ->
                when (event) {
                    is ActiveEvent -> {
                        if (event.isEnabled()) {
                            finish()
                        }
                    }
                }
            })

        findViewById<ConstraintLayout>(R.id.parentContainer).setOnClickListener {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // These are set again on every start, so cancelling or dismissing the sheet always ends
        // the host too.
        bottomSheet?.dialog?.setOnCancelListener {
            finish()
        }
        bottomSheet?.dialog?.setOnDismissListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription so the relay no longer holds this activity through the lambda.
        disposable?.dispose()
    }
}
