/*
 * Plain RecyclerView holder that only wraps the inflated tag view.
 */
package com.ixtetro.ui.forum.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommentTagViewHolder(view: View) : RecyclerView.ViewHolder(view)
