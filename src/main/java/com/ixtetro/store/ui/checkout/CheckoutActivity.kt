/*
 * Shows one store item's checkout and redeems it. getStartIntent packs the item's id, title and
 * price into extras, and onCreate reads them back to fill the title and price. Tapping redeem
 * passes the id to the Manager view model, and the Resource emitted by getRedeemed drives the
 * spinner, the message and the button.
 */
package com.ixtetro.store.ui.checkout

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
import com.ixtetro.base.StoreResultClickAction
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.v2.module.Manager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The checkout of a store item the user can afford: its title and price in coins; redeeming
 * spends the coins and shows the server's answer.
 */
class CheckoutActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the factory is set before the view model is
        // fetched.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.store_checkout)
        setContentView(R.layout.activity_checkout)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(Manager::class.java)
        findViewById<TextView>(R.id.textViewTitle).text = intent.getStringExtra(TITLE)
        // A missing price extra reads as 0.
        findViewById<TextView>(R.id.textViewPrice).text = getString(R.string.store_price, intent.getIntExtra(PRICE, 0))
        val button = findViewById<Button>(R.id.buttonRedeem)
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        // The id is read from the intent on each tap; without the extra it is 0.
        button.setOnClickListener { viewModel.redeem(intent.getIntExtra(ID, 0)) }
        viewModel.getRedeemed().observe(this, Observer {
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    message.text = it.data.message
                    // After a successful redeem the button is hidden, so this screen cannot send a
                    // second redeem for the item.
                    button.visibility = View.GONE
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> message.setText(R.string.somethingWentWrong)
                else -> Unit
            }
        })
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val PRICE = "price"

        /**
         * A null price is sent as 0, so the page then shows a price of 0 coins.
         */
        fun getStartIntent(context: Context, item: StoreResultClickAction): Intent =
            Intent(context, CheckoutActivity::class.java)
                .putExtra(ID, item.id)
                .putExtra(TITLE, item.title)
                .putExtra(PRICE, item.price ?: 0)
    }
}
