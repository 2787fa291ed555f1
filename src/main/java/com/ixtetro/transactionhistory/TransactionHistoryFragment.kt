/*
 * Shows one payment status's list of transactions. newInstance stores a boolean in the arguments,
 * and onViewCreated reads it back to ask the view model for page 1 of the "SUCCESS" or "FAILURE"
 * list. Three live data streams from the view model drive the screen: loading toggles the progress
 * bar, each item list replaces the adapter and shows the empty text when the list has no rows, and
 * each message resource id becomes a toast. Injection in onAttach must come before onViewCreated
 * builds the view model from the injected factory.
 */
package com.ixtetro.transactionhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.domain.payment.entities.TransactionHistoryItem
import com.ixtetro.toast
import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.ixtetro.utils.EventObserver
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One tab of the payment history: the successful or the failed payments, as the server lists them
 * for that status.
 */
class TransactionHistoryFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; as a lateinit field, reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated. Because the provider is scoped to this fragment, a recreated view
     * gets the same instance back, but the fetch below still runs again.
     */
    private lateinit var viewModel: TransactionHistoryViewModel

    companion object {
        /**
         * Private key, so only newInstance writes this argument and only onViewCreated reads it.
         */
        private const val IS_SUCCESSFUL = "is_successful"
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_FAILURE = "FAILURE"

        /**
         * Use this instead of the bare constructor: without arguments, requireArguments in
         * onViewCreated throws IllegalStateException.
         */
        fun newInstance(isSuccessful: Boolean) = TransactionHistoryFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_SUCCESSFUL, isSuccessful) }
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transaction_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val emptyView = view.findViewById<TextView>(R.id.textViewEmpty)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransactionHistoryViewModel::class.java)
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never touch the views found above after that.
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.getTransactionHistoryItemsLiveData().observe(viewLifecycleOwner, EventObserver {
            // Each delivered list gets a new adapter. An empty list gives zero rows plus the
            // visible empty text.
            recyclerView.adapter = TransactionAdapter(it)
            emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.getMessageLiveData().observe(viewLifecycleOwner, EventObserver {
            // The delivered value is a string resource id, resolved here for the toast.
            requireContext().toast(getString(it))
        })
        val isSuccessful = requireArguments().getBoolean(IS_SUCCESSFUL)
        // Always asks for page 1. A false or missing argument (getBoolean defaults to false)
        // selects "FAILURE".
        viewModel.fetchTransactionHistoryByStatus(if (isSuccessful) STATUS_SUCCESS else STATUS_FAILURE, 1)
    }

    /**
     * The list is fixed at construction, so showing a different list means building a new adapter.
     */
    private class TransactionAdapter(private val items: List<TransactionHistoryItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
         * row. Views are then looked up on every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_history_v2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // A null title shows as empty text rather than "null".
            holder.itemView.findViewById<TextView>(R.id.textViewTitle).text = item.title ?: ""
            holder.itemView.findViewById<TextView>(R.id.textViewAmount).text =
                if (item.amount.isNullOrBlank()) "" else "₹${item.amount}"
            holder.itemView.findViewById<TextView>(R.id.textViewDate).text = item.date ?: ""
        }
    }
}
