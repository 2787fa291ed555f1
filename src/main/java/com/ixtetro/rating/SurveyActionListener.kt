/*
 * Callback contract with a single no-argument method for reporting a survey action.
 */
package com.ixtetro.rating

interface SurveyActionListener {

    fun onSurveyAction()
}
