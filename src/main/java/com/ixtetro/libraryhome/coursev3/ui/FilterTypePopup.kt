/*
 * Puts a FilterTypeAdapter inside a PopupWindow. The init block inflates the popup layout, sets
 * the background drawable, builds a vertical list with dividers and makes the inflated view the
 * content. The caller's selection listener goes in through setOnItemSelectedListener, which passes
 * it on to the adapter.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.CourseFilterTypeData

/**
 * A popup listing filter types as a vertical list with dividers between rows.
 */
class FilterTypePopup(private val context: Context, private val items: List<CourseFilterTypeData>) : PopupWindow(context) {

    private val adapter = FilterTypeAdapter(items)

    init {
        // Inflated with no parent, so the root view gets no layout params from a container.
        val view = LayoutInflater.from(context).inflate(R.layout.course_pop_up_filter, null)
        setBackgroundDrawable(context.getDrawable(R.drawable.capsule_stroke_grey_solid_white))
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvCategory)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter
        contentView = view
    }

    fun setOnItemSelectedListener(listener: FilterTypeAdapter.OnItemSelectedListener?) {
        // Passing null removes the listener, and taps then have no effect.
        adapter.listener = listener
    }
}
