/*
 * Shows the plans of one assortment. onViewCreated takes the VipPlanViewModel scoped to the host
 * activity and observes its plan state. That state toggles the progress bar, fills the title and
 * the list, or shows an error, and then the fragment asks the model to fetch the plans for the id
 * in its arguments. PlanAdapter binds each plan's duration and amounts and forwards a tap to the
 * host's onPlanSelected. The fragment works only inside VipPlanActivity, since it casts its
 * activity to that class and reads its viewModelFactory.
 */
package com.ixtetro.vipplan.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.PlanDetail
import com.ixtetro.vipplan.viewmodel.VipPlanViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * The plans on offer for an assortment, each with its duration, original and offer amount; a tap
 * chooses one (VipPlanActivity opens its checkout).
 */
class VipPlanFragment : Fragment() {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    companion object {
        /**
         * Argument key: newInstance writes it, and onViewCreated requires it.
         */
        private const val ASSORTMENT_ID = "assortment_id"

        fun newInstance(assortmentId: String) = VipPlanFragment().apply {
            arguments = Bundle().apply { putString(ASSORTMENT_ID, assortmentId) }
        }
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the fields are set before any later lifecycle step
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vip_plan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException under any other activity.
        val host = requireActivity() as VipPlanActivity
        // Scoped to the activity, so the model and its last plan state outlive this view; it
        // throws if the host's factory was never set.
        val viewModel = ViewModelProvider(host, host.viewModelFactory!!).get(VipPlanViewModel::class.java)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val message = view.findViewById<TextView>(R.id.textViewMessage)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tied to the view's lifecycle, so an observer from a destroyed view is removed and cannot
        // touch stale views.
        viewModel.planDetailLiveData.observe(viewLifecycleOwner, Observer {
            // The bar shows only for a loading Progress; a success, a failure and a Progress that
            // is not loading all hide it.
            progressBar.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    // A null title shows as empty text.
                    view.findViewById<TextView>(R.id.textViewTitle).text = it.data.title.orEmpty()
                    // A new adapter is built on each success; a null package list gives an empty
                    // list.
                    recyclerView.adapter = PlanAdapter(it.data.packages.orEmpty()) { plan -> host.onPlanSelected(plan) }
                }
                is Resource.Progress -> Unit
                else -> {
                    message.visibility = View.VISIBLE
                    message.text = getString(R.string.somethingWentWrong)
                }
            }
        })
        // Runs on every view creation, so coming back to the view fetches again; a fragment built
        // without newInstance has no id and throws here.
        viewModel.fetchPlans(requireArguments().getString(ASSORTMENT_ID)!!)
    }

    /**
     * Holds a fixed list: nothing in the adapter changes it after construction, so getItemCount
     * stays in step with it.
     */
    private class PlanAdapter(
        private val plans: List<PlanDetail.Plan>,
        private val onClick: (PlanDetail.Plan) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = plans.size

        /**
         * An anonymous holder with no fields, because onBindViewHolder looks its views up on each
         * bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_choose_plan, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = plans[position]
            holder.itemView.findViewById<TextView>(R.id.textViewDuration).text = plan.duration.orEmpty()
            // Amounts are shown as received, after a rupee sign: "999" gives "₹999", and a null
            // amount gives "₹" alone.
            holder.itemView.findViewById<TextView>(R.id.textViewPlanActualAmount).text = "₹${plan.originalAmount.orEmpty()}"
            holder.itemView.findViewById<TextView>(R.id.textViewPlanOfferAmount).text = "₹${plan.offerAmount.orEmpty()}"
            // Replaced on each bind, so a recycled row reports the plan it now shows and not the
            // one it showed before.
            holder.itemView.setOnClickListener { onClick(plan) }
        }
    }
}
