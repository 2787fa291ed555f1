package com.ixtetro.doubtplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.DoubtPlanDetailBinding
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.DoubtPackageInfo
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The doubt plans on offer (`activity_doubt_package`): each plan's duration, original and offer
 * amount, with a progress bar while they load.
 */
class DoubtPackageActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DoubtPlanDetailBinding(null, layoutInflater.inflate(R.layout.activity_doubt_package, null))
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(DoubtPlanData::class.java)
        binding.lifecycleOwner = this
        binding.bind(viewModel)
        binding.backButton.setOnClickListener { finish() }
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        viewModel.doubtPlanLiveData.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    binding.toolbar.title = it.data.title.orEmpty()
                    binding.recyclerView1.adapter = PackageAdapter(it.data.packages.orEmpty())
                }
                is Resource.Progress -> Unit
                else -> binding.toolbar.title = getString(R.string.somethingWentWrong)
            }
        })
        viewModel.fetchDoubtPlans()
    }

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector

    private class PackageAdapter(private val packages: List<DoubtPackageInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = packages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_choose_plan, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = packages[position]
            holder.itemView.findViewById<TextView>(R.id.textViewDuration).text = item.duration.orEmpty()
            holder.itemView.findViewById<TextView>(R.id.textViewPlanActualAmount).text = "₹${item.originalAmount.orEmpty()}"
            holder.itemView.findViewById<TextView>(R.id.textViewPlanOfferAmount).text = "₹${item.offerAmount.orEmpty()}"
        }
    }
}
