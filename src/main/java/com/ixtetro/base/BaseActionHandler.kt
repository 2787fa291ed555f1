package com.ixtetro.base

/**
 * A base [ActionHandler] base on [BaseAction] type.
 */
interface BaseActionHandler : ActionHandler<BaseAction>
