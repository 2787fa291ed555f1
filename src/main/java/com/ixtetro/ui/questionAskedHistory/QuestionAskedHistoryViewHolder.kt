package com.ixtetro.ui.questionAskedHistory

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.binding.QuestionAskedBinding

/** A row of the asked-question history: one asked question's binding. */
class QuestionAskedHistoryViewHolder(val binding: QuestionAskedBinding) : RecyclerView.ViewHolder(binding.root)
