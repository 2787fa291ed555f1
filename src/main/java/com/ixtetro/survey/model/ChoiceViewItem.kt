package com.ixtetro.survey.model

/**
 * One answer option of a survey question, as a choice row shows it: its title and whether the
 * student has checked it.
 */
data class ChoiceViewItem(
    val title: String,
    var isChecked: Boolean = false
)
