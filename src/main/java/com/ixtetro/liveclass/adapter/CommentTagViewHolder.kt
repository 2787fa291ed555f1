/*
 * Bare holder for one tag row; the adapter looks up child views itself.
 */
package com.ixtetro.liveclass.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommentTagViewHolder(view: View) : RecyclerView.ViewHolder(view)
