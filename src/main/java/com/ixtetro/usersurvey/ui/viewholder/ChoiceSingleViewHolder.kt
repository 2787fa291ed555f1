package com.ixtetro.usersurvey.ui.viewholder

import android.view.View

/**
 * A row of item_single_choice: a choice row whose fragment keeps only the tapped option checked.
 */
class ChoiceSingleViewHolder(itemView: View) : ChoiceViewHolder(itemView)
