/*
 * Shows a list of SupportData options in a PopupWindow whose content is a vertical RecyclerView
 * with dividers, driven by SupportOptionsAdapter. The view and the adapter are built once in init.
 * As a result, setOptionListener can be called right after construction and forwards the listener
 * to the adapter, which reports taps on the rows.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.PopupWindow
import com.ixtetro.R
import com.ixtetro.data.remote.models.SupportData

class SupportFilterPopup(private val context: Context, private val items: List<SupportData>) : PopupWindow(context) {

    private var recyclerView: RecyclerView? = null
    private var adapter: SupportOptionsAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        // It is inflated without a parent because the popup, not a view group, hosts it. Assigning
        // contentView at the end attaches the finished hierarchy.
        val view = LayoutInflater.from(context).inflate(R.layout.course_pop_up_filter, null)
        setBackgroundDrawable(context.getDrawable(R.drawable.capsule_stroke_grey_solid_white))
        recyclerView = view.findViewById(R.id.rvCategory)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = SupportOptionsAdapter(items)
        recyclerView?.adapter = adapter
        contentView = view
    }

    fun setOptionListener(listener: SupportOptionsAdapter.OnOptionClickListener?) {
        adapter?.listener = listener
    }

}
