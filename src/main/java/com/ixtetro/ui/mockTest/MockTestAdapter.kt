/*
 * Feeds a list of mock test records into a RecyclerView. Each row inflates the item_mocktest
 * layout through data binding and binds one MockTestData to it. The whole list is swapped through
 * setItems.
 */
package com.ixtetro.ui.mockTest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.MockTestDataBinding
import com.ixtetro.data.remote.models.MockTestData

class MockTestAdapter(private val context: MockTestActivity) :
    RecyclerView.Adapter<MockTestAdapter.MockTestViewHolder>() {

    private var items: List<MockTestData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MockTestViewHolder {
        val binding = DataBindingUtil.inflate<MockTestDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_mocktest, parent, false
        )
        return MockTestViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: MockTestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * no per-item change animation runs.
     */
    fun setItems(items: List<MockTestData>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItems(): List<MockTestData> = items

    class MockTestViewHolder(
        private val binding: MockTestDataBinding,
        private val context: MockTestActivity
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(testList: MockTestData) {
            binding.bind(testList)
            // Applies the bound values at once instead of on the next frame, so a recycled row
            // does not keep the previous item's values while it is measured.
            binding.executePendingBindings()
        }
    }
}
