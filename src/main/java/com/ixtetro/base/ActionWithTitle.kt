/*
 * Action carrying nullable action data, a nullable label and an optional category title.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ActionData

class ActionWithTitle(val actionData: ActionData?, val label: String?, val categoryTitle:String="")
    : BaseAction()
