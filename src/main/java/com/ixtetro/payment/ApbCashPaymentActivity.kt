/*
 * Shows the cash payment guide, fetched straight from the chat repository in onCreate, and links
 * to the store list. The request runs once per onCreate, so a configuration change sends it again.
 * Its subscription sits in disposables until onDestroy, which drops any late response.
 */
package com.ixtetro.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.plusAssign
import com.ixtetro.showApiErrorToast
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * How to pay a plan in cash at a bank store (api/apb/screen): the guide's steps in order, and the
 * way to the stores near the student ([ApbLocationActivity]). The payment banners open it.
 */
class ApbCashPaymentActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate so that analyticsPublisher is set before the
        // click handler can read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apb_cash_payment)
        findViewById<View>(R.id.buttonFindStore).setOnClickListener {
            analyticsPublisher.publishEvent(AnalyticsEvent("apb_find_store_click"))
            startActivity(Intent(this, ApbLocationActivity::class.java))
        }
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        // The spinner shows until the request ends, and both the success and the error callback
        // hide it.
        progressBar.visibility = View.VISIBLE
        disposables += RxUtils.applySchedulers(RepositoryProvider.getInstance().getChatRepository().getCashPaymentData())
            .subscribe({
                progressBar.visibility = View.GONE
                // A missing title shows as empty text, and missing steps give an empty list
                // instead of a crash.
                findViewById<TextView>(R.id.textViewTitle).text = it.data.title.orEmpty()
                findViewById<RecyclerView>(R.id.recyclerView).adapter =
                    ApbCashPaymentAdapter(it.data.steps.orEmpty())
            }, {
                progressBar.visibility = View.GONE
                showApiErrorToast(it)
            })
    }

    override fun onDestroy() {
        // Disposing here means a response that arrives after the screen is gone never touches its
        // views.
        disposables.dispose()
        super.onDestroy()
    }
}
