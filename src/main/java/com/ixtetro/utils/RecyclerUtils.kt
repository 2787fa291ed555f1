package com.ixtetro.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row taps of a RecyclerView reported by adapter position, for lists whose rows set no click
 * listener of their own (com.ixtetro.setItemClickListener attaches it).
 */
object RecyclerUtils {

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    /** Each row that is attached gets a click listener that reports its current adapter position. */
    fun addItemClickListener(recyclerView: RecyclerView, listener: ItemClickListener) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION) listener.onItemClick(position, view)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnClickListener(null)
            }
        })
    }
}
