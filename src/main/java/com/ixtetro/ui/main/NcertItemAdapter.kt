/*
 * Shows a list of NcertViewItemEntity rows in a RecyclerView, inflating
 * item_ncert_item_camera_view for each holder and wiring every holder to the single ActionHandler
 * given to the constructor. Rows are replaced all at once through setItems, which copies the list
 * and redraws everything.
 */
package com.ixtetro.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.AbstractTextBinding
import com.ixtetro.similarVideo.model.NcertViewItemEntity

class NcertItemAdapter(private val callback: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<NcertItemViewHolder>(){

    private var items: List<NcertViewItemEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NcertItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_ncert_item_camera_view, parent, false
        )
        // The inflated binding is cast to AbstractTextBinding, so the layout must generate that
        // binding type, otherwise creation throws ClassCastException.
        return NcertItemViewHolder(binding as AbstractTextBinding).apply {
            setActionListener(callback)
        }

    }
    override fun onBindViewHolder(
        holder: NcertItemViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size



    fun setItems(entity: List<NcertViewItemEntity>) {
        items = entity.toList()
        notifyDataSetChanged()
    }
}
