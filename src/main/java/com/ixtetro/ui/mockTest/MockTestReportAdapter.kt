/*
 * Lists the sections of a mock test report, binding each row to one MockTestSectionData with no
 * further view logic. The list starts empty, so the count is zero until updateData is called.
 * updateData stores the given list without copying it and redraws every row.
 */
package com.ixtetro.ui.mockTest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.MockTestSectionBinding
import com.ixtetro.data.remote.models.MockTestSectionData
import java.util.ArrayList

class MockTestReportAdapter : RecyclerView.Adapter<MockTestReportAdapter.MockTestReportViewHolder>() {

    private var sections: List<MockTestSectionData> = ArrayList()

    override fun onBindViewHolder(holder: MockTestReportViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MockTestReportViewHolder {
        val binding = (DataBindingUtil.inflate<MockTestSectionBinding>(LayoutInflater.from(parent.context),
                R.layout.item_mock_test_report, parent, false))
        return MockTestReportViewHolder(binding)
    }

    fun updateData(items: List<MockTestSectionData>) {
        sections = items
        notifyDataSetChanged()
    }

    class MockTestReportViewHolder(private var binding: MockTestSectionBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(testList: MockTestSectionData) {
            // The values are applied at once, so a recycled row never shows the previous section's
            // values while it waits for the next frame.
            binding.setMockTestSection(testList)
            binding.executePendingBindings()
        }
    }
}
