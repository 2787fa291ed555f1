/*
 * Shows the store page and routes taps on its items. Injection fills the factory and navigator in
 * onAttach, and onViewCreated then builds two view models, wires the list and header buttons, and
 * observes both. Each onResume calls fetchStore, and each store that getStore emits goes through
 * showStore, which rebuilds the coin count, the tabs and the listed items. The adapter hands item
 * taps back to handle: a checkout action opens CheckoutActivity, a count action shows a toast, and
 * anything else goes to StoreViewModel, whose navigateLiveData events open screens through
 * screenNavigator.
 */
package com.ixtetro.store.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.OptionalIndexCount
import com.ixtetro.base.StoreResultClickAction
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.store.ui.checkout.CheckoutActivity
import com.ixtetro.toBundle
import com.ixtetro.v2.module.Interactor
import com.ixtetro.v2.module.StoreViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The store's page: the user's coins, a tab per store section and the section's items. An item
 * the user can afford opens its checkout, a redeemed one opens what it unlocked, and one out of
 * reach says how many coins it takes. My orders and the coin conversion open from the header.
 */
class StoreFragment : Fragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var storeViewModel: StoreViewModel

    private lateinit var listingViewModel: Interactor

    /**
     * Built when the fragment is constructed, with this fragment as its action handler, so item
     * taps come back through handle.
     */
    private val adapter = StoreAdapter(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and screenNavigator are set
        // before onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the same injected factory and are scoped to this fragment.
        storeViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoreViewModel::class.java)
        listingViewModel = ViewModelProviders.of(this, viewModelFactory).get(Interactor::class.java)
        view.findViewById<RecyclerView>(R.id.recyclerViewStore).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StoreFragment.adapter
        }
        view.findViewById<View>(R.id.buttonMyOrders).setOnClickListener {
            startActivity(MyOrderActivity.getStartIntent(requireContext()))
        }
        view.findViewById<View>(R.id.buttonConvertCoins).setOnClickListener {
            startActivity(ConvertCoinsActivity.getStartIntent(requireContext()))
        }
        // Navigates only when getContentIfNotHandled returns content; the event's map, if any,
        // becomes the extras bundle.
        storeViewModel.navigateLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                screenNavigator.startActivity(requireContext(), it.screen, it.hashMap?.toBundle())
            }
        })
        // Tied to viewLifecycleOwner, so the observer goes away with the view; the view is passed
        // in so showStore can find its widgets.
        listingViewModel.getStore().observe(viewLifecycleOwner, Observer { showStore(view, it) })
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on each return, so a redeemed item shows as open and the coins as spent.
        listingViewModel.fetchStore()
    }

    private fun showStore(view: View, resource: Resource<Interactor.Store>) {
        // The spinner shows only for a Progress whose loading is true; Success, errors and any
        // other state hide it.
        view.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (resource is Resource.Progress && resource.loading) View.VISIBLE else View.GONE
        val message = view.findViewById<TextView>(R.id.textViewMessage)
        when (resource) {
            is Resource.Success -> {
                val store = resource.data
                message.visibility = View.GONE
                view.findViewById<TextView>(R.id.textViewCoins).text = getString(R.string.store_coins, store.coins)
                val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
                // Keeps the current tab across the rebuild; selectedTabPosition is -1 when no tab
                // is selected, which becomes 0.
                val selected = tabs.selectedTabPosition.coerceAtLeast(0)
                // The old listener captured the previous store's tabs, so it is removed before the
                // tabs are cleared and rebuilt.
                tabs.clearOnTabSelectedListeners()
                tabs.removeAllTabs()
                // Tabs are added unselected, in the order of store.tabs, so a tab's position is
                // its index there; the one selection happens below, once the new listener is
                // attached.
                store.tabs.forEach { tabs.addTab(tabs.newTab().setText(it.first), false) }
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Each pair holds a tab title as first and that section's items as second;
                    // selecting a tab swaps the adapter's list.
                    override fun onTabSelected(tab: TabLayout.Tab) = adapter.setItems(store.tabs[tab.position].second)
                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                })
                // With no tabs there is nothing to select, so the list is emptied directly.
                // Otherwise the old position is clamped: had tab 3 been selected and the new store
                // has 2 tabs, tab 1 is selected.
                if (store.tabs.isEmpty()) adapter.setItems(emptyList())
                else tabs.getTabAt(selected.coerceAtMost(store.tabs.size - 1))?.select()
            }
            is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                // Only the three error kinds show the message; a Success hides it, and other
                // states leave it as it was.
                message.visibility = View.VISIBLE
                message.setText(R.string.somethingWentWrong)
            }
            else -> Unit
        }
    }

    /**
     * A checkout action opens checkout, a count action shows the coins toast with a missing index
     * read as 0, and every other action goes to the store view model.
     */
    override fun handle(action: BaseAction) {
        when (action) {
            is StoreResultClickAction -> startActivity(CheckoutActivity.getStartIntent(requireContext(), action))
            // A tap on an item out of reach: its price and redeem status.
            is OptionalIndexCount -> Toast.makeText(
                requireContext(), getString(R.string.store_need_coins, action.index ?: 0), Toast.LENGTH_SHORT
            ).show()
            else -> storeViewModel.handleAction(action)
        }
    }
}
