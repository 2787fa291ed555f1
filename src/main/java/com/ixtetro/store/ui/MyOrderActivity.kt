/*
 * Gets two view models from the same injected factory. StoreViewModel turns a row's action into a
 * navigation event, and the orders view model loads the redeemed items. Because the activity is
 * the adapter's ActionHandler, a tap goes from the row to handle, then
 * storeViewModel.handleAction, navigateLiveData and finally ScreenNavigator. Both observers are
 * registered before fetchOrders starts the load.
 */
package com.ixtetro.store.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.toBundle
import com.ixtetro.v2.module.StoreViewModel
import com.ixtetro.v2.module.UseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The items the user redeemed in the store; a tap opens what the item unlocked. */
class MyOrderActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Kept in a field because handle runs long after onCreate.
     */
    private lateinit var storeViewModel: StoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.store_my_orders)
        setContentView(R.layout.activity_my_order)
        storeViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoreViewModel::class.java)
        // Although it is named UseCase, this is a view model supplied by the same factory, and it
        // owns the orders load.
        val ordersViewModel = ViewModelProviders.of(this, viewModelFactory).get(UseCase::class.java)
        // The activity passes itself as the handler, so row actions end up in storeViewModel.
        val adapter = StoreAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewOrders).apply {
            layoutManager = LinearLayoutManager(this@MyOrderActivity)
            this.adapter = adapter
        }
        // Navigation runs only when getContentIfNotHandled returns content. The event's optional
        // hash map becomes the extras bundle, or null when there is none.
        storeViewModel.navigateLiveData.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { screenNavigator.startActivity(this, it.screen, it.hashMap?.toBundle()) }
        })
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        ordersViewModel.getOrders().observe(this, Observer {
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    adapter.setItems(it.data)
                    // An empty list shows the no-orders text and a non-empty one hides it. The
                    // text is set either way, replacing any earlier error text.
                    message.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                    message.setText(R.string.store_no_orders)
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                    // Every error kind shows the same text, and the list keeps whatever it last
                    // showed.
                    message.visibility = View.VISIBLE
                    message.setText(R.string.somethingWentWrong)
                }
                else -> Unit
            }
        })
        // The load starts last, once both observers are in place.
        ordersViewModel.fetchOrders()
    }

    /**
     * Every row action goes to the store view model unchanged.
     */
    override fun handle(action: BaseAction) {
        storeViewModel.handleAction(action)
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, MyOrderActivity::class.java)
    }
}
