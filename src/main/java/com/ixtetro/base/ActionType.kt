/*
 * Action subtype carrying a single string that names an action type.
 */
package com.ixtetro.base

class ActionType(val actionType: String) : BaseAction()
