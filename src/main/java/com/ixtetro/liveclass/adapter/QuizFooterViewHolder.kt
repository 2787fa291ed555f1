/*
 * Plain view holder that only wraps the given view, with no fields of its own.
 */
package com.ixtetro.liveclass.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class QuizFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
