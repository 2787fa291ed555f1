/*
 * BaseAction subclass carrying nullable ActionData and a nullable screen name.
 */
package com.ixtetro.base

import com.ixtetro.home.model.ActionData

class HomeActionItem(val actionData: ActionData?, val screenName: String?) : BaseAction()
