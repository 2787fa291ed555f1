/*
 * Builds a popup that lists the given triples in a vertical RecyclerView with dividers, drawn over
 * a capsule-shaped background. The view, the recycler and the adapter are all created once in
 * init. setListener can therefore be called any time after construction, and it passes the
 * listener straight on to that adapter.
 */
package com.ixtetro.libraryhome.course.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R

class FilterPopupWindow(
    private val context: Context,
    private val items: List<Triple<String, String, String>>
) : PopupWindow(context) {

    private var recyclerView: RecyclerView? = null
    private var adapter: FilterAdapter? = null

    init {
        setupView()
    }

    private fun setupView() {
        // The layout is inflated without a parent because a popup has no parent view to attach it
        // to.
        val view = LayoutInflater.from(context).inflate(R.layout.pop_up_filter, null)

        val shape = context.getDrawable(R.drawable.capsule_solid_big_stone)
        setBackgroundDrawable(shape)

        recyclerView = view.findViewById(R.id.rvCategory)
        // Fixed size suits this list, because the items passed to the constructor never change
        // after the adapter is built.
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        adapter = FilterAdapter(items)
        recyclerView?.adapter = adapter
        // The content view is set last, after the recycler and its adapter are fully configured.
        contentView = view
    }

    fun setListener(listener: FilterAdapter.OnItemClickListener?) {
        adapter?.setListener(listener)
    }

}
