/*
 * Bare holder for a video solution row; its adapter finds child views.
 */
package com.ixtetro.liveclass.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HomeWorkVideoSolutionViewHolder(view: View) : RecyclerView.ViewHolder(view)
